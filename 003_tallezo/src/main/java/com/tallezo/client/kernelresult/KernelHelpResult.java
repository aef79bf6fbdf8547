/*
 * Handler for type code 14: parse first reads a header count, then keeps the first following entry
 * and skips the rest. accept sends the reply to handleHelp.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * HelpResult denotes the results of help queries.
 */
public class KernelHelpResult extends KernelResultBase {

    public KernelHelpResult() {
        super(14);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        return parseOptionalHeader(in, device, true);
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handleHelp(result);
    }

}
