package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * 
 *         Menu item, representing a maple dictionary entry.
 */
public class DictionaryMenuItem extends SearchResultMenuItem
{
    /**
     * Icon representing all dictionary entries in the dialog.
     */
    private static final ImageIcon DICTIONARY_ICON = WmiComponentUtil
            .getImageIcon("com/tallezo/worksheet/components/resources/help_definitions.png"); //$NON-NLS-1$

    /**
     * @param searchResult
     * @param searchField
     * @param parsedTerm
     */
    public DictionaryMenuItem(WmiHelpSearchResult searchResult, SearchField searchField, String parsedTerm)
    {
        // All behaviour comes from SearchResultMenuItem; only the icon differs.
        super(searchResult, searchField, parsedTerm);
    }

    public Icon getIcon()
    {
        // A single shared icon, loaded once for the class.
        return DICTIONARY_ICON;
    }
}
