package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpDatabase;

import java.util.List;

/**
 * Provides a navigator for the SoftwareManuals section of the Help database which
 * displays the Manuals as trees of content based on the Table of Contents for
 * each manual.
 */

public class WmiHelpManualNavigator extends WmiHelpNavigatorTab
{

    /**
     * Prefix this tab reports through getPrefix(); how it is used is decided by the base
     * navigator.
     */
    private static final String MANUAL_PREFIX = "MANUALS"; //$NON-NLS-1$

    public WmiHelpManualNavigator(WmiHelpWindow parent, WmiHelpDatabase db)
    {
        super(parent, db);
    }

    protected String getPrefix()
    {
        return MANUAL_PREFIX;
    }



    /**
     * The Manual Navigator only displays HelpKeys which are manual entries.
     */
    public boolean shouldBeDisplayed(WmiHelpKey key)
    {
        return key.isManualEntry();
    }


    /**
     * The manual name goes straight to the database; the list is whatever
     * listManualTableOfContents returns for it.
     */
    public List getTableOfContentsEntries(String manualName)
    {
        return m_helpDb.listManualTableOfContents(manualName);
    }

}
