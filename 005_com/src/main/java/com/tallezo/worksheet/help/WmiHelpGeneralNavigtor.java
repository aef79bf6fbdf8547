package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpDatabase;

/**
 * <code>WmiHelpGeneralNavigtor</code> is an implementation of the 
 * <code>WmiHelpNavigatorTab</code> that displays the generic table of 
 * contents.
 *
  */
public class WmiHelpGeneralNavigtor extends WmiHelpNavigatorTab
{
	/**
	 * Prefix that identifies this navigator tab.
	 */
	private static final String PREFIX = "GENERAL";
	/**
	 * Constructs a new instance of <code>WmiHelpGeneralNavigtor</code>.
	 *
	 * @param helpWindow a <code>WmiHelpWindow</code> this navigator tab 
	 * belongs to
	 * @param helpDb a <code>WmiHelpDatabase</code> that contains the 
	 * help topics to be returned
	 */
	public WmiHelpGeneralNavigtor(WmiHelpWindow helpWindow, WmiHelpDatabase helpDb)
	{
		super(helpWindow, helpDb);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.help.WmiHelpNavigatorTab#shouldBeDisplayed(com.tallezo.worksheet.help.WmiHelpKey)
	 */
	public boolean shouldBeDisplayed(WmiHelpKey selectedKey)
	{
		// Shown for every key, unlike tabs tied to one kind of entry.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.help.WmiHelpNavigatorTab#getPrefix()
	 */
	protected String getPrefix()
	{
		return PREFIX;
	}
}
