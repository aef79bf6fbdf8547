/*
 * An extension filter for the open dialog that also carries the import parser used to read the
 * files it accepts.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.io.WmiImportParser;

/**
 * Like an PenFileWriterFilter but for importing.
 */
public class PenFileFormatFilter extends ExtensionFileFilter {

    private WmiImportParser format;

    public PenFileFormatFilter(String extensionList, String description, WmiImportParser format) {
        super(extensionList, description);
        this.format = format;
    }

    public WmiImportParser getFormat() {
        return format;
    }
}
