package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.help.dialog.WmiHelpSaveTaskDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * This class is responsible for the behaviour of the task description command
 */
public class WmiWorksheetTaskDescription extends WmiWorksheetFormatCommand
{
    public WmiWorksheetTaskDescription()
    {
        super("Format.TaskAuthoring.Description");
    }

    /**
     * Execute the command by showing the task description dialog for the current worksheet
     * 
     *@param e action event passed in from dispatch system
     */
    public void doCommand(ActionEvent e)
    {
        // When no document view is available, the command does nothing.
        WmiMathDocumentView docView = getDocumentView(e);

        // get the current worksheet
        if (docView != null)
        {
            WmiWorksheetModel worksheet = (WmiWorksheetModel)docView.getModel();

            // get the parent frame from the application
            WmiWorksheet application = WmiWorksheet.getInstance();
            // The dialog is owned by the frame of the window that shows this view.
            JFrame parent = application.getWorksheetManager().getWindowForView(docView)
                .getFrameWindow();

            WmiHelpSaveTaskDialog dialog = new WmiHelpSaveTaskDialog(parent, worksheet, false);
            dialog.show();
        }
    }


    /**
     * Enabled for any non-null view, whatever it contains.
     */
    public boolean isEnabled(WmiView view)
    {
        return view != null;
    }
}
