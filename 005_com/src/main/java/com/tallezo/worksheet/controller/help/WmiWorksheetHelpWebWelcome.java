/*
 * Web-link command Help.Web.Welcome; its target page comes from the Help.Web.Welcome.Target
 * resource.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebWelcome extends WmiWorksheetHelpWebLink {

	private static final long serialVersionUID = 5510938232631078218L;
	private static final String COMMAND_NAME = "Help.Web.Welcome";

    public WmiWorksheetHelpWebWelcome() {
        super(COMMAND_NAME);
    }

}
