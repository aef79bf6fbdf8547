/*
 * A help key for a page that shows a built message rather than a stored topic: it reports topic ID
 * 0, its title as topic name and English as language, and answers false to every page-kind check.
 * Its text comes from the subclass's buildContents, which getContents calls while the contents
 * field is still null, then passes to the callback.
 */
package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.database.HelpCallback;

import java.util.Locale;

/**
 * This is the base class for WmiHelpKey objects whose contents are built on demand
 * to display a message.
 *
 */
public abstract class WmiMessagePage implements WmiHelpKey {

    protected String title;
    /**
     * Null means not built yet.
     */
    protected String contents = null;
    
    public WmiMessagePage(String title)
    {
        this.title = title;
    }
    
    @Override
    public int getTopicID() {
        return 0;
    }

    @Override
    public String getTopicName() {
        return this.title;
    }

    @Override
    public boolean isActiveHelpPage() {
        return false;
    }

    @Override
    public boolean isMathDictionaryEntry() {
        return false;
    }

    @Override
    public boolean isTaskEntry() {
        return false;
    }

    @Override
    public boolean isManualEntry() {
        return false;
    }

    @Override
    public Locale getLanguage() {
        return Locale.ENGLISH;
    }

    @Override
    public boolean equalsKey(WmiHelpKey key) {
        // Always false, so no key, not even this one, is treated as matching.
        return false;
    }

    @Override
    public void getContents(HelpCallback<WmiHelpPageData> callback) {
        if (contents == null) {
            buildContents();
        }
        callback.onResult(new WmiHelpPageData(contents));
    }

    @Override
    public String getDatabaseFilePath() {
        return null;
    }

    /**
     * Expected to assign contents; while contents stays null, each getContents call runs this
     * again.
     */
    protected abstract void buildContents();
}
