/*
 * Base for handlers that turn one kernel packet into a KernelEvent. Each subclass passes its type
 * code to the constructor, and its parse reads text from the stream through one of the shared
 * readers. accept hands the event to a listener, and acceptInChain walks up parent listeners until
 * one takes it. Reader failures are printed to System.out instead of thrown.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelUtil;

import java.io.InputStream;

/**
 * Instances represent the possible ways for Kernel to return a result to the
 * GUI.
 */
abstract public class KernelResultBase {

    /**
     * Passed unchanged into every KernelEvent that this result builds.
     */
    int type;

    protected KernelResultBase(int type) {
        this.type = type;
    }

    /**
     * Both overloads stamp the event with this handler's type code.
     */
    public KernelEvent createResult(char[] text, boolean wasInvoke, KernelListener device) {
        return new KernelEvent(type, text, wasInvoke, device);
    }

    public KernelEvent createResult(String text, boolean wasInvoke, KernelListener device) {
        return new KernelEvent(type, text, wasInvoke, device);
    }

    public abstract KernelEvent parse(InputStream in, KernelListener device);

    /* Reads the text, unless the header reports a count of zero.
     */
    protected KernelEvent parseStream(InputStream in, KernelListener device, boolean checkHeader) {
        KernelEvent result = null;
        try {
            // Without a header, count stays -1, so the text is always read; a header of zero gives
            // an empty event without reading further.
            int count = -1;
            if (checkHeader) {
                count = readHeaderCount(in);
            }
            if (count != 0) {
                char[] text = KernelUtil.readText(in);
                // Events built by this reader are created with wasInvoke false, unlike those from
                // parseLabeledWithHeader.
                result = createResult(text, false, device);
            } else {
                result = createResult("", false, device);
            }
        } catch (Exception e) {
            // createResult is the last step in each branch, so any failure here returns null.
            e.printStackTrace(System.out);
        }
        return result;
    }

    public KernelEvent parseDefault(InputStream in, KernelListener device) {
        return parseLabeledWithHeader(in, device, false, null);
    }

    public KernelEvent parseOptionalHeader(InputStream in, KernelListener device, boolean checkHeader) {
        return parseLabeledWithHeader(in, device, checkHeader, null);
    }

    protected KernelEvent parseLabeled(InputStream in, KernelListener device, String formatLabel) {
        return parseLabeledWithHeader(in, device, false, formatLabel);
    }

    protected KernelEvent parseLabeledWithHeader(InputStream in, KernelListener device, boolean checkHeader, String formatLabel) {
        KernelEvent result = null;
        try {
            // Without a header, one entry is read. With a header of N, N entries are read and only
            // the first is kept; a header of 0 still reads one.
            int count = 1;
            if (checkHeader) {
                count = readHeaderCount(in);
            }
            char[] text = KernelUtil.readText(in);
            // Only the first entry is kept; the remaining ones are skipped.
            for (int i = 1; i < count; i++) {
                KernelUtil.readText(in);
            }
            result = createResult(text, true, device);
            // parseDefault and parseOptionalHeader pass a null label here.
            result.setStreamName(formatLabel);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        return result;
    }

    private int readHeaderCount(InputStream in) throws Exception {
        String text = new String(KernelUtil.readText(in));
        // The last character of the header text is dropped before parsing, so "12x" gives 12; a
        // one-character header throws, and the caller's catch handles it.
        return Integer.parseInt(text.substring(0, text.length() - 1));
    }

    /**
     * Builds an empty event with wasInvoke false, without reading the stream.
     */
    protected KernelEvent createEmpty(KernelListener device) {
        KernelEvent result = null;
        result = createResult("", false, device);
        return result;
    }

    protected boolean accept(KernelListener device, KernelEvent result) {
        return device.processText(result);
    }

    /**
     * Offers the result to each device in turn, taking the next from getParentListener(), until one
     * accepts or getParentListener() gives null. A null device returns false.
     */
    protected boolean acceptInChain(KernelListener device, KernelEvent result) {
        KernelListener temp;
        boolean status = false;
        if (device != null) {
            temp = device;
            while (temp != null) {
                status = accept(temp, result);
                if (status) {
                    break;
                } else {
                    temp = temp.getParentListener();
                }
            }
        }
        return status;
    }

}
