/*
 * Reads text results through the inherited readTextResults, passing true as its flag, and gives
 * each resulting event to the listener's processText.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelTextResult extends AbstractKernelResult {
    public KernelTextResult() {
        super(10);
    }

    public KernelEvent readResults(Socket theClientSocket, KernelListener l) {
        return readTextResults(theClientSocket, l, true);
    }

    protected boolean fireEvent(KernelListener theListener,
                                KernelEvent theEvent) {
        return theListener.processText(theEvent);
    }
}
