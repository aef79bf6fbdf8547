package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * Plot3DResult denotes that the data for a 3D plot has been returned from
 * Kernel.
 */
public class KernelPlot3DResult extends KernelResultBase {

   /**
    * Type code 13. The payload is read as a single default entry and handed to handlePlot3D.
    */
   public KernelPlot3DResult() {
        super(13);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handlePlot3D(result);
    }

}
