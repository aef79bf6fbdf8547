/*
 * Web-link command Help.Web.Teacher; its target page comes from the Help.Web.Teacher.Target
 * resource.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebTeacher extends WmiWorksheetHelpWebLink {

	private static final long serialVersionUID = 423100149866492534L;
    private static final String COMMAND_NAME = "Help.Web.Teacher";

    public WmiWorksheetHelpWebTeacher() {
        super(COMMAND_NAME);
    }
}
