package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

public class KernelStatusResult extends AbstractKernelResult {

    public KernelStatusResult() {
        // 2 is this class's index in the descriptor table, and also the type StatusCallback gives
        // STATUS stream events.
        super(2);
    }

    public KernelEvent readResults(InputStream clientInputStream, KernelListener listener) {
        return readDotm(clientInputStream, listener, false);
    }

    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        return listener.processStatus(event);
    }

    /**
     * Utility to parse the status message (string) sent from the kernel.
     * 
     * The string consists of comma-terminated numbers: memory used, memory
     * alloc'ed, and time of last gc.
     * 
     * @param msg
     *            The String containing the unparsed message
     * 
     * @param results
     *            The array containing the results
     * 
     * @return true iff the array is successfully filled with data.
     */
    public static boolean parseStatusMessage(String msg, float[] results) {
        // basically for each of the three fields, look for a comma
        // and check that it's there, then if there do a parse
        boolean rc = true;
        int commaPos = 0;
        int startPos = 0;

        // A comma at index 0 means an empty first field. It is treated like a missing comma, and
        // the method returns false.
        commaPos = msg.indexOf(",");
        if (commaPos > 0) {
            try {
                // The raw count is multiplied by 4 and divided by 1048576, so 262144 gives 1.0. A
                // field that doesn't parse becomes 0 without failing the method.
                results[0] = Long.parseLong(msg.substring(0, commaPos).trim());
                // convert to Mb.
                results[0] *= 4;
                results[0] /= (1024f * 1024f);
            } catch (Exception e) {
                results[0] = 0;
            }
        } else {
            rc = false;
        }

        if (rc) {
            startPos = commaPos + 1;
            commaPos = msg.indexOf(",", startPos);
            // The search starts at startPos, which is at least 1, so any match is > 0. This only
            // tests that the comma exists.
            if (commaPos > 0) {
                try {
                    results[1] = Long.parseLong(msg.substring(startPos, commaPos).trim());
                    // convert to Mb.
                    results[1] *= 4;
                    results[1] /= (1024f * 1024f);
                } catch (Exception e) {
                    results[1] = 0;
                }
            } else {
                rc = false;
            }
        }

        if (rc) {
            startPos = commaPos + 1;
            // If the third comma is missing, indexOf gives -1 and substring throws. The time is
            // then set to 0 while rc stays true.
            commaPos = msg.indexOf(",", startPos);
            try {
                results[2] = Float.parseFloat(msg.substring(startPos, commaPos).trim());
            } catch (Exception e) {
                results[2] = 0;
            }
        }
        
        // This is true once two commas are found, even if some values fell back to 0. For example,
        // "262144,524288,1.5," fills 1.0, 2.0 and 1.5. results needs at least three slots.
        return rc;
    }
}
