package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Annotations are written only for non-clipboard exports. On a clipboard copy, both the open and
 * the close are skipped.
 */
public class WmiAnnotationExportAction extends WmiXMLBlockExportAction {

    /**
     * A function called by a WmiExportCursor when it is done visiting
     * this model.
     *
     * @param exporter The WmiExportFormatter carrying the model's data to
     *                 the output stream.
     */
    public void closeModel(WmiExportFormatter exporter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // This check must match the one in openModel so that open and close output stay paired.
        if (!exporter.isClipboardAction())
        {
            super.closeModel(exporter, model);
        }
    }

    /**
     * A function called by a WmiExportCursor when it begins visiting
     * this model.
     *
     * @param exporter The WmiExportFormatter carrying the model's data to
     *                 the output stream.
     */
    public void openModel(WmiExportFormatter exporter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (!exporter.isClipboardAction())
        {
            super.openModel(exporter, model);
        }
    }

}
