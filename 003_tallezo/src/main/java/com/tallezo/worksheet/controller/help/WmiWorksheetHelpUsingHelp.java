/*
 * Query command whose inherited handling opens help with the terms
 * "worksheet,reference,HelpGuide", then hides the associated help dialog.
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpUsingHelp extends WmiWorksheetHelpQueryCommand {

    public WmiWorksheetHelpUsingHelp() {
        super("Help.Resources.UsingHelp");
    }

    protected String getSearchTerms() {
        return "worksheet,reference,HelpGuide";
    }
}
