package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelIniWarnResult extends AbstractKernelResult {

    public KernelIniWarnResult() {
        super( 23 );
    }

    /**
     * reads in one of 
     * 
     * INIWARN
     * 
     * results are sent plain text
     * 
     * @param con
     * @param listener
     * @return
     */
    public KernelEvent readResults(Socket con, KernelListener listener) {
        // No length record: one text record is always read, and the event is created with dotm set
        // to false.
        KernelEvent event = this.readTextResults( con, listener, false );
        return event;
    }

    /**
     * fire this event to the currentListener.
     * @param currentListener - current listener.
     * @param Kernel event
     * will send the listener the event as a warning.
     * 
     * @return true if the event was processed, false otherwise.
     */
    public boolean fireEvent(KernelListener currentListener, KernelEvent event) {
        // Reported through processWarning, and to each parent listener in turn until one handles
        // it.
        return currentListener.processWarning( event );
    }
}
