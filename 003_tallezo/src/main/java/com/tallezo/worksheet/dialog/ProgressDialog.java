/*
 * Message dialog that shows a progress bar below its message and can finish with a second message.
 * createMessageComponent builds the label and the bar. It must run before setBusy, which uses both
 * of them along with okButton. Subclasses choose the bar through createProgressBar.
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

public abstract class ProgressDialog extends MapleDialog {

    protected JProgressBar progressBar;

    protected JLabel label;

    /**
     * Resource key of the closing message; when it is null, setBusy(true) hides the dialog at
     * once.
     */
    protected String message2;

    public ProgressDialog(String resourcePath, String title, String message, String message2) {
        super(resourcePath);
        this.setTitle(title);
        this.setMessageKey(message);
        this.message2 = message2;
    }

    protected abstract JProgressBar createProgressBar();

    public void setBusy(boolean value) {
        // With a second message, setBusy(true) swaps the text, fills the bar (or makes it
        // indeterminate on Mac), and disables OK. It then hides the dialog after 2000 ms on a
        // timer thread. setBusy(false) hides immediately.
        if (value && this.message2 != null) {
            this.setMessageKey(this.message2);
            Timer timer;
            synchronized (this.getTreeLock()) {
                this.label.setText(this.message);
                this.progressBar.setValue(this.progressBar.getMaximum());
                if (RuntimePlatform.isMac()) {
                    this.progressBar.setIndeterminate(true);
                }
                else {
                    this.progressBar.setValue(this.progressBar.getMaximum());
                }
                this.okButton.setEnabled(false);
                this.invalidate();
                this.repaint();

            }
            timer = new Timer();
            // After hiding, the task cancels both itself and its Timer, so the timer thread does
            // not linger.
            timer.schedule(new TimerTask() {
                public void run() {
                    ProgressDialog.super.hide();
                    this.cancel();
                    timer.cancel();
                }
            }, 2000);
        }
        else {
            super.hide();
        }
    }

    protected JComponent createMessageComponent() {
        // The cast relies on the superclass returning a JLabel; the label is kept for setBusy.
        JLabel label = (JLabel) super.createMessageComponent();
        this.label = label;
        JPanel super_label = new JPanel(new BorderLayout());
        synchronized (this) {
            this.progressBar = this.createProgressBar();
            super_label.add(label, BorderLayout.NORTH);
            super_label.add(Box.createVerticalStrut(12), BorderLayout.CENTER);
            super_label.add(this.progressBar, BorderLayout.SOUTH);
        }
        return super_label;
    }

}
