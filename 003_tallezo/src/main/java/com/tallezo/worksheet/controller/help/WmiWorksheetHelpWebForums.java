package com.tallezo.worksheet.controller.help;

/**
 * The command for opening the Tallezo online community.
 */
public class WmiWorksheetHelpWebForums extends WmiWorksheetHelpWebLink {

    /**
     * Constructs a new command for opening the Tallezo Online Community in a browser.
     */
    public WmiWorksheetHelpWebForums() {
        // The link target is read from the resource key "Help.Web.Forums.Target".
        super("Help.Web.Forums");
    }

}
