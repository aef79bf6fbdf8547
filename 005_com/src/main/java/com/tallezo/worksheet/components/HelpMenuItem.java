package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Provides a menu item for help nodes.
 */
public class HelpMenuItem extends SearchResultMenuItem{
    
    /**
     * Icon shared by all help menu items.
     */
    protected static final ImageIcon HELP_ICON = WmiComponentUtil.getImageIcon("com/tallezo/worksheet/components/resources/help_pages.png"); //$NON-NLS-1$
    /**
     * @param searchResult
     * @param searchField
     * @param parsedTerm
     */
    public HelpMenuItem(WmiHelpSearchResult searchResult, SearchField searchField, String parsedTerm) {
        // All behaviour comes from SearchResultMenuItem; only the icon differs.
        super(searchResult, searchField, parsedTerm);
    }
    public Icon getIcon() {
        return HELP_ICON;
    }

}
