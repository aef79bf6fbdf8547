package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.Titled;

import java.util.Locale;

public interface HelpTopic {
    public String getTitle();
    public Titled getDatabase();
    public boolean isActive();
    /**
     * The tree renderer checks these flags in the order manual, dictionary, task, active.
     */
    public boolean isDictionary();
    public boolean isTask();
    public boolean isManual();
    public Locale getLocale();
    public boolean matches(HelpTopic topic);
    public HelpContentSource getContent();
    /**
        Returns an array of aliases associated with this topic.  May be null.
    */
    public String[] getAliases();
}
