/*
 * Command File.New.FromTemplate shows a help window: the one tied to the event if there is one,
 * otherwise a new one opened on the BROWSETASK_Save_Label topic. It is always available.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;
import com.tallezo.worksheet.help.HelpWindow;

import java.awt.event.ActionEvent;

public class WmiWorksheetFileNewFromTemplate extends WmiWorksheetFileCommand
{

    public WmiWorksheetFileNewFromTemplate()
    {
        super("File.New.FromTemplate");
    }

    public void runCommand(ActionEvent e)
    {
        HelpWindow window = (HelpWindow)WmiWorksheetHelpCommand.getHelpWindow(e);
        if (window == null)
        {
            window = WorksheetApplication.getInstance().getWorksheetManager().openHelpWindow("BROWSETASK_Save_Label", true);
        }
        window.setVisible(true);
    }

    public boolean isAvailable(WmiView view)
    {
        return true;
    }

}
