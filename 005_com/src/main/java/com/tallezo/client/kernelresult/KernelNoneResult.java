package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of an unknown identifier sent from the kernel.  Does
 * not know how to parse such messages, so it will do the next best
 * thing and try to read dot-m format.
 */
public class KernelNoneResult extends AbstractKernelResult {
    /**
     * Constructs a KernelNoneResult
     */
    public KernelNoneResult() {
        // 12 marks an unrecognized result.
        super(12);
    }

    /**
     * Reads a KernelNoneResult from an InputStream and returns
     * it to a KernelListener object.
     *
     * @param is the InputStream to read from
     * @param listener the KernelListener to send the event to.
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // This class has no fireEvent override of its own, so it only reads the dotm text.
        return readDotm(is,listener);
    }

}
