/*
 * Supplies a generic composite model tagged SS_COLUMN as the model that the inherited block import
 * handling creates for this classic spreadsheet element.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiClassicXMLSpreadsheetColumnWidthsImportAction extends WmiXMLBlockImportAction {

    @Override
	public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiGenericCompositeModel(document, WmiWorksheetTag.SS_COLUMN);
    }
}
