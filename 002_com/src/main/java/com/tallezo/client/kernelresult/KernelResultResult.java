/*
 * Reads a result callback via readDotm with no stream tag; dispatch falls to
 * AbstractKernelResult's fireEvent, since none is overridden here.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelResultResult extends AbstractKernelResult {

    public KernelResultResult()
    {
        super(11);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        return readDotm(theSocket, theListener);
    }

}
