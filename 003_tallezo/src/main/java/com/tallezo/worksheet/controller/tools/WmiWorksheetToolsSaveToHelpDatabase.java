package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.help.dialog.SaveToDatabaseDialog;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * This class is a command that shows the dialog for saving a worksheet
 * to a help database.
 *
 */
public class WmiWorksheetToolsSaveToHelpDatabase extends WmiWorksheetToolsCommand {
    
    public WmiWorksheetToolsSaveToHelpDatabase() {
        super("Tools.HelpDatabase.SaveToDB");
    }

    /**
     * Throw up the save help dialog.
     */
    public void performAction(ActionEvent event) {
        // The save dialog opens only for a worksheet view as the event source. Any other source
        // does nothing, even though isAvailable accepts every non-null view.
        Object source = event.getSource();
        
        if (source instanceof WmiWorksheetView) {
            WmiWorksheetView wsView = (WmiWorksheetView)source;
            WorksheetModel model = (WorksheetModel)wsView.getModel();
            JFrame frame = WorksheetApplication.getInstance().getWindowManager().getWindow(wsView).getFrame();
            SaveToDatabaseDialog dialog = new SaveToDatabaseDialog(frame, model);
            dialog.show();            
        }
    }

    /**
     * Available whenever there is a view.
     */
    public boolean isAvailable(WmiView view) {
        return (view != null);
    }    

}
