package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * A "Edit.GoToBookmark" menu command that displays a dialog which allows the
 * user to specify a named bookmark to go to in the active document.
 *
 */
public class WmiWorksheetEditGoToBookmark extends WmiWorksheetEditCommand {

    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Edit.GoToBookmark";

    /**
     * Creates a new instance of this command with the name 'Edit.GoToBookmark'.
     */
    public WmiWorksheetEditGoToBookmark() {
        super(COMMAND_NAME);
    }

    /**
     * Shows this command's dialog in the active document view.
     * @param e The event which initiated this command.
     */
    public void doCommand(ActionEvent e) {

        Object target = e.getSource();

        // Only a view as event source tells which document to search. Any other source just beeps.
        if (target instanceof WmiView) {
            // Create the dialog box and display it
            WmiView view = (WmiView) target;
            WmiMathDocumentView documentView = view.getDocumentView();

            WmiGoToBookmarkDialog dialog = new WmiGoToBookmarkDialog(documentView);
            dialog.show();
        }
        else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * This command is enabled whenever a view is given.
     * @param view The view in which this command will execute
     */
    public boolean isEnabled(WmiView view) {
        // Enablement does not depend on whether the document has any bookmarks.
        return view != null;
    }

}
