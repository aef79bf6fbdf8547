/*
 * Handles a read-line callback: instead of reading the socket it builds its event through
 * readNull, presets "cont" as the reply for the kernel, and dispatches to processReadLine.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelReadlineResult extends AbstractKernelResult {

    public KernelReadlineResult()
    {
        // 5 is this class's slot in KernelResultsDescriptor's class table.
        super(5);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        KernelEvent ev = readNull(theListener);
        ev.setResponseForKernel("cont");
        return ev;
    }    
    
    protected boolean fireEvent(KernelListener listener, KernelEvent ke)
    {
        return listener.processReadLine(ke);
    }
}
