package com.tallezo.worksheet.help;

/**
 * This interface allows for the loading of worksheet content inside the context of a HelpWindow.
 *
 */
public interface WmiHelpLauncher 
{
    /**
     * Launches the help based on the search term provided.
     * 
     * @param term The search term (non-null).
     */
    public void launchHelp(String term);
}
