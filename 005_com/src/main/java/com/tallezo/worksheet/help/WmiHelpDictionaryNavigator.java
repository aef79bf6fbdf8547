package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpDatabase;

import java.util.List;

/**
 * The WmiHelpDictionaryNavigator is a panel that displays a 
 * Table of Contents for the Math Dictionary entries in the 
 * Help Database.
 */
public class WmiHelpDictionaryNavigator extends WmiHelpNavigatorTab
{
	/**
	 * Prefix that identifies this navigator tab.
	 */
	private static final String DICTIONARY_PREFIX = "DTOC";

	public WmiHelpDictionaryNavigator(WmiHelpWindow helpWindow, WmiHelpDatabase helpDb)
	{
		super(helpWindow, helpDb);
	}

	protected String getPrefix()
	{
		return DICTIONARY_PREFIX;
	}

	public boolean shouldBeDisplayed(WmiHelpKey selectedKey)
	{
		// Only shown when the selected key is a math dictionary entry.
		return selectedKey.isMathDictionaryEntry();
	}

	public List getTableOfContentsEntries(String helpKey)
	{
		return m_helpDb.listMathDictionaryTableOfContents(helpKey);
	}

	public boolean skipFirstLevel()
	{
		// The top level of the dictionary table of contents is not shown.
		return true;
	}
}
