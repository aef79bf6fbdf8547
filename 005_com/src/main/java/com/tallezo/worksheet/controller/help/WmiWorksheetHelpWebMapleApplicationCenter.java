/*
 * Web-link command Help.Web.ApplicationCenter; it opens the URL found under
 * Help.Web.ApplicationCenter.Target.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebMapleApplicationCenter extends WmiWorksheetHelpWebLink {

    private static final long serialVersionUID = -5527037339857072929L;

    public WmiWorksheetHelpWebMapleApplicationCenter() {
        super("Help.Web.ApplicationCenter");
    }
}
