/*
 * Shows the dialog for removing a topic from the help database. The worksheet model and window
 * frame come from the event's source view.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.help.dialog.RemoveFromDbDialog;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiWorksheetToolsRemoveHelpTopic extends WmiWorksheetToolsCommand {
    
    public WmiWorksheetToolsRemoveHelpTopic() {
        super("Tools.HelpDatabase.RemoveTopic");
    }

    /**
     * Throw up the remove topic dialog.
     */
    public void performAction(ActionEvent event) {
        Object source = event.getSource();
        
        // Events whose source is not a worksheet view are ignored.
        if (source instanceof WmiWorksheetView) {
            WmiWorksheetView wsView = (WmiWorksheetView)source;
            WorksheetModel model = (WorksheetModel)wsView.getModel();
            JFrame frame = WorksheetApplication.getInstance().getWindowManager().getWindow(wsView).getFrame();
            // The dialog receives the frame of the window that holds this view, found through the
            // window manager.
            RemoveFromDbDialog dialog = new RemoveFromDbDialog(frame, model);
            dialog.show();            
        }
    }

    /**
     * Available whenever there is a view.
     */
    public boolean isAvailable(WmiView view) {
        // Only a view is required here; the source-type check happens in performAction.
        return (view != null);
    }    

}
