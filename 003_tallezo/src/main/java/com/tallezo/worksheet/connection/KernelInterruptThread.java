/*
 * Interrupts a worksheet's kernel from a separate thread. Static maps, shared under one lock,
 * track which models are marked pending and which have a running interrupt thread. startInterrupt
 * does nothing while a thread is registered for the model, and it registers each new thread before
 * starting it. The thread sends the interrupt, or a debug-mode request when restart is set. It
 * then waits up to five seconds or until interruptModel wakes it, removes its map entry and
 * interrupts the active spreadsheet's evaluations.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelConnection;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.util.HashMap;
import java.util.HashSet;

public class KernelInterruptThread extends Thread {
    /**
     * Holds the models marked by markPending. Being in this set is not enough for isPending to
     * return true.
     */
    protected static HashSet pendingModels = new HashSet();
    /**
     * Maps a model to its running interrupt thread. An entry lives from startInterrupt until the
     * finally block in awaitInterrupt.
     */
    protected static HashMap threadsByModel = new HashMap();
    protected static Object lock = new Object();

    public static boolean isPending(WmiModel node) {
        boolean pending = false;
        synchronized(lock) {
            // A model counts as pending only while it is marked and has no registered interrupt
            // thread, so isPending turns false once startInterrupt runs.
            pending = pendingModels.contains(node) && !threadsByModel.containsKey(node);
        }
        return pending;
    }

    public static void interruptModel(WmiMathDocumentModel model) {
        KernelInterruptThread thread = null;
        synchronized(lock) {
            thread = (KernelInterruptThread)threadsByModel.get(model);
        }

        if (thread != null) {
            // Called outside the lock. interruptNow wakes the thread from its timed wait.
            thread.interruptNow();
        }
    }

    public static void markPending(WmiMathDocumentModel model, boolean pending) {
        synchronized(lock) {
            // Adding a model that is already marked, or removing one that is not, leaves the set
            // unchanged.
            if (pending) {
                if (!pendingModels.contains(model)) {
                    pendingModels.add(model);
                }
            } else {
                pendingModels.remove(model);
            }
        }
    }

    /**
     *  Creates a new interrupt thread, based on the flag 'restart' to select the appropriate implementation.
     *
     */
    public static void startInterrupt(WmiMathDocumentModel model, boolean restart) {
        if (model != null) {
            KernelInterruptThread thread = (KernelInterruptThread)threadsByModel.get(model);
            if (thread == null) {
                if (restart) {
                    thread = new KernelInterruptThread(model) {
                        protected void sendInterrupt(KernelConnection connection) {
                            connection.toDebugMode();
                        }
                    };
                } else {
                    thread = new KernelInterruptThread(model);
                }

                synchronized(lock) {
                    // Registered before start, so isPending and interruptModel see the thread as
                    // soon as it exists.
                    threadsByModel.put(model, thread);
                }
                thread.start();
            }
        }
    }


    private WmiMathDocumentModel model = null;
    private boolean interrupted = false;

    private KernelInterruptThread(WmiMathDocumentModel model) {
        super("Kernel Interrupt");

        this.model = model;
    }

    private synchronized void interruptNow() {
        this.interrupt();
    }

    /**
     * The model must be a WmiWorksheetModel. interruptNow ends the 5 s wait early and clears
     * interrupted. The map entry is removed on every path, so a new interrupt can start.
     */
    private synchronized void awaitInterrupt() {
        if (this.model != null) {
            try {
                this.interrupted = true;
                this.sendInterrupt(((WmiWorksheetModel)this.model).getConnection());

                wait(5000);
            } catch (InterruptedException e) {
                this.interrupted = false;
            } finally {
                synchronized(lock) {
                    threadsByModel.remove(this.model);
                }
            }

            if (this.interrupted) {

            }

            // Reached whether the wait timed out or was cut short, so the active spreadsheet's
            // current evaluations are interrupted in both cases.
            WmiSpreadsheetComponent currentSSC = WmiSpreadsheetComponent.getActiveSpreadsheet();
            if (currentSSC != null) {
                WmiSpreadsheetEvaluator evaluator = currentSSC.getEvaluator();
                if (evaluator != null) {
                    evaluator.interruptCurrentEvaluations();
                }
            }
        }
    }

    /**
     *  By default, the interrupt is handled by interrupt(). If alternative handling is to be viewed,
     *  the semantics should be overridden.
     *
     */
    protected void sendInterrupt(KernelConnection connection) {
        connection.interrupt();
    }

    /**
     * Runs the send, wait and cleanup sequence once; the thread then ends.
     */
    public void run() {
        this.awaitInterrupt();
    }
}
