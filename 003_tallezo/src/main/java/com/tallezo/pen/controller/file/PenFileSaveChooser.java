package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.dialog.WmiFileWriteChooser;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.model.PenDocumentModel;

import java.io.File;

/**
 * Save dialog whose validation step performs the write, using the writer of the currently selected
 * filter.
 */
public class PenFileSaveChooser extends WmiFileWriteChooser {

    private PenDocumentModel model = null;
    private PenFileWriteFilter[] filters = null;

    public PenFileSaveChooser(PenDocumentModel model, String title,
            PenFileWriteFilter[] filters) {
        super(title);
        this.model = model;
        this.filters = filters;
        for (int i = 0; i < filters.length; i++) {
            this.addChoosableFileFilter(filters[i]);
        }
    }

    protected boolean processApprovedFile(File selectedFile) {
        PenFileWriteFilter filter = (PenFileWriteFilter) getFileFilter();
        // The extension is applied before the writability check, so the check covers the file that
        // is actually written.
        selectedFile = appendExtension(selectedFile, filter.getExtension());
        if (canWrite(selectedFile, true, true)) {
            try {
                // write the file
                try {
                    // A failed write returns false, and an exception is reported and also
                    // returns false; the outer finally releases the read lock on every path.
                    WmiModelLock.readLock(model, true);
                    return PenFileWriteCommand.writeToFile(selectedFile, model, filter.getExportFormatter()) ? true : false;
                } catch (Exception e) {
                    /* alert the user to this error and stop */
                    ExceptionDialog.report(e);
                }
                return false;
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
        return false;
    }

}
