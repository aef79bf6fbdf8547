package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of an interrupt message sent from the kernel.
 */
public class KernelInterruptResult extends AbstractKernelResult {
    /**
     * Constructs a KernelInterruptResult.
     */
    public KernelInterruptResult() {
        // 21 marks an interrupt.
        super(21);
    }

    /**
     * Reads a KernelInterruptResult from an InputStream and returns
     * it to a KernelListener object.
     * 
     * @param is the InputStream to use in reading a KernelInterruptResult.
     * @param listener the KernelListener to use in creating the KernelEvent.
     * @return the outcome of reading from the InputStream.
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        KernelEvent result = readDotm(is, listener);
        // Tags events read from the stream with "INTR".
        if (result != null) {
            result.setStreamName("INTR");
        }
        return result;
    }

    /**
     * Fire an event that is a computation state change.
     */
    @Override
    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        // Tagged again before dispatch, so an event that did not pass through readResults still
        // reaches the listener as "INTR".
        event.setStreamName("INTR");
        return listener.processComputationStateChange(event);
    }
}
