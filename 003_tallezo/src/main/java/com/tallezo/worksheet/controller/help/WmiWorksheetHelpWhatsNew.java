package com.tallezo.worksheet.controller.help;

/**
 * The command to show the "What's New" page.
 */
public class WmiWorksheetHelpWhatsNew extends WmiWorksheetHelpQueryCommand {

    /**
     * Constructs a new command for showing the "What's New" page.
     */
    public WmiWorksheetHelpWhatsNew() {
        super("Help.WhatsNew");
    }

    protected String getSearchTerms() {
        // Fixed query terms. They are the same on every call.
        return "updates,v11";
    }
}
