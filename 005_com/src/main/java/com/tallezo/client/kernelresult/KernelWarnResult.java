package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * This class is the callback handler for processing warnings from the kernel.
 *
 */
public class KernelWarnResult extends AbstractKernelResult
{

    /**
     * Constructor
     */
    public KernelWarnResult()
    {
        // 17 is this class's slot in the descriptor table, and also the type WarnCallback gives
        // WARN stream events.
        super(17);
    }

    /**
     * Parse the dotm and package up the result as a KernelEvent.
     * @param clientIn
     * @param listener
     * @return The KernelEvent, marked as the "WARN" stream.
     */
    public KernelEvent readResults(InputStream clientIn, KernelListener listener) {
        // Named so that a direct warning carries the same stream name as one arriving through
        // KernelStreamResult.
        KernelEvent e = readDotm(clientIn, listener);
        // indicate on the event that it's warning stream.
        if (e != null) {
            e.setStreamName("WARN");
        }
        
        return e;
    }

    /**
     * Handle the processing of the warning by sending it to the listener.
     * @param listener
     * @param e
     * @return The listener's result for the warning.
     */
    protected boolean fireEvent(KernelListener listener, KernelEvent e) 
    {
        return listener.processWarning(e);
    }

    /**
     * Utility method to drill through the message and pick apart the string and number
     * representation of the warning.
     * 
     * @param event The KernelEvent encapsulating the warning.
     * @return The warning as a formatted error message.
     */
    public static KernelErrorResult.FormattedErrorMessage parseWarningMessage(KernelEvent event) throws Exception
    {
		// Warnings reuse the error message format. Construction can throw, and the exception
		// passes to the caller.
		return new KernelErrorResult.FormattedErrorMessage(event);
      }
}
