/*
 * Help-query command that answers the "Tools.ListPackages" menu item by opening the help topic
 * "index,package", with its text taken from the Tools resource bundle.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;

public class WmiWorksheetToolsListAllPackagesCommand extends WmiWorksheetHelpQueryCommand
{
	private static final long serialVersionUID = 0L;

    public static final String RESOURCES = "com.tallezo.worksheet.controller.tools.resources.Tools";
    public static final String COMMAND_NAME = "Tools.ListPackages";

    public WmiWorksheetToolsListAllPackagesCommand()
    {
        super(COMMAND_NAME);
    }
    
    protected String getResourcePath()
    {
        return RESOURCES;
    }

    protected String getTopicName()
    {
        return "index,package";
    }
}
