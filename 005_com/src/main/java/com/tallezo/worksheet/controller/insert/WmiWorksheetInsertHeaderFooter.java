package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.view.WmiHeaderFooterDialog;

import java.awt.event.ActionEvent;

/**
 * Opens a dialog where the header and/or footer of a document print
 * configuration can be edited.
 */
public class WmiWorksheetInsertHeaderFooter extends WmiWorksheetInsertCommand {

	private static final long serialVersionUID = 0;
	public static final String COMMAND_NAME = "Insert.HeaderFooter";

    /**
     * The resource package containing strings for the header/footer dialog
     */
    protected final static String DLG_RESOURCES = "com.tallezo.worksheet.controller.view.resources.Insert";

    /**
     * The constructor is a very standard command constructor
     */
    public WmiWorksheetInsertHeaderFooter() {
        super(COMMAND_NAME);
    }

    /**
     * This is the main executable code for this command. The dialog is shown
     * over the given view.
     *
     * @param evt
     *        the ActionEvent used to locate the document view
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
		// The view is null when the event cannot be traced to a document view; nothing is shown
		// then.
		WmiMathDocumentView view = this.getDocumentView(evt);
        if (view != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();
            if (model != null) {
                WmiHeaderFooterDialog dialog = new WmiHeaderFooterDialog(view, model);
                // pack() sizes the dialog to its contents before it is made visible.
                dialog.pack();
                dialog.setVisible(true);
            }
        }
    }

    /**
     * This command can only work if the target (view) is not <CODE>null</CODE>.
     */
    public boolean isEnabled(WmiView target) {
        // Only the target is checked here; a view whose model is null passes this check and then
        // shows no dialog.
        return target != null;
    }
}
