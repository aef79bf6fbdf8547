package com.tallezo.worksheet.controller.help;

import com.tallezo.worksheet.components.WmiStartupDialog;

import java.awt.event.ActionEvent;

/**
 * This action causes the tip of the day to be displayed
 */
public class WmiWorksheetHelpTipOfTheDay extends WmiWorksheetHelpCommand
{
    /**
     * These are the commands that may be queued behind this one.
     * The commands will be executed in the command queue.
     */
    private static final String[] queuableCommands = {
        "File.New.WksIfNeeded",
        "File.New.FromTemplate",
        "File.Open",
        "Help.Resources.Index",
        "Help.Resources.Tour",
        "Help.Resources.Examples",
        "Help.QuickRef",
        "Help.Resources.Manuals.Manual",
        "Help.Web.Membership",
        "Help.Web.Welcome",
        "Help.Resources.ApplicationCenter",
        };

    public WmiWorksheetHelpTipOfTheDay()
    {
        super("Help.TOD");

        // Every listed name is registered, in array order. Adding a name to the array above is all
        // that is needed to let it queue behind this command.
        for (int i = 0; i < queuableCommands.length; i++)
        {
            addQueueableCommand(queuableCommands[i]);
        }
    }

    public void doCommand(ActionEvent e)
    {
        WmiStartupDialog.showStartupDialog();
    }
}
