/*
 * Reads a print callback via readDotm, tags it PRINT, and dispatches it to processRealMath, the
 * same handler KernelRealMathResult uses, so only the stream name sets the two apart.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelPrintResult extends AbstractKernelResult {

    public KernelPrintResult() {
        super(15);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener) {
        KernelEvent ke = readDotm(theSocket, theListener);
        ke.setStreamName("PRINT");
        return ke;
    }

    protected boolean fireEvent(KernelListener listener, KernelEvent ke) {
        return listener.processRealMath(ke);
    }
}
