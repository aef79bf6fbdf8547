package com.tallezo.worksheet.collaboration;

import com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen;

/**
 * Launches a Maple Cloud window from an external request
 */
public class WmiMapleCloudExternalLauncher
{

    /**
     * Open a Cloud window with the input argument
     * 
     * @param commandOption
     *            the command option passed on to the Cloud window.
     */
    public static void launch(String commandOption)
    {
        // Each call opens a window through a new WmiWorksheetFileCloudOpen. commandOption is
        // passed on unchanged and the second argument is null.
        new WmiWorksheetFileCloudOpen().openCloudWindow(commandOption, null);
    }
}
