/*
 * Keeps one kernel connection in static fields shared by all callers. initialize sets it up once,
 * and later calls do nothing until finish shuts it down and clears the flag. evaluateInKernel
 * sends code and blocks until the shared transfer object reports completion. initialize must run
 * first, or the synchronized block meets a null transfer object.
 */
package com.tallezo.worksheet.help.mathdict;

import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleServerSocket;
import com.tallezo.util.commandlineoptions.CommandOptionException;

public abstract class WmiHelpGeneratorClientConection {
    /**
     * The same id opens the listener and names the connection closed in finish.
     */
    private final static int KERNEL_ID = 0;

    protected static boolean s_isInitialized = false;
    protected static KernelProxy s_kernelProxy;
    protected static WmiHelpGeneratorClientTransferObject s_transferObject;
    protected static WmiHelpGeneratorKernelListener s_kernelListener;

    public static void initialize(String[] args) throws CommandOptionException {
        if (!s_isInitialized) {

            s_transferObject = new WmiHelpGeneratorClientTransferObject();
            MapleServerSocket.setStartupArguments(args);            
            s_kernelListener = new WmiHelpGeneratorKernelListener(KERNEL_ID, s_transferObject);
            s_kernelProxy = KernelProxy.getInstance();
            s_kernelProxy.createKernelIfNeeded(s_kernelListener);
			// Clears resultEvent after this first evaluation so its result is not read as a later
			// call's output.
			evaluateInKernel("print(ContextMenu([], false)):");
			s_transferObject.resultEvent = null;
            s_isInitialized = true;
        }
    }

    public static void finish() {
        if (s_isInitialized) {
            s_kernelProxy.shutdownKernelListener(s_kernelListener);
            s_kernelProxy.shutdownConnection(KERNEL_ID);
            s_kernelProxy.shutdownProxy();
            s_isInitialized = false;
        }
    }

    public static WmiHelpGeneratorClientTransferObject getTransferObject() {
        return s_transferObject;
    }

    public static boolean evaluateInKernel(String maplecode) {
        return evaluateInKernel(maplecode, 41);
    }

    public static boolean evaluateInKernel(String maplecode, int flagSet) {
        boolean result;

        // Resetting the flag before evaluating, under the lock, keeps a stale true from ending the
        // wait early. wait() releases the lock so another thread can set transferComplete and
        // notify. Interrupts are ignored and the loop keeps waiting.
        synchronized (s_transferObject) {

            s_transferObject.transferComplete = false;
            s_kernelProxy.evaluate(KERNEL_ID, s_kernelListener, maplecode, flagSet);

            while (!s_transferObject.transferComplete) {
                try {
                    s_transferObject.wait();
                } catch (InterruptedException e) {
                }
            }
            // success is read while still holding the lock, so it matches the transfer just
            // completed.
            result = s_transferObject.success;
        }
        return result;
    }

}
