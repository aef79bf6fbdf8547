package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of an intialization warning.
 */
public class KernelIniWarnResult extends AbstractKernelResult {
    /**
     * Constructs a KernelIniWarnResult
     */
    public KernelIniWarnResult() {
        // 23 marks an initialization warning.
        super(23);
    }

    /**
     * Reads the result of an intialization warning.
     *
     * @param is the InputStream to read from
     * @param listener the KernelListener to send the event to
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // Read exactly like an initialization error. Only the dispatch below differs.
        return readTextResults(is, listener, false);
    }

    /**
     *
     * Fire an event that is a warning
     *
     * @param listener {@inheritDoc} 
     * @param event {@inheritDoc} 
     * @return {@inheritDoc} 
     */
    @Override
    public boolean fireEvent(KernelListener listener, KernelEvent event) {
        // Goes to processWarning, not processError.
        return listener.processWarning(event);
    }
}
