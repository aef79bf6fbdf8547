package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.dialog.WmiDialog;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A non-modal "Cancel Operation" dialog shown while a long cloud operation runs
 * on its own thread. The thread's runner disposes the dialog when it finishes;
 * cancelling interrupts the thread.
 */
public class WmiProgressIndicator extends WmiDialog {

    private static final long serialVersionUID = 1L;

    private final Thread worker;

    private final String message;

    /**
     * @param frame the owner of the dialog
     * @param worker the thread doing the work
     * @param message the text shown above the progress bar
     * @param title the title of the dialog
     */
    public WmiProgressIndicator(Frame frame, Thread worker, String message, String title) {
        super(frame, false);
        this.worker = worker;
        this.message = message;
        setTitle(title);
        layoutDialog();
        setLocationRelativeTo(frame);
    }

    protected boolean makeModal() {
        return false;
    }

    protected void addComponents() {
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.add(new JLabel(message), BorderLayout.NORTH);
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        panel.add(bar, BorderLayout.CENTER);
        JPanel buttons = new JPanel();
        buttons.add(createCancelButton());
        panel.add(buttons, BorderLayout.SOUTH);
        getContentPane().add(panel);
    }

    /**
     * Interrupts the worker thread and closes the dialog.
     */
    protected void cancelAction() {
        if (worker != null) {
            worker.interrupt();
        }
        super.cancelAction();
    }
}
