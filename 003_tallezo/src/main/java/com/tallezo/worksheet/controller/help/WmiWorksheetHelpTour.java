/*
 * Query command whose inherited handling opens help with the terms "Tour,index".
 */
package com.tallezo.worksheet.controller.help;

public class WmiWorksheetHelpTour extends WmiWorksheetHelpQueryCommand {

    public WmiWorksheetHelpTour() {
        super("Help.Tour");
    }

    protected String getSearchTerms() {
        return "Tour,index";
    }
}
