/*
 * Turns a label on the startup dialog into a clickable link that runs the command named by
 * helpTopic. A click shows the wait cursor and starts a background thread. That thread looks up
 * the command and, for help queries, template documents and web links on Windows, blocks until
 * help is initialized. It then closes the dialog and invokes the command by name. Hovering swaps
 * the label's foreground color, using a different pair of colors on Mac than elsewhere.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileCommand;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebLink;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

class HelpLinkMouseAdapter extends MouseAdapter {
    /**
     * Name handed both to WmiCommand.getCommand and to WmiCommand.invokeCommand; when it is null,
     * clicks do nothing.
     */
    private String helpTopic;
    private final WmiStartupDialog outer;

    public HelpLinkMouseAdapter(WmiStartupDialog outer, String helpTopic) {
        super();
        this.outer = outer;
        this.helpTopic = helpTopic;
    }

    public void mouseClicked(MouseEvent e) {
        if (helpTopic != null) {
            // The cursor is set on the dialog and not restored here, because the thread closes the
            // dialog afterwards.
            outer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Runnable r = new Runnable() {
                public void run() {
                    WmiCommand cmd = WmiCommand.getCommand(helpTopic);

                    // wait for help to be ready if opening help
                    if (cmd instanceof WmiWorksheetHelpQueryCommand ||
                            cmd instanceof WmiWorksheetFileNewFromTemplate ||
                            (RuntimePlatform.isWindows() &&
                                    (cmd instanceof WmiWorksheetHelpWebLink))) {
                        WmiWorksheet.getInstance().getDefaultModel();
                        // Waiting on the help manager's own initialization monitor lets a notify
                        // on that monitor wake this thread.
                        Object lock = WmiHelpManager.getInstance().getInitializationMonitor();
                        synchronized (lock) {
                            // Rechecking in a loop covers spurious wakeups and timed-out waits;
                            // the loop exits only once isHelpInitialized returns true.
                            while (!WmiHelpManager.getInstance().isHelpInitialized()) {
                                try {
                                    // Waits at most 10 s per pass and then rechecks isHelpInitialized, so a
                                    // missed notify delays by no more than 10 s. An interrupt is
                                    // reported and the wait continues.
                                    lock.wait(10000);
                                } catch (InterruptedException ier) {
                                    ExceptionDialog.report(ier);
                                }
                            }
                        }
                    }

                    // No default document on close for file commands or when a document
                    // view is active.
                    if (cmd instanceof WmiWorksheetFileCommand || WmiMathDocumentView.getActiveDocumentView() != null) {
                        WmiStartupDialog.setCreateNewDocOnClose(outer, false);
                    }
                    // The dialog is closed before the command runs, so the command starts with the
                    // startup dialog already gone.
                    WmiStartupDialog.closeStartupDialog();
                    // Runs the command by its name rather than through cmd, so a null lookup
                    // result still reaches invokeCommand.
                    WmiCommand.invokeCommand(helpTopic);
                }
            };

            // run in another thread, since it may wait for the help to load
            new Thread(r, "startup dialog help load").start();
        }
    }

    /**
     * On Mac the hover color is blue; elsewhere it is dark red (100,0,0).
     */
    public void mouseEntered(MouseEvent e) {
        Object o = e.getSource();
        if(o instanceof JLabel) {
            JLabel label = (JLabel)o;
            if(RuntimePlatform.isMac()) {
                label.setForeground(Color.BLUE);
            } else {
                label.setForeground(new Color(100,0,0));
            }
        }
    }

    /**
     * Restores the resting color, which is black on Mac and blue elsewhere, undoing mouseEntered.
     */
    public void mouseExited(MouseEvent e) {
        Object o = e.getSource();
        if(o instanceof JLabel) {
            JLabel label = (JLabel)o;
            if(RuntimePlatform.isMac()) {
                label.setForeground(Color.BLACK);
            } else {
                label.setForeground(Color.BLUE);
            }
        }
    }
}
