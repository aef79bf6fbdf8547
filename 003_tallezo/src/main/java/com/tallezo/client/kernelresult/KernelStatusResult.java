package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * StatusResult denotes the status messages from Kernel.
 */
public class KernelStatusResult extends KernelResultBase {

   public KernelStatusResult() {
        super(2);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        // No header is expected, so this matches parseDefault.
        KernelReply result = parseOptionalHeader(in, device, false);
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handleStatus(result);
    }

    /**
     * Reads three comma-separated numbers from the status text.
     *
     * @param values receives the first two numbers scaled by 4 / (1024 * 1024),
     * and the third number as it is
     * @return false if the first or second number could not be found
     */
    public static boolean parseMemoryUsage(String text, float[] values) {
        // values must hold at least three entries. For "262144,524288,1.5," the values are 1.0,
        // 2.0 and 1.5.
        boolean status = true;
        // Read the first number
        int again = 0, start = 0;
        int index = text.indexOf(",");
        // A missing comma, or a leading comma with an empty first field, fails the whole parse.
        if (index > 0) {
            try {
                values[0] = Long.parseLong(text.substring(0, index).trim());
                // A number that cannot be parsed becomes 0 but does not clear status.
                values[0] = values[0] * 4 / (1024f * 1024f);
            } catch (Exception e) {
                values[0] = 0f;
            }
        } else {
            status = false; // couldn't read in the first number for some reason
        }
        if (status) {
            // Read the second number
            again = index + 1;
            index = text.indexOf(",", again);
            // A search from after the first comma can only find a later comma, so only a missing
            // second comma gives -1 here.
            if (index > 0) {
                try {
                    values[1] = Long.parseLong(text.substring(again, index).trim());
                    values[1] = values[1] * 4 / (1024f * 1024f);
                } catch (Exception e) {
                    values[1] = 0f;
                }
            } else {
                status = false; // couldn't read in the second number for some reason
            }
        }
        if (status) {
            // Read the third number
            start = index + 1;
            // The third number needs a trailing comma. Without one, indexOf gives -1, substring
            // throws, and values[2] is 0 while status stays true.
            index = text.indexOf(",", start);
            try {
                values[2] = Float.parseFloat(text.substring(start, index).trim());
            } catch (Exception e) {
                values[2] = 0f;
            }
        }
        return status;
    }



}
