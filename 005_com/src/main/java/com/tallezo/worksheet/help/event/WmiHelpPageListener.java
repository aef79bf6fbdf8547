package com.tallezo.worksheet.help.event;

/**
 * This interface defines mechanism for listening help page events
 */
public interface WmiHelpPageListener {

    /**
     * This interface is triggered when a help topic is loaded into a help
     * window and is ready to be displayed. This notification will get called
     * after the page has been fully loaded into the current help window.
     * In cases where the contents get added on demand (such as in the case
     * of a dphelp page) this method is called in between;i.e. before the 
     * final contents are added as part of the previous view.
     */
    void helpPageOpened(WmiHelpPageChangedEvent evt);
    
    
    /**
     * Counterpart to helpPageOpened. The event names the help window and the key of the page that
     * was closed.
     */
    void helpPageClosed(WmiHelpPageChangedEvent evt);
    
}
