/*
 * Handles kernel reply type 16 by reading its dotm payload, then tags the event with the START
 * stream name and reports it to the listener as a computation state change.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

public class KernelStartResult extends AbstractKernelResult {
    /**
     * Default constructor.
     */
    public KernelStartResult() {
        super(16);
    }

    public KernelEvent readResults(InputStream clientInputStream, KernelListener listener) {
        return readDotm(clientInputStream, listener);
    }

    public boolean fireEvent(KernelListener listener, KernelEvent event) {
        event.setStreamName("START");
        return listener.processComputationStateChange(event);
    }
}
