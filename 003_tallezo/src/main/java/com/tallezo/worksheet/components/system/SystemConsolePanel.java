/*
 * Shows a running external command's console in a frame of its own. Output and error text arrive
 * through the ProcessListener callbacks and are buffered; an OutputWriter thread polls the buffers
 * every few milliseconds and appends their text to the text area on the Swing event thread. Typed
 * lines are collected so that they can be polled with hasInput and getInput. The constructor
 * builds the frame, layout and menu and starts the writer thread, but the frame only appears on
 * commandStarted. commandFinished locks the text and enables OK, and dismiss disposes the frame
 * and ends the writer loop through the shared running flag.
 */
package com.tallezo.worksheet.components.system;

import com.tallezo.client.system.CommandRunner;
import com.tallezo.client.system.ProcessListener;
import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedList;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class SystemConsolePanel extends JPanel implements ProcessListener {
    /**
     * Loaded once for the class. The three accelerators below are read from it at class
     * initialization and are shared by every panel and by the Edit actions.
     */
    private static WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.components.system.resources.System");
    public static KeyStroke cutAccelerator = KeyStroke.getKeyStroke(resources.getStringForKey("Cut.accel"));
    public static KeyStroke copyAccelerator = KeyStroke.getKeyStroke(resources.getStringForKey("Copy.accel"));
    public static KeyStroke pasteAccelerator = KeyStroke.getKeyStroke(resources.getStringForKey("Paste.accel"));

    protected JFrame frame;
    protected JTextArea textArea;
    protected JScrollPane scrollPane;
    protected JPanel buttonPanel;
    protected JButton okButton;
    protected JButton cancelButton;
    protected int exitValue = -1;
    /**
     * Holds the characters typed since the last Enter. keyTyped edits it and hands each finished
     * line over to pendingInput.
     */
    protected StringBuffer inputBuffer;
    /**
     * Holds at most one completed line, newline included, until getInput takes it. A second line
     * finished before then replaces the first.
     */
    protected String pendingInput = null;
    protected Action cutAction;
    protected Action copyAction;
    protected Action pasteAction;
    protected LinkedList history = new LinkedList();
    /**
     * Loop flag of the OutputWriter thread. It is set true just before that thread starts and
     * false in dismiss.
     */
    protected boolean running = false;
    protected OutputWriter outputWriter = null;
    protected Thread outputThread;

    public SystemConsolePanel() {
        super();
        this.inputBuffer = new StringBuffer();

        this.frame = new JFrame();
        this.frame.setIconImage(IconResources.loadImage("/com/tallezo/worksheet/resources/AppSmall.gif"));
        // Closing the window only calls dismiss. Unlike Cancel, it does not ask the command runner
        // to stop.
        this.frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                SystemConsolePanel.this.dismiss();
            }
        });

        this.buildLayout();
        // buildMenu needs the frame created above, and its actions use textArea, which buildLayout
        // has just created.
        this.buildMenu();

        this.running = true;
        this.outputWriter = new OutputWriter();
        this.outputThread = new Thread(this.outputWriter);
        this.outputThread.start();
    }

    /**
     * Separates the listener callbacks from Swing. Callers only append to a buffer while holding
     * that buffer's lock, and the run loop moves whatever has collected onto the event thread.
     */
    private class OutputWriter implements Runnable {
        private StringBuffer outputBuffer = new StringBuffer();
        private StringBuffer errorBuffer = new StringBuffer();

        public void appendError(String error) {
            synchronized(this.errorBuffer) {
                this.errorBuffer.append(error);
            }
        }

        public void appendOutput(String output) {
            synchronized(this.outputBuffer) {
                this.outputBuffer.append(output);
            }
        }

        /**
         * Polls about every 5 ms while running is true. Each pass drains output before errors, so
         * within one pass standard output reaches the text area first.
         */
        public void run() {
            while (running) {
                synchronized(this.outputBuffer) {
                    if (this.outputBuffer.length() > 0) {

                        class TextAppender implements Runnable {
                            private String text = null;

                            public void setText(String value) {
                                this.text = value;
                            }

                            public void run() {
                                // Runs on the event thread. Moving the caret to the end keeps the
                                // newest text in view, and any failure to move it is ignored.
                                textArea.append(this.text);
                                try {
                                    textArea.setCaretPosition(textArea.getText().length());
                                } catch (Exception e) {
                                    ;
                                }
                                this.text = null;
                            }
                        }
                        TextAppender o = new TextAppender();

                        // The text is copied and the buffer cleared inside the same lock. Text
                        // appended meanwhile waits for the next pass rather than being lost or
                        // posted twice.
                        o.setText(this.outputBuffer.toString());
                        this.outputBuffer.setLength(0);
                        SwingUtilities.invokeLater(o);
                    }
                }

                synchronized(this.errorBuffer) {
                    if (this.errorBuffer.length() > 0) {
                        // Error text is framed by newlines; for example, "bad" is shown as
                        // "\nbad\n", so it stands on its own line.
                        String output = "\n" + this.errorBuffer.toString() + "\n";

                        class TextAppender implements Runnable {
                            private String text = null;

                            public void setText(String value) {
                                this.text = value;
                            }

                            public void run() {
                                textArea.append(this.text);
                                try {
                                    textArea.setCaretPosition(textArea.getText().length());
                                } catch (Exception e) {
                                    ;
                                }
                                this.text = null;
                            }
                        }
                        TextAppender o = new TextAppender();

                        o.setText(output);
                        this.errorBuffer.setLength(0);
                        SwingUtilities.invokeLater(o);
                    }
                }

                // Any exception from sleeping, including an interruption, is ignored, and the loop
                // continues until running is false.
                try {
                    Thread.sleep(5);
                    Thread.yield();
                } catch (Exception e) {
                    ;
                }
            }
        }
    }


    protected void buildLayout() {
        this.setLayout(new BorderLayout());
        this.textArea = new JTextArea();

        this.scrollPane = new JScrollPane(this.textArea);
        this.add(this.scrollPane, BorderLayout.CENTER);

        // Only typed characters reach inputBuffer, not the text area's content. For example,
        // typing a, b, Backspace, c, Enter leaves pendingInput as "ac\n".
        this.textArea.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent event) {
                // collect typed characters; a newline completes a line of input
                if (event.getKeyChar() == '\b') {
                    // A backspace on an empty buffer is skipped, since deleteCharAt(-1) would
                    // throw.
                    if (inputBuffer.length() > 0) {
                        inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                    }
                } else if (event.getKeyChar() == '\n') {
                    inputBuffer.append(event.getKeyChar());
                    pendingInput = inputBuffer.toString();
                    inputBuffer.setLength(0);
                } else if (event.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
                    inputBuffer.append(event.getKeyChar());
                }
            }
        });

        this.buttonPanel = new JPanel();
        // One row of three cells. An empty panel fills the first cell, so OK and Cancel sit in the
        // right two thirds.
        this.buttonPanel.setLayout(new GridLayout(1, 3));

        this.okButton = new JButton(resources.getStringForKey("OK.label"));
        this.okButton.setMnemonic(KeyEvent.VK_O);
        // OK stays disabled until commandFinished enables it.
        this.okButton.setEnabled(false);
        this.okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // OK closes the console only when the command runner reports that it is no longer
                // running.
                if (!CommandRunner.getInstance().isRunning()) {
                    SystemConsolePanel.this.dismiss();
                }
            }
        });

        this.cancelButton = new JButton(resources.getStringForKey("Cancel.label"));
        this.cancelButton.setMnemonic(KeyEvent.VK_C);
        this.cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Cancel asks the shared runner to stop and then closes the console, whether or
                // not the command was still running.
                CommandRunner.getInstance().stop();
                SystemConsolePanel.this.dismiss();
            }
        });

        this.buttonPanel.add(new JPanel());
        this.buttonPanel.add(this.okButton);
        this.buttonPanel.add(this.cancelButton);

        this.add(this.buttonPanel, BorderLayout.SOUTH);
    }


    protected void buildMenu() {
        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu(resources.getStringForKey("Edit.menuitem"));
        menu.setMnemonic(KeyEvent.VK_E);

        menu.add(this.cutAction = new CutAction(this));
        menu.add(this.copyAction = new CopyAction(this));
        menu.add(this.pasteAction = new PasteAction(this));

        menuBar.add(menu);
        this.frame.setJMenuBar(menuBar);
    }


    /**
     * Titles the frame with the command, places this panel in it at 400 by 400 pixels at (20, 20)
     * and shows it.
     */
    public void commandStarted(String command) {
        this.frame.setTitle(command);
        this.frame.getContentPane().setLayout(new BorderLayout());
        this.frame.getContentPane().add(this, BorderLayout.CENTER);
        this.frame.setSize(400, 400);
        this.frame.setLocation(20,20);
        this.frame.setVisible(true);
    }


    /**
     * Paired with getInput, which returns the pending line and clears it, so each completed line
     * is handed out once.
     */
    public boolean hasInput() {
        return (this.pendingInput!=null);
    }


    public String getInput() {
        String input = this.pendingInput;
        this.pendingInput = null;
        return input;
    }


    /**
     * Listener callbacks only queue text here. OutputWriter shows it later on the event thread.
     */
    public void errorReceived(String error) {
        this.outputWriter.appendError(error);
    }


    public void outputReceived(String output) {
        this.outputWriter.appendOutput(output);
    }


    /**
     * The exit line goes through the same output buffer, so it appears after output queued
     * earlier; for exit value 0 it reads "Exit Value: 0". Typing is then blocked and OK is
     * enabled.
     */
    public void commandFinished(int exitValue) {
        this.exitValue = exitValue;

        this.outputWriter.appendOutput("Exit Value: " + exitValue);

        this.textArea.setEditable(false);
        this.okButton.setEnabled(true);
    }


    /**
     * Ends the writer loop after disposing the frame. Nothing restarts the writer thread, so the
     * panel is not reused after this.
     */
    public void dismiss() {
        this.frame.dispose();
        this.running = false;
    }


    /**
     * Package-private so that the Edit actions read their labels from the same bundle.
     */
    static WmiResourcePackage getResources() {
        return resources;
    }
}
