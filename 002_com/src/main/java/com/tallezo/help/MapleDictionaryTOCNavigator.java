package com.tallezo.help;

import com.tallezo.util.StringTools;

import javax.swing.ImageIcon;

/**
 * Table-of-contents navigator that shows only the math dictionary database.
 */
public class MapleDictionaryTOCNavigator extends MapleHelpTOCNavigator {

    /**
     * Title and tooltip are read from the help resource bundle once, when the class loads.
     */
    private static final String DICTIONARY_NAVIGATOR_TOOLTIP = StringTools.mapString("DictionaryTOC_Tooltip", MapleHelpWin.getResourceBundle());

    private static final String DICTIONARY_NAVIGATOR_TITLE = StringTools.mapString("DictionaryTOC_Title", MapleHelpWin.getResourceBundle());

    private boolean hasSkippedFirstLevel = false;

    /**
     * Returns an array of database IDs corresponding to the databases to be
     * displayed in the TOC
     */
    protected int[] getDatabases() {
        // A single entry, so only the dictionary database appears in this tree.
        int[] ret = new int[1];
        ret[0] = MapleHelpWin.mathDictionaryID;
        return ret;
    }


    /**
     * The dictionary navigator has no icon.
     */
    public ImageIcon getNavigatorIcon() {
        return null;
    }


    /**
     * Return the tooltip for the dictionary navigator panel
     */
    public String getNavigatorToolTip() {
        return DICTIONARY_NAVIGATOR_TOOLTIP;
    }

    /**
     * Return the title for the dictionary navigator panel
     */
    public String getNavigatorTitle() {
        return DICTIONARY_NAVIGATOR_TITLE;
    }

    /**
     * Signals the <code>MapleHelpTOCNavigator</code> object that it should skip
     * the top level within each help tree by setting the return value to true.
     * Subclasses that don't want the top level to be skipped can just override this
     * method and return <code>false</code>.
     */
    public boolean skipFirstLevel() {
        // Always true here, so the tree's top level is always skipped for the dictionary.
        return true;
    }

}
