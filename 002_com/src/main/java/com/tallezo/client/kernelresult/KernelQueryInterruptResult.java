/*
 * Reads a query-interrupt callback via readDotm with no stream tag; with no fireEvent override, it
 * dispatches through AbstractKernelResult's default.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelQueryInterruptResult extends AbstractKernelResult {

    public KernelQueryInterruptResult()
    {
        super(8);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        return readDotm(theSocket, theListener);
    }    
}
