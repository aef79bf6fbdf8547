package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpDatabase;

import java.util.List;

/**
 *  Provides a navigational model of the manual topics.
 */
public class ManualsHelp extends HelpNavigator {

    /**
     * Creates the navigator.
     *
     * @param host the HelpHost that owns this view
     */
    public ManualsHelp(HelpHost host, HelpDatabase database) {
        super(host, database);
    }
    protected String getKeyPrefix() {
        return "MANUALS";
    }

    /**
     * Only manual topics belong to this navigator.
     */
    public boolean matchTopic(HelpTopic topic) {
        return topic.isManual();
    }

    /**
     * Searches the whole database. The results are not filtered through matchTopic here.
     */
    public List lookup(String expr) {
        return this.database.searchTopic(expr);
    }
}
