/*
 * Export As reuses the shared choose-and-save flow with its own title and filter list. Because
 * setsDocumentFile returns false, an approved export neither binds the chosen path to the document
 * nor marks the model saved.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.pen.io.xml.PenXmlExportFilter;

/**
 * File->Export As command
 */

public class PenFileExportAs extends PenFileWriteCommand
{
    /**
     * The two entries with an empty extension accept only files that have no extension, and their
     * descriptions get no extension suffix.
     */
    private static final PenFileWriterFilter[] EXPORT_FILTERS =
        new PenFileWriterFilter[] {
            new PenFileWriterFilter("gif", "GIF format (all pages in one file)", new PenXmlExportFilter()),
            new PenFileWriterFilter("jpg", "JPEG format (all pages in one file)", new PenXmlExportFilter()),
            new PenFileWriterFilter("", "GIF format (one page per file)", new PenXmlExportFilter()),
            new PenFileWriterFilter("", "JPEG format (one page per file)", new PenXmlExportFilter()),
            new PenFileWriterFilter("pdf", "PDF format", new PenXmlExportFilter()) };

    public PenFileExportAs()
    {
        super("File.ExportAs");
    }

    protected String getDialogTitle()
    {
        return "Export As";
    }

    protected PenFileWriterFilter[] getFileFilters()
    {
        return EXPORT_FILTERS;
    }

    protected boolean setsDocumentFile()
    {
        return false;
    }

}
