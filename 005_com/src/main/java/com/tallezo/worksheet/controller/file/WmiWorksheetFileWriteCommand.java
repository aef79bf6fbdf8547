package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.Writer;

import javax.swing.SwingUtilities;

/**
 * This is the base class for commands that write worksheet files.
 *
 */
public abstract class WmiWorksheetFileWriteCommand extends WmiWorksheetFileCommand {


    private static final long serialVersionUID = 1L;


    /**
     * The only constructor.  Just sets the command name.
     */
    protected WmiWorksheetFileWriteCommand(String name) {
        super(name);
    }


    /**
     * Write data in a particular format to a specified writer.
     *
     * @param model The model being written.
     * @param formatter The exporter used to write.
     * @param out The writer to write to.
     *
     * @return the formatter's result, or -1 if nothing was written.
     *
     * @throws WmiNoReadAccessException
     */
    public static int writeToFile(WmiModel model, WmiExportFormatter formatter, Writer out)
        throws WmiNoReadAccessException {

        // -1 is kept when the model, formatter or writer is null, or when the formatter throws
        // WmiFormatException, so callers can tell nothing was written.
        int bytes = -1;

        if (out != null && formatter != null && model != null) {

            try {
                bytes = formatter.format(out, model);
            }
            catch (WmiFormatException ex) {
                // log the error
                WmiErrorLog.log(ex);
            }
        }

        return bytes;
    }


    /**
     * Wrapper on WmiWorksheetFileWriteChooser.  This does little more than force acceptAllFileFilterUsed
     * to be disabled.
     *
     */
    protected abstract static class WorksheetFileWriteChooser extends WmiWorksheetFileWriteChooser {


        private static final long serialVersionUID = 1L;

        private static final String FILE_ALREADY_OPEN_MESSAGE_KEY = "OpenMessage";
        private static final String FILE_ALREADY_OPEN_TITLE_KEY = "OpenTitle";

        protected WmiWorksheetView docView = null;
        protected WmiWorksheetModel docModel = null;

        /**
         * Constructor.
         */
        protected WorksheetFileWriteChooser(String name, WmiWorksheetView docView) {
            super(name);

            // Only the filters added by subclasses are offered; the all-files choice is removed.
            this.setAcceptAllFileFilterUsed(false);

            // With a null view, docView and docModel stay null, so subclasses must allow for both
            // being unset.
            if (docView != null) {
                this.docView = docView;
                this.docModel = (WmiWorksheetModel)docView.getModel();
            }
        }


        protected void showFileAlreadyOpenDialog() {
            // Builds and shows a Swing dialog, so it must be called on the event dispatch thread.
            assert SwingUtilities.isEventDispatchThread();
            WmiWorksheetMessageDialog fileAlreadyOpenDialog = new WmiWorksheetMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
            fileAlreadyOpenDialog.setMessage(FILE_ALREADY_OPEN_MESSAGE_KEY);
            fileAlreadyOpenDialog.setTitle(FILE_ALREADY_OPEN_TITLE_KEY);
            fileAlreadyOpenDialog.setMessageType(102);
            fileAlreadyOpenDialog.showDialog();
        }
    }
}
