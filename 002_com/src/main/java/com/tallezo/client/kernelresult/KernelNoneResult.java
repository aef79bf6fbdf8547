/*
 * Reads a callback via readDotm with no stream tag, and inherits its dispatch from
 * AbstractKernelResult because it overrides no fireEvent.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelNoneResult extends AbstractKernelResult {

    public KernelNoneResult()
    {
        super(12);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        return readDotm(theSocket, theListener);
    }

}
