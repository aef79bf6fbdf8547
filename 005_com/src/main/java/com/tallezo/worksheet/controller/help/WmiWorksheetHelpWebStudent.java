/*
 * Web-link command Help.Web.Student; its target page comes from the Help.Web.Student.Target
 * resource.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebStudent extends WmiWorksheetHelpWebLink {

    private static final long serialVersionUID = 8665274132618632590L;

    private static final String COMMAND_NAME = "Help.Web.Student";
    public WmiWorksheetHelpWebStudent() {
        super(COMMAND_NAME);
    }
}
