package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The KernelDoneResult class is used
 * to process the "execution complete" signal
 * from the kernel
 *
 */

public class KernelDoneResult extends AbstractKernelResult{

    public KernelDoneResult() {
        super(19);
    }

    /**
     * Completion carries no payload. Nothing is read from the stream, and an empty event is
     * returned.
     */
    public KernelEvent readResults(InputStream in, KernelListener source) {
        return readNull(source);
    }

    /**
     * The name is set on each delivery, before the event reaches the state-change callback in
     * place of processText.
     */
    protected boolean fireEvent(KernelListener dest, KernelEvent kev) {
        kev.setStreamName("DONE");
        return dest.processComputationStateChange(kev);
    }
}
