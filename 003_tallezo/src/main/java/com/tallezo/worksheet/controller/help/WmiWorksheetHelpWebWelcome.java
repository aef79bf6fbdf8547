/*
 * Opens in a browser the URL stored under resource key Help.Web.Welcome.Target.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebWelcome extends WmiWorksheetHelpWebLink {

    public WmiWorksheetHelpWebWelcome() {
        super("Help.Web.Welcome");
    }

}
