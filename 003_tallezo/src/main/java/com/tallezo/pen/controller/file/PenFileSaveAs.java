/*
 * Save As reuses the shared choose-and-save flow with a single document format. Because
 * setsDocumentFile returns true, an approved save binds the chosen file to the document and marks
 * the model saved.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.pen.io.xml.PenXmlExportFilter;

/**
 * File->Save As command
 */

public class PenFileSaveAs extends PenFileWriteCommand
{
    private static final PenFileWriterFilter[] SAVE_FILTERS = {
        new PenFileWriterFilter("mpn", "Maple Pen Document", new PenXmlExportFilter()) };

    public PenFileSaveAs()
    {
        super("File.SaveAs");
    }

    protected String getDialogTitle()
    {
        return "Save As";
    }

    protected PenFileWriterFilter[] getFileFilters()
    {
        return SAVE_FILTERS;
    }

    protected boolean setsDocumentFile()
    {
        return true;
    }
}
