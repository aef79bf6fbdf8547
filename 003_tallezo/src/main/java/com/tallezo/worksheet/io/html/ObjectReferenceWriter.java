package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.SpreadsheetModel;

import java.io.IOException;

/**
 * Writes a spreadsheet as an image through WorksheetHtmlExporter. The handler is not recursive,
 * and endModel writes nothing.
 */
public class ObjectReferenceWriter implements ModelImportHandler
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#beginModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void beginModel(AbstractModelWriter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof SpreadsheetModel))
        {
            // The sheet name is read from the original model and passed along with the copy.
            String sheetName = ((SpreadsheetModel) m).getSheetName();

            // The exporter receives a copy, not the document's own spreadsheet model.
            SpreadsheetModel spreadsheet = ((SpreadsheetModel) m).copy();

            ((WorksheetHtmlExporter) writer).exportSpreadsheetAsImage(spreadsheet, false, sheetName);
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#endModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void endModel(AbstractModelWriter writer, WmiModel m)
    {
        // nothing.
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
     */
    public boolean isRecursive()
    {
        return false;
    }

}
