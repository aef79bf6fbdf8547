package com.tallezo.worksheet.reader.menu;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebLink;

/**
 * Web-link command for the reader's Upgrade entry; its resources come from the reader window
 * bundle.
 */
public class WmiWorksheetReaderHelpUpgradeCommand extends WmiWorksheetHelpWebLink
{
    public WmiWorksheetReaderHelpUpgradeCommand()
    {
        super("ReaderHelp.Upgrade");
    }


    /**
     * Directs the resource lookup for "ReaderHelp.Upgrade" to the reader bundle.
     */
    protected String getBundleName() {
    	return "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus";
    }
}
