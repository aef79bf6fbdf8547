package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpDatabase;

import java.util.List;

/**
 * This help navigator manages the contents of the tutorial tab section
 */
public class TutorialTab extends HelpNavigator {

    public TutorialTab(HelpHost owner, HelpDatabase database) {
        super(owner, database);
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#getKeyPrefix()
     */
    protected String getKeyPrefix() {
        return "TUTORIALS";
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#matchTopic(com.tallezo.worksheet.help.HelpTopic)
     */
    public boolean matchTopic(HelpTopic topic) {
        // Tutorials are the active topics, which HelpTab excludes, so no topic shows in both tabs.
        return topic.isActive();
    }

    /*
     * @see com.tallezo.worksheet.help.HelpNavigator#lookup(java.lang.String)
     */
    public List lookup(String key) {
        // Tutorial keys are matched as phrases, unlike the related or content search of the other
        // tabs.
        return database.searchPhrase(key);
    }

}
