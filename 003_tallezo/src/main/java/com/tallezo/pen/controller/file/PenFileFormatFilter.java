package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.io.ImportSession;

/**
 * Like an PenFileWriterFilter but for importing.
 */
public class PenFileFormatFilter extends ExtensionFileFilter {

    /**
     * The import session used to read files chosen under this filter; PenFileOpen takes it from
     * the selected filter.
     */
    private ImportSession format;

    public PenFileFormatFilter(String extensionList, String description, ImportSession format) {
        super(extensionList, description);
        this.format = format;
    }

    public ImportSession getFormat() {
        return format;
    }
}
