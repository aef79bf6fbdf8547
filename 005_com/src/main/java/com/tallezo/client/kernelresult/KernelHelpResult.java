package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of a Maple <code>help(...)</code> command.
 */
public class KernelHelpResult extends AbstractKernelResult {
    /**
     * Constructs a KernelHelpResult
     */
    public KernelHelpResult() {
        // 14 marks a help result.
        super(14);
    }

    /**
     * Reads a KernelHelpResult from an InputStream and returns
     * it to a KernelListener object.
     *
     * @param is the source InputStream for reading from.
     * @param listener the KernelListener to send messages/events to.
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // The only reader here that calls readDotm with the extra true argument.
        return readDotm(is, listener, true);
    }

    /**
     * Fire an event that is a help message
     *
     * @param listener {@inheritDoc} 
     * @param event {@inheritDoc} 
     * @return {@inheritDoc} 
     */
    @Override
    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        // Help output goes to its own processHelp handler.
        return listener.processHelp(event);
    }
}
