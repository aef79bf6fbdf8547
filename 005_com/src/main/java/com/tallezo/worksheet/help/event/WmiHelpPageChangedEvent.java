package com.tallezo.worksheet.help.event;

import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpWindow;

/**
 * This class is used to notify classes that a help page has been opened or
 * closed.
 * 
 */
public class WmiHelpPageChangedEvent {

    // types of events
    private static final int HELP_PAGE_OPENED  = 0;
    /**
     * Type codes are private and the constructor is private. Every event is therefore built by one
     * of the two factories and holds exactly one of these two values.
     */
    private static final int HELP_PAGE_CLOSED  = 1;

    // the type of event
    private int m_eventType;

    // the object that created the event
    private Object m_source;

    // the help window associated with the help page
    private WmiHelpWindow m_helpWin;

    // the key that uniquely identifies the help page
    private WmiHelpKey m_pageKey;

    /**
     * Creates a new help page opened event.
     *
     * @param source -- the object that created the event.
     * @param window -- the help window that contains the page
     * @param pageKey -- the key for the help page and topic
     * @return the help page opened event object
     */
    public static WmiHelpPageChangedEvent createPageOpenedEvent(Object source, WmiHelpWindow window, WmiHelpKey pageKey) {
        return new WmiHelpPageChangedEvent(HELP_PAGE_OPENED, source, window, pageKey);
    }

    /**
     * Creates a new help page closed event.
     *
     * @param source -- the object that created the event.
     * @param window -- the help window that contains the page
     * @param pageKey -- the key for the help page and topic
     * @return the help page closed event object
     */
    public static WmiHelpPageChangedEvent createPageClosedEvent(Object source, WmiHelpWindow window, WmiHelpKey pageKey) {
        return new WmiHelpPageChangedEvent(HELP_PAGE_CLOSED, source, window, pageKey);
    }

    /**
     * Constructor for the WmiHelpPageChangedEvent class
     * 
     * @param type -- the type of event that this object represents
     * @param source -- the object that created the event.
     * @param window -- the help window that contains the page
     * @param pageKey -- the key for the help page and topic
     */
    private WmiHelpPageChangedEvent(int type, Object source, WmiHelpWindow window, WmiHelpKey pageKey) {
        // No argument is checked for null. toString dereferences m_pageKey, so an event with a
        // null key throws NullPointerException there.
        m_eventType = type;
        m_source    = source;
        m_helpWin   = window;
        m_pageKey   = pageKey;
    }

    /**
     * Fetches the object which generated the event.
     *
     * @return the source object
     */
    public Object getSource() {
        return m_source;
    }

    /**
     * Fetches the help window that contains the help page related to this
     * event.
     *
     * @return the help window
     */
    public WmiHelpWindow getHelpWindow() {
        return m_helpWin;
    }

    /**
     * Fetches the key that identifies the help page.
     *
     * @return the help key
     */
    public WmiHelpKey getHelpKey() {
        return m_pageKey;
    }

    /**
     * Determines if this is a page opened event or a page closed event.
     *
     * @return true is the type of event is a page opened event.
     *         False if it is a page closed event.
     */
    public boolean isHelpPageOpenedEvent() {
        // Since only two type values can exist, this is always the negation of
        // isHelpPageClosedEvent.
        return m_eventType == HELP_PAGE_OPENED;
    }

    /**
     * Determines if this is a page opened event or a page closed event.
     *
     * @return true is the type of event is a page closed event.
     *         False if it is a page opened event.
     */
    public boolean isHelpPageClosedEvent() {
        return m_eventType == HELP_PAGE_CLOSED;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Produces text such as "Help page opened: " followed by the key's toString.
        boolean opened = isHelpPageOpenedEvent();

        StringBuffer sb = new StringBuffer();

        sb.append("Help page ");

        if (opened) {
            sb.append("opened: ");
        }
        else {
            sb.append("closed: ");
        }

        sb.append(m_pageKey.toString());

        return sb.toString();
    }
}
