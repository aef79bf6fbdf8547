/*
 * Maps each callback type index sent by the kernel to a handler object, and routes reading and
 * dispatch through that handler. A static initializer creates one instance per name in a fixed
 * table by reflection, storing it at the same index, so for the handlers shown each slot equals
 * the number the handler passes to its superclass constructor. createKernelEvent reads the event
 * for an index from the connection's socket and builds its DAG. processEvent later hands the event
 * to the same handler's processEvent.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelCommunicationError;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.DotMParseError;
import com.tallezo.util.Logger;

public class KernelResultsDescriptor {

    /**
     * Indexed like kernelResults: entry i names the handler class at slot i.
     */
    public static String[] theClasses;
    static AbstractKernelResult[] kernelResults;

    static {
        readMCBClasses();
    }

    static int resultCount = 0;
    static void readMCBClasses()
    {
        // Slot 0 is an empty name and the loop starts at 1, so kernelResults[0] stays null.
        String[] classes =
            new String[]{ "",
                          "KernelErrorResult",
                          "KernelStatusResult",
                          "KernelPlotResult",
                          "KernelRealMathResult",
                          "KernelReadlineResult",
                          "KernelRedirectResult",
                          "KernelCallbackResult",
                          "KernelQueryInterruptResult",
                          "KernelStreamResult",
                          "KernelTextResult",
                          "KernelResultResult",
                          "KernelNoneResult",
                          "KernelPlot3DResult",
                          "KernelHelpResult",
                          "KernelPrintResult",
                          "KernelStartResult",
                          "KernelWarnResult",
                          "KernelLogoResult",
                          "KernelDoneResult",
                          "KernelCharResult",
                          "KernelInterruptResult",
                          "KernelIniErrorResult",
                          "KernelIniWarnResult"
           };
        theClasses = classes;
        kernelResults = new AbstractKernelResult[classes.length];
        int count = 0;
        for (int i = 1; i < classes.length; i++) {
            Object newClass;
            try {
                // Each name must be an AbstractKernelResult subclass in this package with an
                // accessible no-argument constructor; otherwise the error is logged and that slot
                // stays null.
                Class cls = Class.forName("com.tallezo.client.kernelresult." + classes[i]);
                newClass = cls.newInstance();
                kernelResults[i] = (AbstractKernelResult)newClass;
                count++;
            } catch (Exception e) {
                Logger.error("can't create "+classes[i]);
            }
        }
    }

    // all requests to deal with the types of files/results come in here
    public static final String KERNEL_ERROR_RESULT_NOT_FOUND = "An unknown Maple Callback was received from the kernel. Type index: ";
    public static KernelEvent createKernelEvent(KernelConnection connection, int callbackTypeIndex, KernelListener theListener)
    {
        KernelEvent ke = null;

        try {
            // Only indices inside the table are read; any other index is reported as a
            // KernelCommunicationError that carries the index.
            if ((callbackTypeIndex > -1) && (callbackTypeIndex < kernelResults.length)) {
                ke = kernelResults[callbackTypeIndex].readResults(connection.getClientSocket(), theListener);
                ke.buildDAG(); // Build the DAG properly that it can be worked with when the returned event is used
            } else  {
                // the kernel has entered a state where it cannot be trusted
                throw new KernelCommunicationError(KERNEL_ERROR_RESULT_NOT_FOUND + callbackTypeIndex);
            }
        } catch(DotMParseError dmpr) {
            // There was some kind of parsing error.  So replace the potential KernelEvent with
            // a KernelErrorResult which will be processed by default.
            ke = KernelErrorResult.create(dmpr.getMessage(), theListener);
        }
        // Set on both the normal path and the parse-error path, so every returned event knows its
        // connection.
        ke.setKernelConnection(connection);
        return ke;
    }

    public static boolean processEvent(int callbackTypeIndex, KernelListener listener, KernelEvent ke)
    {
        // There is no range check here, so the index should be one that createKernelEvent has
        // already accepted.
        return kernelResults[callbackTypeIndex].processEvent(listener, ke);
    }
}
