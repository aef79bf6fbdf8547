package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * A 'Edit.Hyperlinks' menu command that brings up the hyperlink editor dialog.
 *
 */
public class WmiWorksheetEditHyperlinks extends WmiWorksheetEditCommand {

    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Edit.Hyperlinks";

    /**
     * Constructs a command to bring up the Hyperlink Editor dialog.
     */
    public WmiWorksheetEditHyperlinks() {
        super(COMMAND_NAME);
    }

    /**
     * Executes this command in the context of the passed-in WmiView. This
     * brings up the hyperlink editor dialog.
     * @param e The event which initiated this command.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView documentView = super.getDocumentView(e);
        // isEnabled only checks for null here. A missing document view therefore beeps instead of
        // opening the dialog.
        if (isEnabled(documentView)) {
            // Assumes the document view is a worksheet view.
            WmiWorksheetView view = (WmiWorksheetView)documentView;

            // Create the dialog box and display it
            WmiHyperlinkEditorDialog dialog = new WmiHyperlinkEditorDialog(view, getResource(5));
            dialog.show();
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * This command is enabled whenever a view is given.
     */
    public boolean isEnabled(WmiView view) {
        // Enablement does not depend on whether the document contains any hyperlinks.
        return view != null;
    }

}
