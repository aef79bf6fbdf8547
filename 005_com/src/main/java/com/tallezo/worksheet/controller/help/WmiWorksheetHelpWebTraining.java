/*
 * Web-link command Help.Web.Training, with a public name so other code can refer to this command.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpWebTraining extends WmiWorksheetHelpWebLink {

    private static final long serialVersionUID = -5745742877099527871L;
    
    public static final String COMMAND_NAME = "Help.Web.Training";

    public WmiWorksheetHelpWebTraining() {
        super(COMMAND_NAME);
    }
}
