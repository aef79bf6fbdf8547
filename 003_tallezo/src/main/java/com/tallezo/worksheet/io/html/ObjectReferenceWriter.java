/*
 * Renders spreadsheet models by handing a copy of the sheet to the exporter's image export, with
 * the sheet's name as the image text. Any other writer or model produces no output.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

import java.io.IOException;

/**
 * Writes a spreadsheet as an image through WorksheetHtmlExporter. The handler is not recursive,
 * and closeModel writes nothing.
 */
public class ObjectReferenceWriter implements WmiExportAction
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof WmiSpreadsheetModel))
        {
            // Read from the original model before the copy is made.
            String sheetName = ((WmiSpreadsheetModel) m).getName();

            // The copy, not m, is what exportViewAsImage receives.
            WmiSpreadsheetModel spreadsheet = ((WmiSpreadsheetModel) m).createCopy();

            ((WorksheetHtmlExporter) writer).exportViewAsImage(spreadsheet, false, sheetName);
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter writer, WmiModel m)
    {
        // nothing.
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels()
    {
        // The model's children are not exported separately, even when no image was written.
        return false;
    }

}
