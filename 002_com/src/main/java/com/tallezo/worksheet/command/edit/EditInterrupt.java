/*
 * Interrupts the kernel of the active worksheet on a worker thread. The thread calls interrupt on
 * the connection, unlocks all execution groups, then waits up to five seconds for receivedReply to
 * clear the interrupting flag. If the flag is still set after the wait, the user is asked whether
 * to replace the kernel connection. A second request during the wait wakes the thread early.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class EditInterrupt extends EditCommand {
    
    /**
     * Set from the result of conn.interrupt() on the worker thread, and cleared by receivedReply
     * or when the wait ends with no reply.
     */
    private boolean interrupting = false;
    /**
     * The most recently started worker. receivedReply and the wake-up branch of doInterrupt both
     * call into it, so both expect doInterrupt to have started a thread before.
     */
    private InterruptKernelThread ikr;
    
    public EditInterrupt() {
        super("Edit.Interrupt", "stop");
    }
    
    public boolean isEnabled() {
        return true;
    }
    
    public void doCommand(ActionEvent evt) {
        doInterrupt();
    }

    public void doInterrupt() {
        // A second request while the flag is set starts no new thread. It wakes the waiting one,
        // which finds the flag still set and shows the restart dialog right away instead of after
        // the full five seconds.
        if(!interrupting) {
            ikr = new InterruptKernelThread(this);
            ikr.start();
        } else {
            ikr.wakeUp();
        }
    }

    public boolean isInterrupting() {
        return interrupting;
    }

    public void receivedReply() {
        ikr.receivedReply();
    }

    private void showDialog() {
        int opt = WorksheetDialog.showMessage(
                        "Kernel_Interrupt",
                        "Kernel_Not_Responding",
                        null,
                        1,
                        0,
                        getStaticResourceBundle(),
                        null
                                         );

        // Option 0 replaces the kernel. The document is marked disposed, the old connection is
        // shut down, a new connection ID is assigned, a new connection is created for the
        // document, and then the mark is cleared.
        if(opt == 0) {
            WorksheetPane ws = WorksheetPane.getActiveWorksheet();
            if (ws != null) {
                WorksheetDocument doc = (WorksheetDocument)ws.getDocument();
                doc.setKernelDisposed(true);
                KernelProxy.getInstance().shutdownConnection(doc.getKernelID());
                doc.setKernelID(KernelProxy.getInstance().getNextConnectionID(true));
                KernelProxy.getInstance().createKernelConnection(doc);

                doc.setKernelDisposed(false); 
            }
        }
    }
    
    private static class InterruptKernelThread extends Thread {

        private final EditInterrupt owner;

        private InterruptKernelThread(EditInterrupt owner) {
            this.owner = owner;
        }

        public void run() {
            interruptKernel();
        }

        /**
         * Synchronized so that wait can be called here, and so that receivedReply and wakeUp,
         * which lock the same thread object, can notify it.
         */
        private synchronized void interruptKernel() {
            WorksheetPane ws = WorksheetPane.getActiveWorksheet();
            if (ws != null) {
                KernelConnection conn = ((WorksheetDocument)ws.getDocument()).getConnection();
                try {
                    owner.interrupting = conn.interrupt();
                    // Execution groups are unlocked whether or not interrupt returned true.
                    ExecutionGroup.executeUnlockAll();
                    if(owner.interrupting) {
                        //if after 5 seconds and the flag is still true
                        //then assume we didn't hear back from the kernel
                        //ask the user if we should restart
                        wait(5000);
                        if(owner.interrupting) {
                            owner.interrupting = false;
                            owner.showDialog();
                        }
                    }
                } catch (Throwable t) {
                    // Any Throwable from the interrupt, the unlock, the wait or the dialog ends
                    // here, and an error is shown.
                    WorksheetDialog.showError("Kernel_Interrupt", "Unable_To_Interrupt", owner.getStaticResourceBundle());
                }
            }
        }

        public synchronized void receivedReply() {
            owner.interrupting = false;
            notifyAll();
        }

        public synchronized void wakeUp() {
            notifyAll();
        }
    }

}
