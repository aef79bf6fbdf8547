package com.tallezo.worksheet.controller.help;

/**
 * The command to show a collection of tasks.
 */
public class WmiWorksheetHelpTasks extends WmiWorksheetHelpQueryCommand {

    /**
     * Cached per class, so the lookup runs once unless loading throws.
     */
    private static Class helpClass;

    /**
     * Construct a new command for showing common (useful) tasks.
     */
    public WmiWorksheetHelpTasks() {
        super("Help.Resources.Tasks");
    }

    protected String getSearchTerms() {
        return "tasks";
    }

    /**
     * Overrides the default help class and loads it on first call.
     */
    protected Class getHelpClass() {
        if (helpClass == null) {
            helpClass = loadHelpClass("com.tallezo.worksheet.help.R"); //$NON-NLS-1$
        }
        return helpClass;
    }
}
