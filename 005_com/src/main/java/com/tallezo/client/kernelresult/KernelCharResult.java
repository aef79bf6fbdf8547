/*
 * Reads a char result as one .m text with type id 20, tags it with stream name CHAR, and routes it
 * to the listener's processChar instead of processText.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The KernelCharResult class is used to
 * process char results sent from the kernel.
 *
 */

public class KernelCharResult extends AbstractKernelResult {

    public KernelCharResult() {
        super(20);
    }

    public KernelEvent readResults(InputStream in, KernelListener source) {
        // readDotm sets a null stream name, which CHAR replaces here.
        KernelEvent event = readDotm(in, source);
        if (event != null) {
            event.setStreamName("CHAR");
        }

        return event;
    }

    protected boolean fireEvent(KernelListener dest, KernelEvent kev) {
        return dest.processChar(kev);
    }
}
