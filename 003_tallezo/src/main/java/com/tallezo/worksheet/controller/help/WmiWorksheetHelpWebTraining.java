package com.tallezo.worksheet.controller.help;

/**
 * The command for opening the Tallezo training page in a browser.
 */
public class WmiWorksheetHelpWebTraining extends WmiWorksheetHelpWebLink {

    /**
     * Constructs a new command for opening Tallezo's training page in a browser.
     */
    public WmiWorksheetHelpWebTraining() {
        // The link target is read from the resource key "Help.Web.Training.Target".
        super("Help.Web.Training");
    }

}
