/*
 * Forward command of the help browser. It is enabled only when the window that the window manager
 * finds for the view's document is editable. When run, it takes the document view from the event,
 * checks that again, then closes the window and refreshes its title.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * The <b>Forward</b> command in the Help menu of the Worksheet Help Browser.
 */
public class WmiWorksheetHelpViewForward extends WmiWorksheetHelpWindowCommand {

    public WmiWorksheetHelpViewForward() {
        super("HelpView.Forward");
    }

    @Override
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        // A null view, or a document with no matching window, keeps the command disabled.
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            WorksheetApplication app = WorksheetApplication.getInstance();
            WorksheetWindow frame = app.getWindowManager().findWindow(docView);
            if (frame != null) {
                enabled = frame.isEditable();
            }
        }
        return enabled;
    }

    public void performAction(ActionEvent e) {

        WmiMathDocumentView docView = getDocumentViewFromEvent(e);
        // The check is repeated at run time, and a null document view from the event simply yields
        // false.
        if (isEnabled(docView)) {
            WorksheetApplication app = WorksheetApplication.getInstance();
            WorksheetWindow frame = app.getWindowManager().findWindow(docView);
            if (frame != null) {
                // closeWindow runs before refreshTitle on the same frame object.
                frame.closeWindow();
                frame.refreshTitle();
            }

        }
    }
}
