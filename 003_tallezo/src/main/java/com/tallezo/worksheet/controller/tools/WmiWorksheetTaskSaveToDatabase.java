/*
 * Shows the save-task dialog for the worksheet whose view is the action event's source. The
 * worksheet's model and the frame of its window are passed to the dialog.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.help.dialog.SaveTaskDialog;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiWorksheetTaskSaveToDatabase extends WmiWorksheetToolsCommand {

    public WmiWorksheetTaskSaveToDatabase() {
        super("Tools.HelpDatabase.SaveTaskToDB");
    }

    /**
     * Throw up the save task dialog.
     */
    public void performAction(ActionEvent event) {
        Object source = event.getSource();

        // Only events whose source is itself a worksheet view open the dialog; any other source is
        // ignored without notice.
        if (source instanceof WmiWorksheetView) {
            WmiWorksheetView wsView = (WmiWorksheetView)source;
            WorksheetModel model = (WorksheetModel)wsView.getModel();
            // The frame comes from the window manager's lookup of the window that holds this view.
            JFrame frame = WorksheetApplication.getInstance().getWindowManager().getWindow(wsView).getFrame();
            SaveTaskDialog dialog = new SaveTaskDialog(frame, model, true);
            dialog.show();

        }
    }

    /**
     * Available whenever there is a view.
     */
    public boolean isAvailable(WmiView view) {
        // Availability only needs a view; the source-type check happens later, in performAction.
        return (view != null);
    }
}
