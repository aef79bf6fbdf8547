package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of an intialization error.
 */
public class KernelIniErrorResult extends AbstractKernelResult {
    /**
     * Constructs a KernelIniErrorResult
     */
    public KernelIniErrorResult() {
        // 22 marks an initialization error.
        super(22);
    }

    /**
     * Reads a KernelIniErrorResult from an InputStream.
     *
     * @param is the InputStream to read from.
     * @param listener the KernelListener to send the event to
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // Passes false, where KernelErrorResult passes true to the same reader.
        return readTextResults(is, listener, false);
    }

    /**
     *
     * Fire an event that is an error
     *
     * @param listener {@inheritDoc} 
     * @param event {@inheritDoc} 
     * @return {@inheritDoc} 
     */
    @Override
    public boolean fireEvent(KernelListener listener, KernelEvent event) {
        // Routed to processError like kernel errors. This override is public, not protected.
        return listener.processError(event);
    }
}
