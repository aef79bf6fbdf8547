package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;
import com.tallezo.client.StreamUtil;

import java.io.InputStream;

/**
 * Instances represent the possible ways for Kernel to return a result to the
 * GUI.
 */
abstract public class KernelResultBase {

    /**
     * Passed unchanged into every KernelReply that this result builds.
     */
    int type;

    protected KernelResultBase(int type) {
        this.type = type;
    }

    public KernelReply createResult(char[] text, boolean wasInvoke, OutputDevice device) {
        return new KernelReply(type, text, wasInvoke, device);
    }

    public KernelReply createResult(String text, boolean wasInvoke, OutputDevice device) {
        return new KernelReply(type, text, wasInvoke, device);
    }

    /**
     * Reads one packet's payload from the stream and builds its reply.
     */
    public abstract KernelReply parse(InputStream in, OutputDevice device);

    /* Reads the text, unless the header reports a count of zero.
     */
    protected KernelReply parseStream(InputStream in, OutputDevice device, boolean checkHeader) {
        KernelReply result = null;
        try {
            // Without a header the count stays at -1, so the text is always read. A header count
            // of 0 gives an empty reply and reads nothing more.
            int count = -1;
            if (checkHeader) {
                count = readHeaderCount(in);
            }
            if (count != 0) {
                char[] text = StreamUtil.readChars(in);
                result = createResult(text, false, device);
            } else {
                result = createResult("", false, device);
            }
        } catch (Exception e) {
            // Any read or parse failure is printed and null is returned.
            e.printStackTrace(System.out);
        }
        return result;
    }

    public KernelReply parseDefault(InputStream in, OutputDevice device) {
        return parseLabeledWithHeader(in, device, false, null);
    }

    public KernelReply parseOptionalHeader(InputStream in, OutputDevice device, boolean checkHeader) {
        return parseLabeledWithHeader(in, device, checkHeader, null);
    }

    protected KernelReply parseLabeled(InputStream in, OutputDevice device, String formatLabel) {
        return parseLabeledWithHeader(in, device, false, formatLabel);
    }

    protected KernelReply parseLabeledWithHeader(InputStream in, OutputDevice device, boolean checkHeader, String formatLabel) {
        KernelReply result = null;
        try {
            // Without a header exactly one entry is read. With a header count n, only the first of
            // n entries is kept, and a count of 0 or less still reads one.
            int count = 1;
            if (checkHeader) {
                count = readHeaderCount(in);
            }
            char[] text = StreamUtil.readChars(in);
            // Only the first entry is kept; the remaining ones are skipped.
            for (int i = 1; i < count; i++) {
                StreamUtil.readChars(in);
            }
            result = createResult(text, true, device);
            // formatLabel may be null, as it is from parseDefault.
            result.setFormat(formatLabel);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        return result;
    }

    private int readHeaderCount(InputStream in) throws Exception {
        String text = new String(StreamUtil.readChars(in));
        // The last character of the header is dropped before parsing, so "3" followed by one
        // terminator gives 3. An empty header throws, and the caller then returns null.
        return Integer.parseInt(text.substring(0, text.length() - 1));
    }

    protected KernelReply createEmpty(OutputDevice device) {
        KernelReply result = null;
        result = createResult("", false, device);
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handleDefault(result);
    }

    /**
     * Offers the result to each device in turn, taking the next from copy(), until one accepts or
     * copy() gives null. A null device returns false.
     */
    protected boolean acceptInChain(OutputDevice device, KernelReply result) {
        OutputDevice temp;
        boolean status = false;
        if (device != null) {
            temp = device;
            while (temp != null) {
                status = accept(temp, result);
                if (status) {
                    break;
                } else {
                    temp = temp.copy();
                }
            }
        }
        return status;
    }

}
