package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpDatabase;

import java.util.List;

/**
 * This help navigator manages the contents of the task tab section
 */
public class TaskTab extends HelpNavigator {

    public TaskTab(HelpHost owner, HelpDatabase database) {
        super(owner, database);
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#getKeyPrefix()
     */
    protected String getKeyPrefix() {
        return "TASK";
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#matchTopic(com.tallezo.worksheet.help.HelpTopic)
     */
    public boolean matchTopic(HelpTopic topic) {
        // Only topics flagged as tasks belong in this tab.
        return topic.isTask();
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#lookup(java.lang.String)
     */
    public List lookup(String key) {
        // Task keys are matched by content search, not related-topic or phrase search.
        return database.searchContent(key);
    }

}
