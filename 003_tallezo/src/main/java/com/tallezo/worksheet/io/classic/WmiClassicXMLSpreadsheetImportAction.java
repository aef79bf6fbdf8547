/*
 * Builds a spreadsheet model node for a spreadsheet element and applies spreadsheet attributes
 * read from the element's XML attributes.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.SpreadsheetAttributes;
import com.tallezo.worksheet.model.SpreadsheetModel;

import org.xml.sax.Attributes;

public class WmiClassicXMLSpreadsheetImportAction extends WmiXMLBlockImportAction {
    public ModelNode createElement(DocumentModel model) {
        return new SpreadsheetModel(model);
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode newModel) throws NoReadAccessException, NoWriteAccessException{
        // With a null node nothing is read, and no attribute set is built.
        if (newModel != null) {
            SpreadsheetAttributes attSet = new SpreadsheetAttributes();
            // A new SpreadsheetAttributes is made per element, so settings from one spreadsheet
            // element are not carried into the next.
            attSet.read(atts);
            attSet.applyToModel(newModel);
        }
    }
}
