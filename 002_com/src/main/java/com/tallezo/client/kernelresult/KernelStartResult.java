/*
 * Reads a start callback via readDotm and, only at dispatch time, tags it START and sends it to
 * processComputationStateChange, the handler KernelInterruptResult uses with INTR.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelStartResult extends AbstractKernelResult {

    public KernelStartResult()
    {
        super(16);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        return readDotm(theSocket, theListener);
    }

    public boolean fireEvent(KernelListener theListener, KernelEvent ke)
    {
        ke.setStreamName("START");
        return theListener.processComputationStateChange(ke);
    }

}
