package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * PlotResult denotes that the data for a plot has been returned from Kernel.
 */
public class KernelPlotResult extends KernelResultBase {

    /**
     * Type code 3. The payload is read as a single default entry and handed to handlePlot.
     */
    public KernelPlotResult() {
        super(3);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handlePlot(result);
    }
}
