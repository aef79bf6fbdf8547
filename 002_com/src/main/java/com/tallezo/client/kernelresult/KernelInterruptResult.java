/*
 * Reads an interrupt callback via readDotm and passes it to the listener's computation-state
 * handler, tagged with the stream name INTR.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelInterruptResult extends AbstractKernelResult {

    public KernelInterruptResult()
    {
        // 21 matches this class's slot in KernelResultsDescriptor's class table.
        super(21);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        KernelEvent ke = readDotm(theSocket, theListener);
        ke.setStreamName("INTR");
        return ke;
    }


    protected boolean fireEvent(KernelListener listener, KernelEvent ke)
    {
        ke.setStreamName("INTR");
        return listener.processComputationStateChange(ke);
    }
}
