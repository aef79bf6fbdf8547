package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelUtil;
import com.tallezo.util.Logger;

import java.net.Socket;

/**
 * Base class for reading one kind of kernel result from the socket and routing the resulting event
 * to listeners. Each subclass fixes the type ID stamped on every event it creates and may override
 * fireEvent to choose the listener callback.
 */
public abstract class AbstractKernelResult {

    int typeID;

    protected AbstractKernelResult(int typeID) {
        this.typeID = typeID;
    }

    public KernelEvent create(char[] text, boolean dotm, KernelListener currentListener) {
        return new KernelEvent(this.typeID, text, dotm, currentListener);
    }

    public KernelEvent create(String text, boolean dotm, KernelListener currentListener) {
        return new KernelEvent(this.typeID, text, dotm, currentListener);
    }

    public abstract KernelEvent readResults(Socket connection, KernelListener currentListener);

    /**
     * reads in simple string results
     * sent using KernelUtil.writeText
     * 
     * if the results are expected to always be a single string
     * then use set parseLength to false or use readTextResults( con,  listener)
     * 
     * if the results can be null then use the parseLength parameter.
     * 
     * if the results part of a kernel event which is used in the case
     * of end users who don't use MWT then parseLength should be true
     * @param con
     * @param listener
     * @param parseLength
     * @return KernelEvent
     */
    protected KernelEvent readTextResults(Socket con, KernelListener listener, boolean parseLength) {
        KernelEvent event = null;
        
        try {
            // -1 means no length record was read, and any count other than 0 goes on to read the
            // text.
            int count = -1;
            // With parseLength, a length record comes first. A count of 0 means no text follows,
            // so the socket is not read again and an empty event is made.
            if (parseLength) count = readLength(con);

            // 2nd form this is used in MWT is used when length is already known.
            if (count != 0) {
                event = create( KernelUtil.readText(con), false, listener);
            } else {
                event = create("", false, listener);
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so the caller receives null and must check for it.
            Logger.error("Exception Detected: " + e.toString());
            e.printStackTrace(System.out);
        }
        return event;
    }

    /**
     * reads in simple dotm results
     * sent using KernelUtil.writeDotm
     * 
     * if the results are expected to always be the maple equivalent of "true"
     * then use readDotm(con,listener,false).
     * 
     * if the results can be null or not true, then use the parseLength parameter.
     * @param con
     * @param listener
     * @param parseLength
     * @return KernelEvent
     */
    public KernelEvent readDotm(Socket con, KernelListener listener) {
        return readDotm(con, listener, false, null);
    }

    public KernelEvent readDotm(Socket con, KernelListener listener, boolean parseLength) {
        return readDotm(con, listener, parseLength, null);
    }

    protected KernelEvent readDotm(Socket con, KernelListener listener, String streamName) {
        return readDotm(con, listener, false, streamName);
    }

    protected KernelEvent readDotm(Socket con, KernelListener listener, boolean parseLength, String streamName) {
        KernelEvent event = null;
        // With no length record, the default of 1 means exactly one dotm chunk is read.
        int count = 1;

        try {
            // A count of 0 or less still reads the first chunk, unlike readTextResults.
            if (parseLength) count = readLength(con);

            // read the dotm
            char[] dotm = KernelUtil.readText(con);

            // if there is more than one dotm chunk then
            // destroy the remaining info.
            for (int i = 1; i < count; i++) {
                // Extra chunks are still consumed so the next result starts at the right place in
                // the stream. Only the first chunk is kept.
                KernelUtil.readText(con);
            }

            event = create(dotm, true, listener);
            // streamName may be null, and it is set either way.
            event.setStreamName(streamName);
            return event;

            // no else is required. default to the return of null
        } catch (Exception e) {
            Logger.error("AbstractKernelResult:  Exception Detected- " + e.toString());
            e.printStackTrace(System.out);
        }

        return event;
    }

    private int readLength(Socket con) throws Exception {
        char[] lengthString = KernelUtil.readText(con);
        String len = new String(lengthString);
        // The last character of the record is dropped before parsing, so "12" plus one trailing
        // character gives 12. An empty record or non-digit text throws.
        len = len.substring(0, len.length() - 1);
        return Integer.parseInt(len);
    }

    protected KernelEvent readNull(KernelListener listener) {
        KernelEvent event;
        event = null;
        event = create("", false, listener);
        return event;
    }

    /**
     * Fire this event to the specified listener.  This method allows sub-classes to specialize the
     * notification that will be done.  The default implementation should notify as processText().
     * 
     * @param currentListener
     * @param event
     * 
     * @return if the event has been handled returns true, false otherwise.
     */
    protected boolean fireEvent(KernelListener currentListener, KernelEvent event) {
        // Default routing goes to processText. Subclasses override this to pick another callback.
        return currentListener.processText(event);
    }

    /**
     * Process the given event.
     * 
     * @param currentListener
     * @param event
     * 
     * @return true if the event has been handled, false otherwise.
     */
    protected boolean processEvent(KernelListener currentListener, KernelEvent event) {
        boolean processed = false;
        KernelListener listener = null;
        // A null listener gives false without firing anything.
        if (currentListener != null) {
            listener = currentListener;
            do {
                // The assignment is deliberate: the walk goes up the parent chain and stops at the
                // first listener that reports the event as handled.
                if (processed = this.fireEvent(listener, event)) {
                    break;
                }
                listener = listener.getParentListener();
            } while (listener != null);
        }
        return processed;
    }
}
