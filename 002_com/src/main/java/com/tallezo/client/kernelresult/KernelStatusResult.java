/*
 * Reads a status callback via readDotm, logs its text, and dispatches it to processStatus.
 * parseStatusMessage separately splits a status string into three floats. All debug output goes
 * through one categorized logger.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.util.CategorizedLogger;

import java.net.Socket;

public class KernelStatusResult extends AbstractKernelResult {

    private final static CategorizedLogger logger = new CategorizedLogger("client.kernelresults.KernelStatusResult");

    public KernelStatusResult()
    {
        super(2);
    }


    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        KernelEvent event = readDotm(theSocket, theListener, false);
        debug("status text = " + event.getText());
        return event;
    }


    protected boolean fireEvent(KernelListener listener, KernelEvent ke)
    {
        return listener.processStatus(ke);
    }


    /**
     * Fills status[0..2] and returns false only when the first or second comma is missing; a field
     * that fails to parse is set to 0 but leaves the result true. The message must be non-null and
     * status must hold at least three slots. Example: "1048576,2097152,0.5" gives 4.0, 8.0 and
     * 0.5.
     */
    public static boolean parseStatusMessage(String message, float[] status)
    {
        // Message holds comma-separated fields: two integers, which are scaled
        // by 4 / (1024 * 1024), followed by a float.

        boolean valid = true;
        int start = 0;
        int end = 0;

        debug("Parse Status Message; " + message);
        end = message.indexOf(",");
        // Testing end > 0 also rejects a message that starts with a comma, leaving status
        // untouched and returning false.
        if (end > 0) {
            debug(message.substring(start, end));
            try {
                status[0] = Long.parseLong(message.substring(start, end).trim());
                status[0] = status[0] * 4.0f/(float)(1024 * 1024);
            } catch (Exception e) {
                // zap to zero if the item does not load
                status[0] = 0;
            }
        } else {
            valid = false;
        }
        if (valid) {
            start = end + 1;
            end = message.indexOf(",", start);
            if (end > 0) {
                debug(message.substring(start, end));
                try {
                    status[1] = Long.parseLong(message.substring(start, end).trim());
                    status[1] = status[1] * 4.0f/(float)(1024 * 1024);
                } catch (Exception e) {
                    // zap to zero if the item does not load
                    status[1] = 0;
                }
            } else {
                valid = false;
            }
        }
        if (valid) {
            start = end + 1;
            // Any text after a third comma is ignored.
            end = message.indexOf(",", start);
            // the last field may run to the end of the message
            if (end < 0) {
                end = message.length();
            }
            debug(message.substring(start, end));
            try {
                status[2] = Float.parseFloat(message.substring(start, end).trim());
            } catch (Exception e) {
                // zap to zero if the item does not load
                status[2] = 0;
            }
        }
        return valid;
    }

    /**
     * Logs a null message as "[null] message" rather than failing on toString.
     */
    static void debug(Object msg)
    {
        if (msg == null) {
            logger.debug("[null] message");
        } else {
            logger.debug(msg.toString());
        }
    }

}
