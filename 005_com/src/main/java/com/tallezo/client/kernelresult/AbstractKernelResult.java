/*
 * Base for readers that turn kernel output from an InputStream into a KernelEvent and pass it up a
 * chain of listeners. Each subclass fixes a type id in its constructor, and every instance create
 * and readDotm overload stamps that id on the events it builds, while the static overloads take
 * the id as a parameter. readResults is each subclass's entry point, built from readTextResults,
 * readDotm or readNull. processEvent then offers the event to the source and its parents through
 * fireEvent, which subclasses override to call a different listener method. Read failures are
 * printed and produce a null event.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelUtil;

import java.io.InputStream;

/**
 * The AbstractKernelResult class is an
 * abstraction base class for the Kernel Results.
 *
 */

public abstract class AbstractKernelResult {

    /**
     * Event type id stamped on events made by the instance create methods and the instance
     * readDotm overloads.
     */
    int typeID;

    protected AbstractKernelResult(int ID) {
        typeID = ID;
    }

    public KernelEvent create(char[] text, boolean isDone, KernelListener source) {
        return new KernelEvent(typeID, text, isDone, source);
    }

    public static KernelEvent create(char[] text, boolean isDone, KernelListener source, int type) {
        return new KernelEvent(type, text, isDone, source);
    }

    public KernelEvent create(String text, boolean isDone, KernelListener source) {
        return new KernelEvent(typeID, text, isDone, source);
    }

    public abstract KernelEvent readResults(InputStream in,KernelListener source);

    /**
     * Without a length prefix, len stays -1, so the text is always read. A prefix of 0 skips
     * reading and yields an empty event. Either way the event is marked not done. Any exception,
     * including a malformed length, is printed and null is returned.
     */
    protected KernelEvent readTextResults(InputStream in,KernelListener source, boolean hasLength) {
        KernelEvent theResult = null;

        try {
            int len = -1;

            if (hasLength) {
                len = readLength(in);
            }

            if (len != 0) {
                char[] text = KernelUtil.readText(in);
                theResult = create(text, false, source);
            } else {
                theResult = create("", false, source);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }

        return theResult;
    }


    public KernelEvent readDotm(InputStream in,KernelListener source) {
        return readDotm(in,source, false, null);
    }

    public KernelEvent readDotm(InputStream in,KernelListener source, boolean hasString) {
        return readDotm(in,source, hasString, null);
    }

    protected KernelEvent readDotm(InputStream in,KernelListener source, String streamName) {
        return readDotm(in, source, false, streamName);
    }

    /**
     * Passes this instance's typeID to the static version.
     */
    protected KernelEvent readDotm(InputStream in,KernelListener source, boolean hasString, String streamName) {
        return readDotm(in, source, hasString, streamName, typeID);
    }

    /**
     * The static readDotm method can be used to create a kernel
     * event from a .m stream with an alternate kernel event
     * type id.
     */
    public static KernelEvent readDotm(InputStream in,KernelListener source, boolean hasString, String streamName, int typeID) {
        // Stays null if reading throws; KernelCharResult checks for that case.
        KernelEvent theResult = null;


        try
        {
            char[] text;
            int numResults = 1;

            // With hasString, a count is read first. Without it, exactly one text is read.
            if (hasString) {
                numResults = readLength(in);
            }

            text = KernelUtil.readText(in);

            // Texts after the first are read and discarded so the stream ends past the whole
            // result. A count of 0 or 1 skips this loop.
            for (int i=1; i<numResults; i++) {
                KernelUtil.readText(in);
            }

            if ("HELPRESULT".equals(streamName) && text != null &&
                    text.length >= 2 && text[0] == '"' &&
                    text[text.length - 2] == '"' && text[text.length - 1] == (char)0) {
                //The help string is enclosed in quotes; strip them
                char[] temp = new char[text.length - 3];
                // Drops the first character and the last two. For example, a quoted hello followed
                // by the 0 char is 8 characters and becomes the 5 characters of hello, while two
                // quotes followed by the 0 char give an empty array.
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = text[i + 1];
                }

                theResult = create(temp, true, source, typeID);
            }
            else {
                theResult = create(text, true, source, typeID);
            }
            // The stream name, possibly null, is set on every event that is created here.
            theResult.setStreamName(streamName);
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
        }

        return theResult;
    }

    /**
     * Reads one text, drops its final character and parses the rest as a decimal int. For example,
     * 12 followed by one trailing character gives 12. Non-numeric text throws
     * NumberFormatException and empty text throws on substring; the callers catch both.
     */
    private static int readLength(InputStream in) throws Exception {
        int len;
        String lenText;

        lenText = new String(KernelUtil.readText(in));
        lenText = lenText.substring(0, lenText.length() - 1);
        len = Integer.parseInt(lenText);

        return len;
    }

    /**
     * Reads nothing from the stream and yields an empty, not-done event of this instance's type.
     */
    protected KernelEvent readNull(KernelListener source) {
        //to read null results for string, list, table, type, typed any, bool, float, integer, rational.
        //we don't need to do anything
        return create("", false, source);
    }

    protected boolean fireEvent(KernelListener dest, KernelEvent kev) {
        return dest.processText(kev);
    }

    /**
     * Offers the event to the source, then to each parent in turn, and stops at the first listener
     * whose fireEvent returns true. Returns that true, or false if no listener accepts the event
     * or the source is null.
     */
    protected boolean processEvent(KernelListener source, KernelEvent toFire) {
        KernelListener listener;
        boolean stop = false;

        listener = source;

        if (listener != null) {
            do {
                stop = fireEvent(listener, toFire);

                if (stop) {
                    break;
                }

                listener = listener.getParentListener();
            } while (listener != null);
        }

        return stop;
    }


}
