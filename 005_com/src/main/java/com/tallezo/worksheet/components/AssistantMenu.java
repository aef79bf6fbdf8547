/*
 * Search-result menu item for assistants; the only thing it changes from its parent class is the
 * icon it returns.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 *
 * Menu item for launching an assistant.
 */
public class AssistantMenu extends SearchResultMenuItem{

    /**
     * Loaded once when the class initializes and shared by every instance.
     */
    protected static final ImageIcon ASSISTANT_ICON = WmiComponentUtil.getImageIcon("com/tallezo/worksheet/components/resources/assistants.png");
    /**
     * @param searchResult
     * @param searchField
     * @param parsedTerm
     */
    public AssistantMenu(WmiHelpSearchResult searchResult, SearchField searchField, String parsedTerm) {
        // All search-result state is handled by the SearchResultMenuItem constructor.
        super(searchResult, searchField, parsedTerm);
    }
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.components.SearchResultMenuItem#getIcon()
     */
    public Icon getIcon() {
        return ASSISTANT_ICON;
    }

}
