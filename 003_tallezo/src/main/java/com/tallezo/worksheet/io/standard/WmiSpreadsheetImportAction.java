/*
 * Imports a spreadsheet element as a SpreadsheetModel node, reading the attributes named by
 * SpreadsheetSettings.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;

public class WmiSpreadsheetImportAction extends WmiXMLBlockImportAction {

   /**
    * The list is shared with SpreadsheetSettings, so a property added there is also requested from
    * the element here.
    */
   protected String[] getAttributeNames()
    {
        return SpreadsheetSettings.propertyNames;
    }
    
    @Override
    public ModelNode createElement(DocumentModel root)
    {
        return new SpreadsheetModel(root);
    }
}
