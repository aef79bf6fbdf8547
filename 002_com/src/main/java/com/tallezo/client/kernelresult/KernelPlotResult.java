/*
 * Reads a plot callback via readDotm without a stream tag and dispatches it to the listener's
 * processPlot handler; 3 is its slot in KernelResultsDescriptor's table.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelPlotResult extends AbstractKernelResult {

    public KernelPlotResult()
    {
        super(3);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        return readDotm(theSocket, theListener);
    }
    
    protected boolean fireEvent(KernelListener listener, KernelEvent ke)
    {
        return listener.processPlot(ke);
    }
}
