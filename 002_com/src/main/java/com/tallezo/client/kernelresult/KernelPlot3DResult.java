/*
 * Reads a 3-D plot callback via readDotm without a stream tag and dispatches it to the listener's
 * processPlot3D handler; 13 is its slot in KernelResultsDescriptor's table.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelPlot3DResult extends AbstractKernelResult {

    public KernelPlot3DResult()
    {
        super(13);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        return readDotm(theSocket, theListener);
    }
    
    protected boolean fireEvent(KernelListener listener, KernelEvent ke)
    {
        return listener.processPlot3D(ke);
    }
    
}
