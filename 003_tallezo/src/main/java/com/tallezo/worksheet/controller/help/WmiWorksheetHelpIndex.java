package com.tallezo.worksheet.controller.help;

/**
 * The command to show the index of Maple's resources
 */
public class WmiWorksheetHelpIndex extends WmiWorksheetHelpQueryCommand {

    /**
     * Constructs a new command for showing the index to Maple resources.
     */
    public WmiWorksheetHelpIndex() {
        super("Help.Resources.Index");
    }

    /**
     * These are the same terms as WmiWorksheetHelpGeneral, so both commands query the same topic.
     */
    protected String getSearchTerms() {
        return "worksheet,help,MapleResources";
    }

}
