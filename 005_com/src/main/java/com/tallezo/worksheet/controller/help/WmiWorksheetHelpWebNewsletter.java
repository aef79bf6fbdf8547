/*
 * Web-link command Help.Web.Newsletter; it opens the browser at the URL stored under the
 * Help.Web.Newsletter.Target resource.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebNewsletter extends WmiWorksheetHelpWebLink {

	private static final long serialVersionUID = -5704263391223680273L;
	private static final String COMMAND_NAME = "Help.Web.Newsletter";

    public WmiWorksheetHelpWebNewsletter() {
        super(COMMAND_NAME);
    }
}
