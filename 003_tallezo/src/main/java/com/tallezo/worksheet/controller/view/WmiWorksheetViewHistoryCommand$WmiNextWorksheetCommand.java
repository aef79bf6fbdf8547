/*
 * Command registered as View.Forward. When the event's document view belongs to a window that
 * reports itself editable, it closes that window and then refreshes its title. The constructor
 * adds File.Load as a dependent command, and availability follows the window's isEditable result.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.event.ActionEvent;

public class WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand extends WmiWorksheetViewHistoryCommand {
    public WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand() {
        super("View.Forward");
        addDependentCommand("File.Load");
    }

    public boolean isAvailable(WmiView context) {
        boolean available = false;
        if (context != null) {
            WorksheetManagerApi windowManager = WorksheetApplication.getInstance().getWindowManager();
            // Available only when a window owns the view's document view and is editable. A null
            // context gives false.
            WorksheetWindow w = windowManager.findWindowForDocumentView(context.getDocumentView());
            if (w != null)
                available = w.isEditable();
        }
        return available;
    }

    public void doCommand(ActionEvent e) {
        WmiMathDocumentView view = getDocumentView(e);

        // Availability is checked again before acting. A null view from getDocumentView fails the
        // check, and nothing happens.
        if (isAvailable(view)) {            
            WorksheetWindow w = WorksheetApplication.getInstance().getWindowManager().findWindowForDocumentView(view);

            if (w != null) {
                // The window is closed first, and refreshTitle is then called on the same window
                // object.
                w.closeWindow();

                w.refreshTitle();
            }
        }
    }
}
