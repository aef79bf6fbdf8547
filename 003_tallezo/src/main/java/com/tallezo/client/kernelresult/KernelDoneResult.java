/*
 * Handler for type code 19 that reads nothing from the stream: parse returns the empty reply from
 * createEmpty. accept sets the format to "DONE" before passing the reply to handleControl, so the
 * format is set only when accept runs.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * DoneResult denotes a "done" data token.
 */
public class KernelDoneResult extends KernelResultBase {

    public KernelDoneResult() {
        super(19);
    }


    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = createEmpty(device);
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        result.setFormat("DONE");
        boolean status = device.handleControl(result);
        return status;
    }

}
