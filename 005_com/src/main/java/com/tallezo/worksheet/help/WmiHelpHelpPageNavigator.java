package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpDatabase;

import java.util.List;

public class WmiHelpHelpPageNavigator extends WmiHelpNavigatorTab {

	private static final String HELP_PAGE_PREFIX = "HELP";

	public WmiHelpHelpPageNavigator(WmiHelpWindow window, WmiHelpDatabase helpDb) {
		super(window, helpDb);
	}

	protected String getPrefix() {
		return HELP_PAGE_PREFIX;
	}

    /**
     * Only plain help pages are listed: a key of any of the four special kinds is excluded, so a
     * key matching none of them is shown.
     */
    public boolean shouldBeDisplayed(WmiHelpKey key)
    {
        return !(key.isActiveHelpPage() ||               // it's not an active help page entry
                 key.isMathDictionaryEntry() ||               // it's not a math dictionary entry
                 key.isTaskEntry() ||                            // it's not a task entry
        		 key.isManualEntry());    // it's not a manual entry

    }
    
    /**
     * Lists entries from the help-page table of contents only.
     */
    public List getTableOfContentsEntries(String topic) {
        return m_helpDb.listHelpPageTableOfContents(topic);
    }

}
