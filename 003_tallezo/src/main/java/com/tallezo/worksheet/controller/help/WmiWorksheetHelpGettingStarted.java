package com.tallezo.worksheet.controller.help;

/**
 * The command to show the Getting Started guide.
 */
public class WmiWorksheetHelpGettingStarted extends WmiWorksheetHelpQueryCommand {

    /**
     * This command loads the same class name as WmiWorksheetHelpManual, but each class keeps its
     * own cache.
     */
    private static Class helpClass;


    /**
     * Constructs a new command for showing the Getting Started guide.
     */
    public WmiWorksheetHelpGettingStarted() {
        super("Help.Resources.Manuals.GettingStarted");
    }

    protected String getSearchTerms() {
        return "GettingStartedGuide,Contents";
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
