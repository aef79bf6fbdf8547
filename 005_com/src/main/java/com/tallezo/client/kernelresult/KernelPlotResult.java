package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of a local plot command sent from the kernel.
 */
public class KernelPlotResult extends AbstractKernelResult {
    /**
     * Constructs a KernelPlotResult
     */
    public KernelPlotResult() {
        // 3 marks a 2D plot.
        super(3);
    }

    /**
     * Reads a KernelPlotResult from an InputStream and returns it.
     *
     * @param is the InputStream source of the data for the plot.
     * @param listener the Listener to get the data.
     * @return {@inheritDoc } 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // Read as plain dotm, the same way as 3D plots.
        return readDotm(is, listener);
    }

    /**
     *
     * Fire an event that is a plot
     * @param listener {@inheritDoc} 
     * @param event {@inheritDoc} 
     * @return {@inheritDoc} 
     */
    @Override
    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        // 2D plots go to processPlot, not processPlot3D.
        return listener.processPlot(event);
    }
}
