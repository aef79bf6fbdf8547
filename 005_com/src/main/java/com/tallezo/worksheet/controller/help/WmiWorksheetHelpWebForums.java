/*
 * Web-link command Help.Web.Forums, whose name is public so other code can refer to this command.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebForums extends WmiWorksheetHelpWebLink {

    private static final long serialVersionUID = 9134925152775521898L;
    
    public static final String COMMAND_NAME = "Help.Web.Forums";

    public WmiWorksheetHelpWebForums() {
        super(COMMAND_NAME);
    }
}
