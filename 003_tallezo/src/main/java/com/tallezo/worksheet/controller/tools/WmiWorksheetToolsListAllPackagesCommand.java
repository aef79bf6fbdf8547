package com.tallezo.worksheet.controller.tools;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;

/**
 * Command to display the help index of packages.
 */
public class WmiWorksheetToolsListAllPackagesCommand extends WmiWorksheetHelpQueryCommand {

    public WmiWorksheetToolsListAllPackagesCommand()
    {
    	super("Tools.ListPackages");
    }

    /**
     * Override the abstract class method to provide the resource bundle
     * for the tools menu.
     */
    protected String getResourceBundle() {
        // Set here because the base class is a help query command, not a tools command.
        return "com.tallezo.worksheet.controller.tools.resources.Tools";
    }

    /**
     * Comma-separated terms passed to the help query.
     */
    protected String getSearchTerms()
    {
    	return "index,packages";
    }
}
