package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of a query interrupt sent from the kernel.
 */
public class KernelQueryInterruptResult extends AbstractKernelResult {
    /**
     * Constructs a KernelQueryInterruptResult
     */
    public KernelQueryInterruptResult() {
        // 8 marks a query interrupt.
        super(8);
    }

    /**
     * Reads a KernelQueryInterruptResult from an InputStream and returns
     * it to a KernelListener object.
     *
     * @param is the InputStream to use to read the query interrupt result.
     * @param listener the KernelListener to send the query interrupt result to.
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // This class has no fireEvent override of its own, so it only reads the dotm text.
        return readDotm(is, listener);
    }
}
