package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelCommunicationError;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.DotMParseError;

// Each type of reply from the kernel is handled by a separate subclass of KernelResult. The
// static descriptor maps a type-id to an entry in the kernelResult table so that the
// appropriate handler class can be called. All the classes are listed here, but each one is
// only instantiated the first time its type-id is requested.

public class KernelResultsDescriptor {
    // IMPORTANT: Keep names of classes in proper order so the reader can find
    // them in the table.
    static String kernelResultsClasses[] = { "", // 0 = returnTypeZZ
            "KernelErrorResult", // 1 = returnTypeError
            "KernelStatusResult", // 2 = returnTypeStatus
            "KernelPlotResult", // 3 = returnTypePlot
            "KernelRealMathResult", // 4 = returnTypeRealMath
            "KernelReadlineResult", // 5 = returnTypeReadline
            "KernelRedirectResult", // 6 = returnTypeRedirect
            "KernelCallbackResult", // 7: returnTypeCallback
            "KernelQueryInterruptResult", // 8 : returnTypeQueryInterrupt
            "KernelStreamResult", // 9 : returnTypeStream
            "KernelTextResult", // 10 : returnTypeText
            "KernelResultResult", // 11 : returnTypeResult
            "KernelNoneResult", // 12 : returnTypeNone
            "KernelPlot3DResult", // 13 : returnTypePlot3D
            "KernelHelpResult", // 14: returnTypeHelp
            "KernelPrintResult", // 15: returnTypePrint
            "KernelStartResult", // 16: returnTypeStart
            "KernelWarnResult", // 17 returnTypeWarn
            "KernelLogoResult", // 18 returnTypeLogo
            "KernelDoneResult", // 19 returnTypeDone
            "KernelCharResult", // 20: returnTypeChar
            "KernelInterruptResult", // 21: returnTypeInterrupt
            "KernelIniErrorResult", // 22: returnTypeIniError
            "KernelIniWarnResult" // 23: returnTypeIniWarn
    };

    /**
     * One slot per name in kernelResultsClasses, so the array index is the type-id. A slot stays
     * null until that id is first requested.
     */
    private static AbstractKernelResult[] kernelResults = new AbstractKernelResult[kernelResultsClasses.length];
    static int resultCount = 0;
    public static final String KERNEL_ERROR_RESULT_NOT_FOUND = "An unknown Maple Callback was received from the kernel. Type index: ";

    /**
     * Builds the handler by reflection from its simple class name in this package. Any failure is
     * printed and leaves the slot null, so the next request for that id tries to load it again.
     */
    private static void readClass(int i) {
        try {
            // The name must match the class name exactly, and its position in the table must equal
            // the id the class passes to super().
            Class<?> clazz = Class.forName("com.tallezo.client.kernelresult." + kernelResultsClasses[i]);
            kernelResults[i] = (AbstractKernelResult) clazz.newInstance();
        } catch (Exception e) {
            System.err.println("can't create " + kernelResultsClasses[i]);
            e.printStackTrace();
        }
    }

    /**
     * Get a AbstractKernelResult that represents the results from the Maple
     * kernel.
     * 
     * @param typeId
     *            Identifies the specific maple results message
     * @return a AbstractKernelResult that represents the results from the Maple
     *         kernel.
     */
    protected static AbstractKernelResult getKernelResult(int typeId) {
        // There is no bounds check here. typeId must be 0 to kernelResults.length - 1, or the
        // array access throws.
        if (kernelResults[typeId] == null) {
            readClass(typeId);
        }

        return kernelResults[typeId];
    }

    /**
     * Create a KernelEvent that will contain all the information embodied in
     * the Maple dotm message.
     * 
     * @param typeId
     *            Identifies the specific maple results
     * 
     * @return The KernelEvent containing all the data encoded within the dotm
     *         message.
     */
    public static KernelEvent createKernelEvent(KernelConnection connection, int typeId, KernelListener listener) {
        KernelEvent rslt = null;

        try {
            // Valid ids are 0 to 23, one for each of the 24 names in the table. Anything else
            // becomes a KernelCommunicationError instead of an array index failure.
            if (typeId <= -1 || typeId >= kernelResults.length) {

                throw new KernelCommunicationError(KERNEL_ERROR_RESULT_NOT_FOUND + typeId);
            }

            rslt = getKernelResult(typeId).readResults(connection.getClientInputStream(), listener);

        } catch (DotMParseError ex) {
            // A parse failure still produces an event: an error result carrying the parse message.
            // The listener is told about the failure instead of getting nothing.
            rslt = KernelErrorResult.create(ex.getMessage(), listener);
        }

        // This runs on both the normal path and the parse-error path.
        rslt.setKernelConnection(connection);
        return rslt;
    }

    /**
     * Callback that notifies the listener that the appropriate event has
     * occurred. The event also contains all the data sent in the dotm message.
     * 
     * @return True if the caller is to terminate listening.
     */
    public static boolean processEvent(int typeId, KernelListener listener, KernelEvent event) {
        // Only createKernelEvent range-checks the id, so pass an id that has already gone through
        // it.
        return getKernelResult(typeId).processEvent(listener, event);
    }

}
