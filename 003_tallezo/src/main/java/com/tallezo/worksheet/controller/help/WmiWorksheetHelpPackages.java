package com.tallezo.worksheet.controller.help;

/**
 * The command to show all of Maple's packages.
 */
public class WmiWorksheetHelpPackages extends WmiWorksheetHelpQueryCommand {

    /**
     * Constructs a new command to show all of Maple's packages.
     */
    public WmiWorksheetHelpPackages() {
        super("Help.Resources.Packages");
    }

    protected String getSearchTerms() {
        return "index,packages";
    }

}
