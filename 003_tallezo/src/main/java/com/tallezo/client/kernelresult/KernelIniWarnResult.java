/*
 * Handler for type code 23: parse calls parseStream without a header, so the text is always read.
 * accept forwards the reply to handleIniWarning.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

public class KernelIniWarnResult extends KernelResultBase {

    public KernelIniWarnResult() {
        super(23);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        return parseStream(in, device, false);
    }

    public boolean accept(OutputDevice device, KernelReply result) {
        return device.handleIniWarning(result);
    }

}
