/*
 * Handler for type code 5 that reads nothing from the stream: parse builds an empty reply with
 * createEmpty and sets its output text to "cont". accept passes the reply to handleReadline.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * ReadlineResult denotes that Kernel has requested an item from the GUI.
 */
public class KernelReadlineResult extends KernelResultBase {

   public KernelReadlineResult() {
        super(5);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = createEmpty(device);
        result.setOutputText("cont");
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handleReadline(result);
    }
}
