/*
 * A search-result menu entry that behaves exactly like its base class, but shows a tutor icon that
 * is loaded once, when the class is initialized.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class TutorMenu extends SearchResultMenuItem {

    protected static final ImageIcon TUTOR_ICON = WmiComponentUtil.getImageIcon("com/tallezo/worksheet/components/resources/tutors.png");
    
    public TutorMenu(WmiHelpSearchResult searchResult, SearchField searchField, String searchTerm) {
        super(searchResult, searchField, searchTerm);
    }

    @Override
    public Icon getIcon() {
        return TUTOR_ICON;
    }

}
