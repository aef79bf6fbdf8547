/*
 * Web-link command Help.Web.Membership; it opens the browser at the page stored under the
 * Help.Web.Membership.Target resource.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebMembership extends WmiWorksheetHelpWebLink {

    private static final long serialVersionUID = 2770846936488571468L;

    private static final String COMMAND_NAME = "Help.Web.Membership";
    public WmiWorksheetHelpWebMembership() {
        super(COMMAND_NAME);
    }
}
