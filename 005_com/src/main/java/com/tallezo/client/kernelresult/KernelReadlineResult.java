package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of a Maple <code>readline()</code> command.
 */
public class KernelReadlineResult extends AbstractKernelResult {
    /**
     * Constructs a KernelReadlineResult.
     */
    public KernelReadlineResult() {
        // 5 marks a readline request.
        super(5);
    }

    /**
     * Creates a KernelReadlineResult event without reading the stream,
     * with the response text set to "cont".
     * 
     * @param is the InputStream to read from
     * @param listener the KernelListener to send the event to
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // The stream is not read. The event is built from the listener alone, with the reply
        // preset to "cont".
        KernelEvent result = readNull(listener);
        result.setResponseAsText("cont");
        return result;
    }

    /**
     * Fire an event that is a readline request.
     *
     * @param listener how to send the request to the viewer
     * @param event what to send to the listener.
     * @return {@inheritDoc} 
     */
    @Override
    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        // Readline requests go to processReadLine.
        return listener.processReadLine(event);
    }
}
