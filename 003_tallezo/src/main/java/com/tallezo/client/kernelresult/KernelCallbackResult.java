/*
 * Handler for type code 7: parse reads one entry with parseDefault and returns it unchanged. It
 * adds no accept method of its own.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * CallbackResult denotes a callback packet from Kernel.
 */
public class KernelCallbackResult extends KernelResultBase {

    public KernelCallbackResult() {
        super(7);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        return result;
    }

}
