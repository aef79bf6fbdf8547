/*
 * Shows the progress of KernelConnection's kernel startup check. The check thread creates this
 * dialog and passes itself as the thread to cancel. It calls advanceProgress once for each second
 * it waits without a connection, then hides the dialog with the outcome. Pressing the button
 * interrupts that thread, which ends its waiting and shows the timeout message.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiProgressDialog;

import java.awt.Dimension;

import javax.swing.JProgressBar;

/**
 * A dialog shown while waiting for the main Maple kernel to start.
 * Cancelling it interrupts the thread that is waiting for the kernel.
 */
class KernelTimeoutDialog extends WmiProgressDialog {


    private Thread kernelThread = null;
    private final KernelConnection owner;
    public KernelTimeoutDialog( KernelConnection owner, Thread kernelThread) {
        super("com.tallezo.worksheet.connection.resources.Connection","Timeout_title", "Waiting_for_kernel", "Connection_succeeded" );
        this.owner = owner;
        this.setMessageType(103);
        this.kernelThread = kernelThread;
    }

    public void advanceProgress(){
        synchronized (this) {
            if (this.bar != null) {
                // Each call adds one second of waiting on a 0 to 50000 scale, so the 28 ticks of
                // the second wait fill just over half the bar.
                bar.setValue(bar.getValue() + 1000);
            }
        }
    }

    /**
     * Overrides addComponents() to get rid of the default button. 
     */
    protected void addComponents() {
        super.addComponents();
        // With no default button, Enter does not cancel the wait.
        this.getRootPane().setDefaultButton(null);
    }

    protected JProgressBar createProgressBar(){
        JProgressBar bar = new JProgressBar();
        Dimension barSize = bar.getPreferredSize();
        barSize.width = RuntimePlatform.isMac()? 350: 300;
        bar.setPreferredSize( barSize );
        bar.setIndeterminate( false );
        bar.setMinimum( 0 );
        bar.setMaximum( 50000 );
        bar.setValue( 0 );
        bar.setStringPainted( false );
        return bar;
    }

    protected void okAction(){
        this.kernelThread.interrupt();
        super.okAction();
    }

    protected WmiDialogButton createOKButton(){
        return super.createOKButton( "Cancel" );
    }
}
