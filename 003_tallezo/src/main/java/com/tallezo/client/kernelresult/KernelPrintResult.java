/*
 * Handler for type code 15: parse reads one entry through parseDefault and sets its format to
 * "PRINT". accept passes the reply to handlePrint and returns that result.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * PrintResult denotes printed output from Kernel.
 */
public class KernelPrintResult extends KernelResultBase {

    public KernelPrintResult() {
        super(15);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        result.setFormat("PRINT");
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handlePrint(result);
    }

}
