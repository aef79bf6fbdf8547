package com.tallezo.worksheet.help.event;

import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.HelpTopic;

/**
 * Passed to a {@link HelpPageListener} to indicate a help page
 * has been opened or closed.
 */
public class HelpPageEvent {

    /**
     * 0 means opened; any other value means closed.
     */
    private int state;

    private Object source;

    private HelpHost helpWorksheet;

    private HelpTopic topic;


    /**
     * Always builds an open event (state 0). The constructor is private, so this factory is the
     * only way to make an event.
     */
    public static HelpPageEvent create(Object source, HelpHost helpWorksheet, HelpTopic topic) {
        return new HelpPageEvent(0, source, helpWorksheet, topic);
    }

    private HelpPageEvent(int state, Object source, HelpHost helpWorksheet, HelpTopic topic) {
        this.state = state;
        this.source = source;
        this.helpWorksheet = helpWorksheet;
        this.topic = topic;
    }

    public Object getSource() {
        return source;
    }

    public HelpTopic getTopic() {
        return topic;
    }

    /**
     * Indicates if this is an open event, or a close event.
     *
     * @return <code>true</code> if this is an open event,
     * <code>false</code> if this is a close event.
     */
    public boolean isOpened() {
        return state == 0;
    }

    public String toString() {
        boolean opened = isOpened();
        StringBuffer buffer = new StringBuffer();
        buffer.append("Help page ");

        if (opened) {
            buffer.append("opened: ");
        } else {
            buffer.append("closed: ");
        }

        // Throws NullPointerException when the event was created with a null topic.
        buffer.append(topic.toString());
        return buffer.toString();

    }
}
