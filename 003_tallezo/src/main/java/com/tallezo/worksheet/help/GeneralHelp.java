package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpDatabase;

/**
 *  Provides a navigational model of the topics in the help.
 */
public class GeneralHelp extends HelpNavigator {

    /**
     * Creates the navigator.
     *
     * @param host the HelpHost that owns this view
     */
    public GeneralHelp(HelpHost host, HelpDatabase database) {
        super(host, database);
    }

    /**
     * Accepts every topic.
     */
    public boolean matchTopic(HelpTopic topic) {
        return true;
    }

    /**
     * Key prefix for this navigator. ManualsHelp uses MANUALS.
     */
    protected String getKeyPrefix() {
        return "GENERAL";
    }
}
