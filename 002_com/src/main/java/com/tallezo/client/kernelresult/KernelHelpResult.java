package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelHelpResult extends AbstractKernelResult {

    public KernelHelpResult(){
        super( 14 );
    }
    
    /**
     * reads in one of 
     *  HELP
     * 
     * results are sent as dotm form.
     * 
     * format:   [length] [dotm]
     *    
     * if the results are expected to always be a single dotm
     * then use set parseLength to false or use readDotm( con, listener )
     * 
     * if the results can be null then use the parseLength parameter.
     * 
     * if the results part of a kernel event which is used in the case
     * of some editors which do not use MWT
     * then parseLength should be true
     * 
     * @param con
     * @param listener
     * @return KernelEvent
     */
    public KernelEvent readResults(Socket con, KernelListener listener) {
        // A length record comes first. A count above 1 reads and discards the extra chunks, and a
        // count of 0 or less still reads one chunk.
        return this.readDotm( con, listener, true );
    }

    /**
     * report this event to the supplied listener.  This class overrides this method
     * so that is is specialized for reporting to listeners as a HELP event.
     * 
     * @param currentListener 
     * @param the event to report to the listener
     * 
     */
    protected boolean fireEvent(KernelListener currentListener, KernelEvent event) {
        // Help results go to processHelp instead of processText, including for each parent
        // listener.
        return currentListener.processHelp(event);
    }
}
