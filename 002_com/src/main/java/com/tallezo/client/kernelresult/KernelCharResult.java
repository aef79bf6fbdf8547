package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelCharResult extends AbstractKernelResult {

    public KernelCharResult(){
        super( 20 );
    }

    /**
     * reads in one of 
     * 
     * TEXT
     * ERROR
     * WARNING
     * HELP
     * PROMPT
     * DONE_STR - DONE
     * TERMINAL_STR - TERMINAL**
     * CHAR
     * PROMPT_SILENT_CONTINUE
     * 
     * **seems like this should be renamed.
     * 
     * results are sent as dotm form.
     * 
     *  format:   [length] [dotm]
     * 
     * @param con
     * @param listener
     * @return the event read from the kernel, with stream name "CHAR"
     */
    public KernelEvent readResults(Socket con, KernelListener listener) {
        // No length record is read here, so exactly one dotm chunk is consumed.
        KernelEvent event = this.readDotm( con, listener );
        // Replaces the null stream name that readDotm set.
        event.setStreamName( "CHAR" );
        return event;
    }
    
    
    /**
     * Sending a CHAR result should be considered as a notification to 
     * listeners that they may do some work.  This may happen while
     * in a separate thread prior to Maple sucking up the CHAR event
     * 
     * @param currentListener
     * @param event
     * @return true if handled, false otherwise
     */
    protected boolean fireEvent(KernelListener currentListener, KernelEvent event) {
        // Every listener up the parent chain receives the event through processChar, not
        // processText.
        return currentListener.processChar(event);
    }
}
