package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of a Maple write command sent from the kernel.
 */
public class KernelPrintResult extends AbstractKernelResult {
    /**
     * Constructs a KernelPrintResult
     */

    public KernelPrintResult() {
        // 15 marks output from a write command.
        super(15);
    }

    /**
     * Reads a KernelPrintResult from an InputStream and returns
     * it to a KernelListener object.
     *
     * @param is Source of the data for the print request.
     * @param listener the listener to send the print data to.
     * @return {@inheritDoc} 
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        KernelEvent result = readDotm(is, listener);
        // Uses the same handler as KernelRealMathResult. This "PRINT" stream name is what tells
        // the two apart.
        if (result != null) {
            result.setStreamName("PRINT");
        }
        return result;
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
        // Shares processRealMath with formatted output.
        return listener.processRealMath(event);
    }
}
