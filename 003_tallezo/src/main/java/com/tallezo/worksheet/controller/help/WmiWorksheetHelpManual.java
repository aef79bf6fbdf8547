package com.tallezo.worksheet.controller.help;

/**
 * The command to show the user manual.
 */
public class WmiWorksheetHelpManual extends WmiWorksheetHelpQueryCommand {

    /**
     * Separate from the cache in WmiWorksheetHelpGettingStarted, even though both load the same
     * class name.
     */
    private static Class helpClass;

    /**
     * Constructs a new command for showing the Maple user
     * manual.
     */
    public WmiWorksheetHelpManual() {
        super("Help.Resources.Manuals.Manual");
    }

    protected String getSearchTerms() {
        return "UserManual,Contents";
    }

    /**
     * Loaded on first call. If loading fails, the field stays null and the next call retries.
     */
    protected Class getHelpClass() {
        if (helpClass == null) {
            helpClass = loadHelpClass("com.tallezo.worksheet.help.w"); //$NON-NLS-1$
        }
        return helpClass;
    }
}
