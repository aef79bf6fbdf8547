package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpDatabase;

import java.util.List;

/**
 * This help navigator manages the contents of the help tab section
 */
public class HelpTab extends HelpNavigator {

    public HelpTab(HelpHost owner, HelpDatabase database) {
        super(owner, database);
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#getKeyPrefix()
     */
    protected String getKeyPrefix() {
        // Distinguishes this navigator from the task and tutorial tabs, which return TASK and
        // TUTORIALS.
        return "HELP";
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#matchTopic(com.tallezo.worksheet.help.HelpTopic)
     */
    public boolean matchTopic(HelpTopic topic) {
        // This matches any topic that is not in another section
        return !topic.isActive() && !topic.isDictionary() && !topic.isTask() && !topic.isManual();
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#lookup(java.lang.String)
     */
    public List lookup(String key) {
        // Help topics are found by related-topic search, unlike the content search of the task tab
        // and the phrase search of the tutorial tab.
        return database.searchRelated(key);
    }

}
