package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of a local 3d-plot command sent from the kernel.
 */
public class KernelPlot3DResult extends AbstractKernelResult {
    /**
     * Constructs a KernelPlot3DResult
     */
    public KernelPlot3DResult() {
        // 13 marks a 3D plot.
        super(13);
    }

    /**
     * Reads a KernelPlot3DResult from an InputStream and returns
     * it to a KernelListener object.
     *
     * @param is source of the data for the result
     * @param listener the listener for the PLOT3D data
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // Read as plain dotm, the same way as 2D plots.
        return readDotm(is, listener);
    }

    /**
     * Fire an event that is a 3D plot
     * @param listener {@inheritDoc} 
     * @param event {@inheritDoc} 
     * @return {@inheritDoc} 
     */
    @Override
    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        // 3D plots have their own handler, separate from processPlot.
        return listener.processPlot3D(event);
    }
}
