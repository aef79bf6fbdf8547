package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.ContainerFactory;

import java.util.ArrayDeque;
import java.util.Deque;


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
     * Holds the table made by createElement until endAction finishes it. Enclosing tables wait in
     * outerTables while a nested table is held.
     */
    ContainerFactory table = null;

    private final Deque<ContainerFactory> outerTables = new ArrayDeque<ContainerFactory>();

	protected String[] getAttributeNames() {
		return attributeNames;
	}
	public ModelNode createElement(DocumentModel root) {
        if (table != null) {
            outerTables.push(table);
        }
        table = new ContainerFactory(root);
		return table;
	}

    public void endAction(ImportSession session, Object object) throws NoReadAccessException, NoWriteAccessException {
        super.endAction(session, object);
        // finish runs after the superclass has ended the element. The field then returns to the
        // enclosing table, if any, so a later endAction cannot finish the same table twice.
        if (table != null) {
            table.finish();
            table = outerTables.isEmpty() ? null : outerTables.pop();
        }
    }
}
