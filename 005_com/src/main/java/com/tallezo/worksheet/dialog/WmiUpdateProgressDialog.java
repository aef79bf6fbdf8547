/*
 * Abstract message dialog whose hide(true) fills its progress bar, disables OK and hides the
 * dialog two seconds later, leaving the message text unchanged. Nothing in this class calls
 * createProgressBar, so a subclass must assign bar before hide(true) is called.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * A generic progress dialog implementation. This extension provides the ability to show
 * completion on the progress bar and then close the dialog after a short delay.
 */
public abstract class WmiUpdateProgressDialog extends WmiWorksheetMessageDialog {

    protected JProgressBar bar;
    protected JLabel messageLabel;
    protected String messageOnSuccess;


    public WmiUpdateProgressDialog(String resources, String title, String message, String messageOnSuccess) {
        super(resources);
        this.setTitle(title);
        this.setMessage(message);
        this.messageOnSuccess = messageOnSuccess;
    }

    protected abstract JProgressBar createProgressBar();

    public void hide(boolean success) {

        // Success with no messageOnSuccess still closes at once, even though that text is never
        // displayed here.
        if (success && this.messageOnSuccess != null) {

            synchronized (WmiUpdateProgressDialog.this.getTreeLock()) {
                // Set the progress bar to show completion
                this.bar.setValue(this.bar.getMaximum());
                if (RuntimePlatform.isMac()) {
                    this.bar.setIndeterminate(true);    
                } else {
                    this.bar.setValue(this.bar.getMaximum());    
                }
                this.okButton.setEnabled(false);
                this.invalidate();
                this.repaint();
            }

            // The delayed hide runs on the timer's own thread, and both the task and the timer are
            // cancelled so that thread ends.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    WmiUpdateProgressDialog.super.hide();
                    this.cancel();
                    timer.cancel();
                }
            }, 2000);

        } else {
            super.hide();
        }
    }


}
