package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

public class KernelTextResult extends AbstractKernelResult {

    /**
     * Default constructor.
     *
     */
    public KernelTextResult() {
        // 10 is the text slot in the descriptor table, and also the type several stream callbacks
        // give their events.
        super(10);
    }


    /** 
     * Read text results from the Maple kernel as a KernelEvent.
     * 
     * @param clientIn The stream the text is read from
     * @param listener The listener the event is created for
     * @return The KernelEvent holding the text.
     */
     public KernelEvent readResults(InputStream clientIn, KernelListener listener) {

        return  readTextResults(clientIn, listener, true);
    }

	protected boolean fireEvent(KernelListener listener, KernelEvent e)
	{
		// This is the same listener call TextCallback uses for text-like streams.
		return listener.processText(e);
	}

}
