/*
 * Back command of the help browser. It is enabled only when the window that the window manager
 * finds for the view's document reports isKernelBusy. When run, it takes the document view from
 * the event, checks that again, then closes the window and resets it.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * The <b>Back</b> command in the Help menu of the Worksheet Help Browser.
 */
public class WmiWorksheetHelpViewBack extends WmiWorksheetHelpWindowCommand {

    public WmiWorksheetHelpViewBack() {
        super("HelpView.Back");
    }

    @Override
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        // A null view, or a document with no matching window, leaves the command disabled.
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            WorksheetApplication app = WorksheetApplication.getInstance();
            WorksheetWindow frame = app.getWindowManager().findWindow(docView);
            if (frame != null) {
                enabled = frame.isKernelBusy();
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
                // closeWindow runs before reset on the same frame object.
                frame.closeWindow();
                frame.reset();
            }

        }
    }

}
