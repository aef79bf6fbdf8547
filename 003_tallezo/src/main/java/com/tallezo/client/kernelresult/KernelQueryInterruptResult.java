/*
 * Handler for type code 8: parse returns the parseDefault reply unchanged, and the class defines
 * no accept of its own.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

public class KernelQueryInterruptResult extends KernelResultBase {

    public KernelQueryInterruptResult() {
        super(8);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        return result;
    }

}
