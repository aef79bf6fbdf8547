package com.tallezo.worksheet.controller.help;

/**
 * The command for opening the Tallezo subscription page in a browser.
 */
public class WmiWorksheetHelpWebMembership extends WmiWorksheetHelpWebLink {

    /**
     * Constructs a new command for opening Tallezo's subscription form in a browser.
     */
    public WmiWorksheetHelpWebMembership() {
        // The link target is read from the resource key "Help.Web.Membership.Target".
        super("Help.Web.Membership");
    }

}
