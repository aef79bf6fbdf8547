package com.tallezo.worksheet.controller.help;

/**
 * The command for opening the Tallezo bug reporter page in a browser.
 */
public class WmiWorksheetHelpWebReporter extends WmiWorksheetHelpWebLink {

    /**
     * Constructs a new command for opening Tallezo's bug reporter in a browser.
     */
    public WmiWorksheetHelpWebReporter() {
        // The link target is read from the resource key "Help.Web.Reporter.Target".
        super("Help.Web.Reporter");
    }

}
