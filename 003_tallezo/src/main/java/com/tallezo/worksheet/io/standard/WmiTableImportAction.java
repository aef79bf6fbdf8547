package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.ContainerFactory;


public class WmiTableImportAction extends WmiXMLBlockImportAction {

	private final static String[] attributeNames = {
        "width",
        "exterior", 
        "interior", 
        "showinput",
        "showgroup", 
        "showlabel", 
        "pagebreak", 
        "order", 
        "alignment", 
        "postexecute"};

    /**
     * Holds the table made by createElement until endAction finishes it. Only one table is held at
     * a time.
     */
    ContainerFactory table = null;

	protected String[] getAttributeNames() {
		return attributeNames;
	}
	public ModelNode createElement(DocumentModel root) {
        table = new ContainerFactory(root);
		return table;
	}

    public void endAction(ImportSession session, Object object) throws NoReadAccessException, NoWriteAccessException {
        super.endAction(session, object);
        // finish runs after the superclass has ended the element. The field is cleared, so a later
        // endAction cannot finish the same table twice.
        if (table != null) {
            table.finish();
            table = null;
        }
    }
}
