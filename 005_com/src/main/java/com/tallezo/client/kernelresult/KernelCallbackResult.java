package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The KernelCallbackResult class
 *
 * This class is used to handle callback results
 * from the kernel.
 *
 */

public class KernelCallbackResult extends AbstractKernelResult{

    /**
     * Type 7 events, read as a single .m text with no count prefix.
     */
    public KernelCallbackResult() {
        super(7);
    }

    public KernelEvent readResults(InputStream in, KernelListener source) {
        return readDotm(in, source);
    }
}
