/*
 * Provides a base help topic that stores a title and gets its topic key from a subclass the first
 * time content is requested. The remaining HelpTopic queries return fixed defaults: no database,
 * not active, not a dictionary, task or manual, English locale, no aliases, and no match with any
 * topic.
 */
package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.worksheet.help.HelpContentSource;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.database.Titled;

import java.util.Locale;

/**
 * HelpTopic class to be used for representing an individual topic in the Database.
 */
public abstract class AbstractHelpTopic implements HelpTopic {
	
    protected String title;
    
    /**
     * Stays null until getContent first calls loadTopicKey.
     */
    protected String topicKey = null;
    
    public AbstractHelpTopic(String title) {
        this.title = title;    
    }

    public String getTitle() {
        return this.title;
    }


    public Titled getDatabase() {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isDictionary() {
        // not a dictionary
        return false;
    }

    public boolean isTask() {
        // is not a task
        return false;
    }

    public boolean isManual() {
        // is not a manual
        return false;
    }

    public Locale getLocale() {
        return Locale.ENGLISH;
    }

    /**
     * Because this returns false, DatabaseHelpFrame.openTopic reloads such a topic even when it is
     * already shown, unless a subclass overrides this.
     */
    public boolean matches(HelpTopic topic) {
        return false;
    }

    public HelpContentSource getContent() {
        
    	// subclasses supply the key
    	if(topicKey == null){
    		// loadTopicKey must leave topicKey non-null, because hashCode is called on it next.
    		loadTopicKey();
    	}
    	
        HelpContentSource source = null;
            
        
        // Only a key whose hash equals one of the two listed values gets a HelpContentSource. Any
        // other key returns null.
        switch (topicKey.hashCode()) {        
        case 1220291771:
        case 730598993:
        	source = new HelpContentSource(topicKey);
        }
        
        return source;         
    }

    public String[] getAliases() {
        return null;
    }

    protected abstract void loadTopicKey();
}
