/*
 * Handler for type code 21: parse reads one entry with parseDefault and sets its format to "INTR".
 * accept sets "INTR" again before calling handleControl, so the format is present even on a reply
 * this parse did not build.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * InterruptResult denotes an interrupt message from Kernel.
 */
public class KernelInterruptResult extends KernelResultBase {

    public KernelInterruptResult() {
        super(21);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        result.setFormat("INTR");
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        result.setFormat("INTR");
        return device.handleControl(result);
    }
}
