/*
 * Handler for type code 16: parse returns the parseDefault reply. accept sets the format to
 * "START" and then passes the reply to handleControl, returning its answer.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * StartResult denotes a start packet from Kernel.
 */
public class KernelStartResult extends KernelResultBase {

   public KernelStartResult() {
        super(16);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        return result;
    }

    public boolean accept(OutputDevice device, KernelReply result) {
        result.setFormat("START");
        return device.handleControl(result);
    }

}
