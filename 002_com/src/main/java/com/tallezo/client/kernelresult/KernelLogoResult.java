/*
 * Reads a logo callback via readDotm, tags it with the stream name LOGO, and dispatches it to the
 * listener's processLicense handler.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelLogoResult extends AbstractKernelResult {

    public KernelLogoResult()
    {
        // 18 is this class's slot in KernelResultsDescriptor's class table.
        super(18);
    }

    public KernelEvent readResults(Socket theSocket, KernelListener theListener)
    {
        KernelEvent ke = readDotm(theSocket, theListener);
        ke.setStreamName("LOGO");
        return ke;
    }
    
    
    protected boolean fireEvent(KernelListener listener, KernelEvent ke)
    {
        return listener.processLicense(ke);
    }
}
