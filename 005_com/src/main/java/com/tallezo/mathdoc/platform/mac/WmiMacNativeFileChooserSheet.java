/*
 * Opens a native file chooser sheet over the given window through the native method b and blocks
 * the calling thread until it ends. It reports the result as JFileChooser.APPROVE_OPTION or
 * CANCEL_OPTION. The wait ends only after finished is true and this object's monitor is notified.
 */
package com.tallezo.mathdoc.platform.mac;

import java.awt.Component;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

public class WmiMacNativeFileChooserSheet extends WmiMacNativeUIProxy {

    private boolean finished = false;
    private boolean cancelled = false;
    private String[] selectedFiles = null;

    public WmiMacNativeFileChooserSheet(Component window) {
        super(window);
    }

    public int show(final int type, final String defaultDir, final String fileName,
                    final String title, final String message, final String[] filters)
    {
        // Warn if called on the EDT: this method blocks until the sheet closes.
        if (SwingUtilities.isEventDispatchThread()) {
            System.err.println("*** WARNING: WmiMacNativeFileChooserSheet called from event dispatch thread");
        }

        b(type, title,  message, fileName, defaultDir, filters);

        // Block until the native sheet reports completion.
        synchronized (this) {
            try {
                // The loop rechecks finished after each wake-up, so a spurious wake-up does not
                // end the wait early.
                while (!finished) {
                    this.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // cancelled is read only after the wait, so it must be set before finished becomes true.
        if (cancelled) {
            return JFileChooser.CANCEL_OPTION;
        }

        return JFileChooser.APPROVE_OPTION;
    }

    private native void b(final int type, final String title, final String message,
                          final String fileName, final String defaultDir, final String[] filters);

    public String[] getFilenames()
    {
        return selectedFiles;
    }
}
