package com.tallezo.worksheet.help.menu;

import javax.swing.JMenuItem;

/**
 * A menu item whose label is a help topic. The topic can be
 * changed by the command.
 */
class HelpHistoryMenuItem extends JMenuItem {

    private String topic;


    HelpHistoryMenuItem(String topic) {
        this.topic = topic;
    }

    /**
     * The label is read from topic on every call, so setTopic renames the item without calling
     * setText.
     */
    public String getText() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
