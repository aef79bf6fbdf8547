/*
 * Abstract message dialog that shows a progress bar under its message and can turn into a success
 * notice before closing. createMessage calls the subclass's createProgressBar while building the
 * message area and keeps the message component as messageLabel. hide(true) later swaps in
 * messageOnSuccess, fills the bar, disables OK, and hides the dialog two seconds later from a
 * timer thread.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A generic progress dialog implementation. This extension provides the ability to transform
 * the progress dialog into a success dialog and then close the dialog.
 */
public abstract class WmiProgressDialog extends WmiWorksheetMessageDialog {

    protected JProgressBar bar;
    protected JLabel messageLabel;
    /**
     * When null, hide(true) behaves like hide(false) and closes at once.
     */
    protected String messageOnSuccess;


    public WmiProgressDialog(String resources, String title, String message, String messageOnSuccess) {
        super(resources);
        this.setTitle(title);
        this.setMessage(message);
        this.messageOnSuccess = messageOnSuccess;
    }

    protected abstract JProgressBar createProgressBar();

    public void hide(boolean success) {

        if (success && this.messageOnSuccess != null) {

            // Before we close the dialog we'll change the message slightly
            this.setMessage(this.messageOnSuccess);

            // The success text, the bar and the OK button are changed under the component tree
            // lock, so layout does not run part-way through the update.
            synchronized (WmiProgressDialog.this.getTreeLock()) {
                // Set the progress bar to show completion
                this.messageLabel.setText(this.message);
                this.bar.setValue(this.bar.getMaximum());
                // On macOS the bar is switched to indeterminate rather than just being left full.
                if (RuntimePlatform.isMac()) {
                    this.bar.setIndeterminate(true);    
                } else {
                    this.bar.setValue(this.bar.getMaximum());    
                }
                this.okButton.setEnabled(false);
                this.invalidate();
                this.repaint();
            }

            // java.util.Timer runs the task on its own thread. Cancelling both the task and the
            // timer afterwards ends that thread once the dialog is hidden.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    WmiProgressDialog.super.hide();
                    this.cancel();
                    timer.cancel();
                }
            }, 2000);

        } else {
            super.hide();
        }
    }


    protected JComponent createMessage() {
        JComponent messagePanel = super.createMessage();
        // The cast requires super.createMessage to return a JLabel; any other component type
        // throws ClassCastException here.
        this.messageLabel = (JLabel)messagePanel; 
        JPanel component = new JPanel(new BorderLayout());
        synchronized (this) {
            bar = this.createProgressBar();          
            component.add(messagePanel, BorderLayout.NORTH);
            component.add(Box.createVerticalStrut(12), BorderLayout.CENTER);
            component.add(this.bar, BorderLayout.SOUTH);
        }
        return component;
    }

}
