/*
 * Reads a math-result callback via readDotm without a stream tag and dispatches it to
 * processRealMath; KernelPrintResult shares that handler but tags its events PRINT.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelRealMathResult  extends AbstractKernelResult {

    public KernelRealMathResult()
    {
        super(4);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        return readDotm(theSocket, theListener);
    }
    
    protected boolean fireEvent(KernelListener listener, KernelEvent ke)
    {
        return listener.processRealMath(ke);
    }
}
