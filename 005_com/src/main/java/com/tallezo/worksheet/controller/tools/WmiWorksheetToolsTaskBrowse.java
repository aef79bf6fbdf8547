/*
 * Shows the task browser window. It uses the help window tied to the event, or else the manager's
 * default task browser, and reloads the window's menus before showing it.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class WmiWorksheetToolsTaskBrowse extends WmiWorksheetToolsCommand
{

    private static final long serialVersionUID = 0;

    public WmiWorksheetToolsTaskBrowse()
    {
        super("Tools.Task.TaskBrowse");
    }

    public void doCommand(ActionEvent evt)
    {
        WmiHelpFrameWindow taskBrowserWin =
                (WmiHelpFrameWindow) WmiWorksheetHelpCommand.getDatabaseWindow(evt);
        // No window tied to the event, so the task browser is taken from the help manager instead.
        if (taskBrowserWin == null)
        {
            // use default settings
            taskBrowserWin = WmiHelpManager.getInstance().getTaskBrowser(false, false);
        }
        // A final copy so the Runnable below can capture it.
        final WmiHelpFrameWindow finalTaskBrowserWin = taskBrowserWin;

        // refresh the browser's menus
        finalTaskBrowserWin.reloadMenu();
        
        // show the window on the event dispatch thread
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                finalTaskBrowserWin.setVisible(true);
            }
        });
    }

    public boolean isEnabled(WmiView view)
    {
        // Always enabled, since a window can be found without a view.
        return true;
    }
}
