package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.dialog.ValidatingFileChooser;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.pen.model.StyledModel;

import java.io.File;

/**
 * Save dialog whose validation step performs the write, using the writer of the currently selected
 * filter.
 */
public class PenFileSaveChooser extends ValidatingFileChooser {

    private StyledModel model = null;
    private PenFileWriterFilter[] filters = null;

    public PenFileSaveChooser(StyledModel model, String title,
            PenFileWriterFilter[] filters) {
        super(title);
        this.model = model;
        this.filters = filters;
        for (int i = 0; i < filters.length; i++) {
            this.addChoosableFileFilter(filters[i]);
        }
    }

    protected boolean acceptFile(File selectedFile) {
        PenFileWriterFilter filter = (PenFileWriterFilter) getFileFilter();
        // The extension is applied before the writability check, so the check covers the file that
        // is actually written.
        selectedFile = ensureExtension(selectedFile, filter.getDefaultExtension());
        if (checkWritable(selectedFile, true, true)) {
            try {
                // write the file
                try {
                    // A failed write returns false, while an exception is reported and still
                    // returns true; the outer finally releases the read lock on every path.
                    ModelLock.acquireRead(model, true);
                    return PenFileWriteCommand.writeToFile(selectedFile, model, filter.getWriter()) ? true : false;
                } catch (Exception e) {
                    /* alert the user to this error and stop */
                    ExceptionDialog.report(e);
                }
                return true;
            } finally {
                ModelLock.releaseRead(model);
            }
        }
        return false;
    }

}
