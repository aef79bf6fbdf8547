package com.tallezo.worksheet.controller.help;

/**
 * The command to show the user's roadmap.
 */
public class WmiWorksheetHelpRoadmap extends WmiWorksheetHelpQueryCommand {

    /**
     * Constructs a new command for showing the Maple user's roadmap.
     */
    public WmiWorksheetHelpRoadmap() {
        super("Help.Resources.Roadmap");
    }

    protected String getSearchTerms() {
        // A single term, passed as the query.
        return "newuserroadmap";
    }

}
