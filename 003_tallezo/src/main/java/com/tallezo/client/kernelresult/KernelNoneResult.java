/*
 * Handler for type code 12: parse returns the parseDefault reply unchanged, and the class adds no
 * accept of its own.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

public class KernelNoneResult extends KernelResultBase {

    public KernelNoneResult() {
        super(12);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        return result;
    }
}
