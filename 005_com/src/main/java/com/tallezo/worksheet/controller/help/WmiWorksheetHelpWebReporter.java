package com.tallezo.worksheet.controller.help;

/**
 * This command launches a web page to report bugs
 */
public class WmiWorksheetHelpWebReporter extends WmiWorksheetHelpWebLink
{
    public final static String COMMAND_NAME = "Help.Web.Reporter";

    public WmiWorksheetHelpWebReporter()
    {
        // The browser target is read from "Help.Web.Reporter.Target".
        super(COMMAND_NAME);
    }
}
