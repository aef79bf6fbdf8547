package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelConnection;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Thread that sends an interrupt to the kernel of a model and waits for
 * either an acknowledgment or a timeout.
 *
 * This class ensures that only one interrupt is outstanding for a model
 * at a time.
 */
public class WmiKernelInterruptor extends Thread
{

    /**
     * Name of the interrupt thread.
     */
    private static final String INTERRUPT_THREAD_NAME = "Kernel Interrupt";

    /**
     * Time to wait for a response from the kernel.
     */
    protected static final int KERNEL_ACKNOWLEDGE_WAIT = 5000;

    /**
     * The set of models which are currently allowed to be stopped.
     */
    protected static HashSet<WmiMathDocumentModel> runningModels = new HashSet<WmiMathDocumentModel>();

    /**
     * A table of active interrupts (i.e. ones for which we are waiting on a response or
     * timeout.
     */
    protected static HashMap<WmiMathDocumentModel, WmiKernelInterruptor> runningThreads = new HashMap<WmiMathDocumentModel, WmiKernelInterruptor>();

    /**
     * A lock for the running threads table.
     */
    protected static Object tableLock = new Object();

    /**
     * Indicates whether a worksheet can be stopped or not.  Note that even when 
     * stopping is allowed, only one interrupt is allowed to be sent at time.
     * 
     * @param model
     */
    public static boolean canInterrupt(WmiModel model)
    {

        // True only while execution is enabled for the model and no interrupt thread is registered
        // for it.
        synchronized (tableLock) {
            boolean runsExecution = runningModels.contains(model);
            boolean hasInterrupt = runningThreads.containsKey(model);
            return (runsExecution && !hasInterrupt);
        }
    }

    /**
     * Marks that a response to an interrupt has arrived from the kernel.
     *
     * @param model
     */
    public static void receivedInterruptAck(WmiMathDocumentModel model)
    {
        WmiKernelInterruptor runningThread = null;

        // Only the lookup is done under tableLock. stopKernel takes tableLock while holding the
        // interruptor's monitor, so taking that monitor while still holding tableLock could
        // deadlock.
        synchronized (tableLock) {
            runningThread = runningThreads.get(model);
        }

        if (runningThread != null) {
            // Wakes stopKernel's timed wait through Thread.interrupt, which ends the wait with
            // InterruptedException.
            runningThread.receivedInterruptAck();
        }
    }

    /**
     * Enables or disables interrupting the execution of a given model.
     *
     * @param model
     */
    public static void setEnabled(WmiMathDocumentModel model, boolean allow)
    {
        synchronized (tableLock) {

            if (allow) {
                if (!runningModels.contains(model)) {
                    runningModels.add(model);
                }
            } else {
                runningModels.remove(model);
            }
        }
    }

    /**
     * Starts the interrupt process for a given model. This will perform
     * an interrupt
     *
     * @param model
     */
    public static void startInterruptor(WmiMathDocumentModel model, boolean isDebug)
    {
        if (model != null) {

            WmiKernelInterruptor runningThread = runningThreads.get(model);

            // At most one interrupt runs per model. A call made while one is registered does
            // nothing.
            if (runningThread == null) {
                WmiKernelInterruptor interruptor;

                if (isDebug) {
                    interruptor = new WmiKernelDebugLaunch(model);
                } else {
                    interruptor = new WmiKernelInterruptor(model);
                }
                synchronized (tableLock) {
                    // Registered before start, so canInterrupt reports false as soon as the thread
                    // exists. The thread's finally block removes the entry.
                    runningThreads.put(model, interruptor);
                }
                interruptor.start();
            }
        }
    }

    /**
     * The model for which we are trying to stop the kernel.
     */
    protected WmiMathDocumentModel modelToStop = null;

    /**
     * Indicates that an interrupt is occurring.
     */
    protected boolean interrupting = false;

    /**
     * Protected constructor.
     */
    protected WmiKernelInterruptor(WmiMathDocumentModel model)
    {
        super(INTERRUPT_THREAD_NAME);
        modelToStop = model;
    }

    /**
     * When an interrupt has been received, stop waiting.
     */
    private synchronized void receivedInterruptAck()
    {
        // This can acquire the monitor only while stopKernel is inside wait, which releases it, or
        // outside stopKernel.
        this.interrupt();
    }

    /**
     * Our interrupt handler. This will wait for a response on the
     * kernel or it will just let the Kernel go on its merry way
     * if no response occurs.
     */
    private synchronized void stopKernel()
    {
        if (modelToStop != null) {
            try {

                // Stays true if the wait times out with no acknowledgment.
                interrupting = true;

                // The model must be a WmiWorksheetModel, or the cast throws.
                KernelConnection kcon = ((WmiWorksheetModel) modelToStop).getConnection();
                performInterruptOperation(kcon);
                // Waits at most KERNEL_ACKNOWLEDGE_WAIT ms (5000). wait releases this monitor so
                // receivedInterruptAck can get in.
                this.wait(KERNEL_ACKNOWLEDGE_WAIT);
            } catch (InterruptedException exception) {
                // If we notice an interrupt, it means we received an
                // Ack from the Kernel.
                interrupting = false;
            }
            finally {
                synchronized (tableLock) {
                    // The entry is removed on both acknowledgment and timeout, so a later
                    // interrupt can be started.
                    runningThreads.remove(modelToStop);
                }
                if (interrupting) {
                }
            }
            // Active spreadsheet evaluations are interrupted whether or not the kernel
            // acknowledged.
            WmiSpreadsheetComponent sc = WmiSpreadsheetComponent.getActiveSpreadsheet();
            if (sc != null) {
                WmiSpreadsheetEvaluator se = sc.getEvaluator();
                if (se != null) {
                    se.interruptCurrentEvaluations();
                }
            }
        }
    }

    /**
     * Hook for the action sent to the kernel. The wait and cleanup around it are the same for
     * every subclass.
     */
    protected void performInterruptOperation(KernelConnection connection)
    {
        connection.interrupt();
    }

    /**
     * Run method
     */
    public void run()
    {
        stopKernel();
    }

    /**
     * Static inner class to handle running the debug launcher.  This subclass
     * is implementing the interrupt function as call to toDebugMode();
     */
    static protected class WmiKernelDebugLaunch extends WmiKernelInterruptor
    {

        protected WmiKernelDebugLaunch(WmiMathDocumentModel model)
        {
            super(model);
        }

        /**
         * Switches the kernel to debug mode instead of interrupting, with the same acknowledgment
         * wait.
         */
        protected void performInterruptOperation(KernelConnection connection)
        {
            connection.toDebugMode();
        }

    }
}
