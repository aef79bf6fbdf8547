package com.tallezo.worksheet.controller.help;

/**
 * The command to show all of Maple's commands.
 */
public class WmiWorksheetHelpCommands extends WmiWorksheetHelpQueryCommand {

    /**
     * Constructs a new command to show all of Maple's commands.
     */
    public WmiWorksheetHelpCommands() {
        super("Help.Resources.Commands");
    }

    /**
     * Comma-separated terms, used as the query by the inherited handleAction.
     */
    protected String getSearchTerms() {
        return "index,functions";
    }

}
