/*
 * Creates a spreadsheet cell node for a cell element and gives it table attributes.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.TableAttributes;
import com.tallezo.worksheet.model.SpreadsheetCell;

import org.xml.sax.Attributes;

public class WmiClassicXMLCellImportAction extends WmiXMLBlockImportAction {
    
    public ModelNode createElement(DocumentModel model) {
        return new SpreadsheetCell(model);
    }
    
    public void applyAttributes(ImportSession session, Attributes atts, ModelNode newModel) throws NoReadAccessException, NoWriteAccessException {
    	TableAttributes cellAttributes = new TableAttributes();
    	// The table attributes are loaded from the newly created cell node itself and then applied
    	// back to that same node. The XML attributes are not read here.
    	cellAttributes.load(newModel);
    	cellAttributes.applyToModel(newModel);
    }
}
