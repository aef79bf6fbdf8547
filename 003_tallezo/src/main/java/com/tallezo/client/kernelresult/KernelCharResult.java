/*
 * Handler for type code 20: parse reads one entry through parseDefault and sets the reply format
 * to "CHAR". accept hands the reply to the device's handleChar and returns its answer.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/* CharResult denotes a string result (char type).
 */
public class KernelCharResult extends KernelResultBase {

    public KernelCharResult() {
        super(20);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        result.setFormat("CHAR");
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handleChar(result);
    }
}
