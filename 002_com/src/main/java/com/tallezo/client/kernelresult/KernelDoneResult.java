package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelDoneResult extends AbstractKernelResult {

    public KernelDoneResult(){
        super( 19 );
    }
    
    /**
     * Nothing is read from the connection for this result; an
     * empty event is created instead.
     * 
     * @param con
     * @param listener
     * @return an empty event
     */
    public KernelEvent readResults(Socket con, KernelListener listener) {
        KernelEvent event;
        // Nothing is read, so the socket position is left unchanged for the next result.
        event = readNull( listener );
        return event;
    }
    
    /**
     * Sending a DONE result is a notification to listeners that some event
     * has occurred and their computation should be stopped.
     * 
     * Garbage detecting when stopping the computation is beyond the scope of these
     * messages.
     */
    protected boolean fireEvent(KernelListener currentListener, KernelEvent event) {
        // The stream name is set each time the event fires, so every listener in the parent chain
        // sees "DONE" before processComputationStateChange.
        event.setStreamName( "DONE" );
        return currentListener.processComputationStateChange(event);
    }
}
