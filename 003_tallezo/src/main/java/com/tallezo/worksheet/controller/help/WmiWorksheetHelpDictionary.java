package com.tallezo.worksheet.controller.help;

/**
 * The command to show a mathematical dictionary.
 */
public class WmiWorksheetHelpDictionary extends WmiWorksheetHelpQueryCommand {

    /**
     * Cached per class, so the lookup runs once unless loading throws.
     */
    private static Class helpClass;


    /**
     * Constructs a new command for showing a mathematical dictionary.
     */
    public WmiWorksheetHelpDictionary() {
        super("Help.Resources.Dictionary");
    }

    protected String getSearchTerms() {
        return "Definition";
    }

    /**
     * Overrides the default help class. It is loaded on first call, and a missing class surfaces
     * as NoClassDefFoundError.
     */
    protected Class getHelpClass() {
        if (helpClass == null) {
            helpClass = loadHelpClass("com.tallezo.worksheet.help.c"); //$NON-NLS-1$
        }
        return helpClass;
    }
}
