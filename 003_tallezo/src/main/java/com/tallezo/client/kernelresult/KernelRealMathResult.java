/*
 * Handler for type code 4: parse returns the parseDefault reply without setting a format. accept
 * sends it to handlePrint, the same device method the print handler uses.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * RealMathResult denotes a real-valued math result from Kernel.
 */
public class KernelRealMathResult extends KernelResultBase {

   public KernelRealMathResult() {
        super(4);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        return parseDefault(in, device);
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handlePrint(result);
    }

}
