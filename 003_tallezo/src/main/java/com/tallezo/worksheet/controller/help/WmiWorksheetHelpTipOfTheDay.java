package com.tallezo.worksheet.controller.help;

import com.tallezo.worksheet.components.TipOfTheDayDialog;

import java.awt.event.ActionEvent;

/**
 * The command to display the Tip of the Day.
 */
public class WmiWorksheetHelpTipOfTheDay extends WmiWorksheetHelpCommand
{
    /**
     * Names of commands to include in tip of the day.
     */
    private static final String[] commandNames = {
        "File.New.WksIfNeeded",		//$NON-NLS-1$
        "File.New.FromTemplate",	//$NON-NLS-1$
        "File.Open",					//$NON-NLS-1$
        "Help.Resources.Index",		//$NON-NLS-1$
        "Help.Resources.Tour",		//$NON-NLS-1$
        "Help.Resources.Examples",	//$NON-NLS-1$
        "Help.QuickRef",				//$NON-NLS-1$
        "Help.Resources.Manuals.Manual",//$NON-NLS-1$
        "Help.Web.Membership", 		//$NON-NLS-1$
        "Help.Web.Welcome",			//$NON-NLS-1$
        "Help.Resources.ApplicationCenter" //$NON-NLS-1$
    };
    
    /**
     * Constructs the tip of the day command.
     */
    public WmiWorksheetHelpTipOfTheDay()
    {
        super("Help.TOD"); //$NON-NLS-1$
        // Every name in commandNames is registered as a related command. To add a command to the
        // tips, add its name to the array.
        for (int i = 0; i < commandNames.length; i++) {
            addRelatedCommand(commandNames[i]);
        }
    }

    /**
     * Override the parent's <code>handleAction()</code> to show
     * the tip of the day.
     */
    public void handleAction( ActionEvent e )
    {
        // The event source and its window play no part in showing the dialog.
        TipOfTheDayDialog.showDialog();
    }
}
