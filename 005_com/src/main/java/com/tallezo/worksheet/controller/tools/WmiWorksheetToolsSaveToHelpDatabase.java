/*
 * Opens the dialog for saving the current worksheet to the help database, parented to the frame of
 * the worksheet window that raised the command.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.dialog.WmiHelpSaveToDatabaseDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiWorksheetToolsSaveToHelpDatabase extends WmiWorksheetToolsCommand
{
    private static final long serialVersionUID = 0;

    public WmiWorksheetToolsSaveToHelpDatabase()
    {
        super("Tools.HelpDatabase.SaveToDB");
    }


    public void doCommand(ActionEvent evt)
    {
        Object source = evt.getSource();
        
        // Any source other than a worksheet view makes the command do nothing.
        if (source instanceof WmiWorksheetView) {
            WmiWorksheetView view = (WmiWorksheetView) source;
            // The view's model must be a worksheet model for this cast.
            WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
        
            // Requires the manager to know a window for this view.
            WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view);
            JFrame frame = worksheetWindow.getFrameWindow();

            WmiHelpSaveToDatabaseDialog dialog = new WmiHelpSaveToDatabaseDialog(frame, model);
            dialog.setVisible(true);

        }
    }

    public boolean isEnabled(WmiView view)
    {
        // Disabled when no view is supplied.
        return view != null;
    }
}
