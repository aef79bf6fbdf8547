package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of an evaluation sent from the kernel.
 */
public class KernelResultResult extends AbstractKernelResult {
    /**
     * Constructs a KernelResultResult
     */
    public KernelResultResult() {
        // 11 marks an evaluation result.
        super(11);
    }

    /**
     * Reads a KernelResultResult from an InputStream and returns
     * it to a KernelListener object.
     *
     * @param is the InputStream to use to read the result.
     * @param listener the KernelListener to send the result to.
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // This class has no fireEvent override of its own, so it only reads the dotm text.
        return readDotm(is, listener);
    }
}
