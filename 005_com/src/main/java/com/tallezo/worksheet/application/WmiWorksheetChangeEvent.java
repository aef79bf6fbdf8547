package com.tallezo.worksheet.application;

import com.tallezo.client.KernelEvent;

/**
 * <code>WmiWorksheetChangeEvent</code> is the class that encapsulates the
 * worksheet change events that are fired off to the interested and
 * subscribing listeners.
 */
public class WmiWorksheetChangeEvent {
    // The event types
    public static final int UNKNOWN_EVENT = -1;
    /**
     * IDs from -1 to 11 are worksheet events. KERNEL_EVENT is kept apart from them so that new
     * worksheet IDs can be added below it without clashing.
     */
    public static final int WORKSHEET_INITIALIZE = 0;

    public static final int WORKSHEET_CREATED = 1;
    public static final int WORKSHEET_DESTROYED = 2;
    public static final int WORKSHEET_SAVED = 3;
    public static final int WORKSHEET_OPENED = 4;
    public static final int WORKSHEET_ACTIVATED = 5;
    public static final int WORKSHEET_STYLES_UPDATED = 6;
    public static final int WORKSHEET_TITLE_UPDATED = 7;
    public static final int WORKSHEET_DEFAULT_TYPE_CHANGED = 8;
    public static final int WORKSHEET_CLOSED = 9;
    public static final int WORKSHEET_VARIABLES_CHANGED = 10;
    public static final int WORKSHEET_ZOOM = 11;

    // kernel event
    public static final int KERNEL_EVENT = 99;

    // This is the source of this event's origin.
    private Object source;

    // This is the internal ID for this event
    private int id;

    // This is the instance of kernel event that is wrapped
    // by this worksheet event.  This value will be null unless
    // the ID is KERNEL_EVENT
    private KernelEvent event;

    /**
     * Constructs a new Worksheet event
     *
     * @param source The source of the event.
     * @param id The event type.
     */
    public WmiWorksheetChangeEvent(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    /**
     * Constructs a new Worksheet event that wraps a kernel event.
     *
     * @param source The source of the event.
     * @param event The wrapping kernel event.
     */
    public WmiWorksheetChangeEvent(Object source, KernelEvent event) {
        this.source = source;
        // This constructor is the only one that sets KERNEL_EVENT and a kernel event. The int
        // constructor accepts any ID unchecked, and its kernel event stays null even if given
        // KERNEL_EVENT.
        this.id = KERNEL_EVENT;
        this.event = event;
    }

    /**
     * Returns the event source.
     *
     * @return The event source.
     */
    public Object getSource() {
        return this.source;
    }

    /**
     * Returns the event ID.
     *
     * @return The internal event id.
     */
    public int getID() {
        return this.id;
    }

    /**
     * This is the kernel event object that is wrapped by this
     * event.  If the internal event ID is not <code>KERNEL_EVENT</code> this
     * method will return null.
     *
     * @return A <code>KernelEvent</code> object or null if this
     *         object does not wrap a kernel event.
     */
    public KernelEvent getKernelEvent() {
        return this.event;
    }
}
