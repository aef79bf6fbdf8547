package com.tallezo.worksheet.controller.help;

/**
 * The command to show a collection of examples.
 */
public class WmiWorksheetHelpApplications extends WmiWorksheetHelpQueryCommand {

    /**
     * Cached per class, so the lookup runs at most once. If loading throws, the field stays null
     * and the next call retries.
     */
    private static Class helpClass;

    /**
     * Construct a new command for showing a collection of examples.
     */
    public WmiWorksheetHelpApplications() {
        super("Help.Resources.Applications");
    }

    protected String getSearchTerms() {
        return "worksheet,help,appsexamples";
    }

    /**
     * Overrides the default help class from WmiWorksheetHelpQueryCommand. The class is loaded on
     * first use.
     */
    protected Class getHelpClass() {
        if (helpClass == null) {
            helpClass = loadHelpClass("com.tallezo.worksheet.help.a"); //$NON-NLS-1$
        }
        return helpClass;
    }
}
