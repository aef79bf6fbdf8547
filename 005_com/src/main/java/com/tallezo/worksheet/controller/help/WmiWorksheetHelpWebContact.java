/*
 * Help menu web-link command named Help.Web.Contact; it opens the URL stored under
 * Help.Web.Contact.Target.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebContact extends WmiWorksheetHelpWebLink {

	private static final String COMMAND_NAME = "Help.Web.Contact";
	private static final long serialVersionUID = -7347653225944488854L;

    public WmiWorksheetHelpWebContact() {
        super(COMMAND_NAME);
    }
}
