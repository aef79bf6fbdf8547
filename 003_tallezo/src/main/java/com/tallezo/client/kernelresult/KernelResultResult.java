/*
 * Handler for type code 11: parse returns the parseDefault reply as it is, with no format and no
 * accept of its own.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

public class KernelResultResult extends KernelResultBase {

    public KernelResultResult() {
        super(11);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        return parseDefault(in, device);
    }

}
