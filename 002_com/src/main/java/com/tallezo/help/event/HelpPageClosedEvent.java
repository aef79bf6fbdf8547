package com.tallezo.help.event;

/**
 * Notification that a help page has been closed. 
 *
 */
public class HelpPageClosedEvent extends HelpPageChangeEvent {

    /**
     * Carries only the source; name and description are null and both ids are -1.
     */
    public HelpPageClosedEvent(Object source) {
        super(source);        
    }

}
