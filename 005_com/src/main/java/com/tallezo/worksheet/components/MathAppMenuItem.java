/*
 * A search result menu item that behaves like its parent item but returns one shared math-apps
 * icon, which is loaded once when the class loads.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class MathAppMenuItem extends SearchResultMenuItem {
	private static final ImageIcon MATH_APP_ICON = WmiComponentUtil.getImageIcon("com/tallezo/worksheet/components/resources/math_apps.png"); //$NON-NLS-1$
	
	public MathAppMenuItem(WmiHelpSearchResult result, SearchField searchField, String searchTerm) {
		super(result, searchField, searchTerm);
	}
	
	/**
	 * Each instance returns the same static icon, whatever result it holds.
	 */
	@Override
	public Icon getIcon() {
		return MATH_APP_ICON;
	}
}
