package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of a Maple formatted output sent from the kernel.
 */
public class KernelRealMathResult extends AbstractKernelResult {
    /**
     * Constructs a KernelRealMathResult
     */

    public KernelRealMathResult() {
        // 4 marks formatted output.
        super(4);
    }

    /**
     * Reads a group of mathpieces sent from the kernel and returns
     * it to a KernelListener object.
     *
     * @param is the InputStream used for reading the data sent from the kernel.
     * @param listener the KernelListener to send the event to.
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        // Formatted output is read as plain dotm.
        return readDotm(is, listener);
    }

    /**
     * Fire an event that is a number of lines of text as well as an
     * expression.
     * 
     * @param listener {@inheritDoc} 
     * @param event {@inheritDoc} 
     * @return {@inheritDoc} 
     */
    @Override
    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        // Also used by KernelPrintResult, which differs only in its "PRINT" stream name.
        return listener.processRealMath(event);
    }
}
