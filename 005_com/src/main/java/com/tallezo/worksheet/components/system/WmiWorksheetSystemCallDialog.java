/*
 * A Swing window that shows a shell command's output and error text and collects the user's typed
 * input for it, acting as a SystemCallDisplay. The constructor builds a frame, the text area, the
 * buttons and an Edit menu, then starts a background loop. Output and error strings arrive through
 * addOutput and addError into two locked buffers. The loop drains those buffers every few
 * milliseconds and hands each chunk to the Swing event thread, which appends it to the text area.
 * Keystrokes are mirrored into a line buffer, and each line is held until getInput collects it.
 * reportExitCode marks the end of the run, and hideDialog closes the window and stops the loop.
 */
package com.tallezo.worksheet.components.system;

import com.tallezo.client.system.SystemCallDisplay;
import com.tallezo.client.system.SystemCallManager;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractAction;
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

/**
 * This class provides an elementary Swing dialog for shell commands, as well as
 * some input and output buffers.
 */
public class WmiWorksheetSystemCallDialog
            extends JPanel
            implements SystemCallDisplay {

    private static final String RESOURCE_PATH = "com.tallezo.worksheet.components.system.resources.System";
    /**
     * Static initializers run in textual order, so this must stay above the accelerator fields,
     * which read from it.
     */
    private static WmiResourcePackage resources =
            WmiResourcePackage.getResourcePackage(RESOURCE_PATH);

    public static final String LABEL_OK = "OK.label";
    public static final String LABEL_CANCEL = "Cancel.label";
    public static final String LABEL_CUT = "Cut.menuitem";
    public static final String LABEL_COPY = "Copy.menuitem";
    public static final String LABEL_PASTE = "Paste.menuitem";
    public static final String LABEL_EDIT = "Edit.menuitem";

    /**
     * Mnemonics are stored as character codes, which Swing compares with key codes; the Cancel and
     * Copy mnemonics share the same character.
     */
    public static final int MNEMONIC_OK = 'O';
    public static final int MNEMONIC_CANCEL = 'C';
    public static final int MNEMONIC_CUT = 'T';
    public static final int MNEMONIC_COPY = 'C';
    public static final int MNEMONIC_PASTE = 'P';
    public static final int MNEMONIC_EDIT = 'E';

    /**
     * Key strokes are parsed once at class load from resource strings and are shared by every
     * instance.
     */
    public static KeyStroke ACCELERATOR_CUT = KeyStroke.getKeyStroke(resources.getStringForKey("Cut.accel"));
    public static KeyStroke ACCELERATOR_COPY = KeyStroke.getKeyStroke(resources.getStringForKey("Copy.accel"));
    public static KeyStroke ACCELERATOR_PASTE = KeyStroke.getKeyStroke(resources.getStringForKey("Paste.accel"));

    /**
     * The frame belongs to this panel: it is created in the constructor, filled by
     * executingCommand and disposed by hideDialog.
     */
    protected JFrame parent;

    // Output display
    protected JTextArea taOutputDisplay;
    protected JScrollPane spOutputScroll;

    // Elementary buttons
    protected JPanel pButtons;
    protected JButton bOK;
    protected JButton bCancel;

    // Used to signal when the process has ended...
    protected int exitCode = -1;

    // Used to communicate user input back to the kernel...
    protected StringBuffer userInput;
    /**
     * Holds one completed line, including its trailing newline, until getInput takes it; null
     * means nothing is pending, and a newer Enter replaces a line that has not yet been read.
     */
    protected String userInputReady = null;

    // Edit menu actions
    protected Action aCut;
    protected Action aCopy;
    protected Action aPaste;

    protected LinkedList updateFifo = new LinkedList();

    // Keeps the output update loop alive
    protected boolean running = false;

    // Output update loop and the thread running it
    protected UpdateThread updateAccess = null;

    /**
     * The loop's only stop signal is the running flag, which hideDialog clears.
     */
    protected Thread mainUpdateThread;

    /**
     * Constructs an elementary dialog...
     */
    public WmiWorksheetSystemCallDialog() {
        // Typed characters build up here until Enter publishes them as userInputReady.
        userInput = new StringBuffer();
        parent = new JFrame();
        String[] appIconPaths = WmiWorksheetFrameWindow.getApplicationIconPath();
        if (appIconPaths != null) {
            List images = new ArrayList();
            for (int i = 0; i < appIconPaths.length; i++) {
                images.add(WmiComponentUtil.getImage(appIconPaths[i]));
            }
            parent.setIconImages(images);
        }
        // Closing the window goes through hideDialog so the update loop stops as well.
        parent.addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                hideDialog();
            }
        });
        buildInterface();
        // The menu is built after the frame exists because buildMenu installs its bar on that
        // frame.
        buildMenu();

        // Build the output display loop...
        this.running = true;
        // running is set before the thread starts, so the loop's first check does not see false
        // and end at once.
        updateAccess = new UpdateThread();
        mainUpdateThread = new Thread(updateAccess);
        mainUpdateThread.start();
    }

    /**
     * Builds a very elementary dialog for the user...
     */
    protected void buildInterface() {
        setLayout(new BorderLayout());

        taOutputDisplay = new JTextArea();
        spOutputScroll = new JScrollPane(taOutputDisplay);
        add(spOutputScroll, BorderLayout.CENTER);
        taOutputDisplay.addKeyListener(new BufferListener());

        pButtons = new JPanel();
        // The grid has three equal cells and an empty panel fills the first, so the two buttons
        // sit in the right two thirds.
        pButtons.setLayout(new GridLayout(1, 3));
        bOK = new JButton(resources.getStringForKey(LABEL_OK));
        bOK.setMnemonic(MNEMONIC_OK);
        // OK stays disabled until reportExitCode enables it at the end of the run.
        bOK.setEnabled(false);
        bOK.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // OK closes the window only when the manager reports that no process is running.
                if (!SystemCallManager.getInstance().isRunning()) {
                    hideDialog();
                }
            }
        });
        bCancel = new JButton(resources.getStringForKey(LABEL_CANCEL));
        bCancel.setMnemonic(MNEMONIC_CANCEL);
        bCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // The process is terminated before the window is hidden, so Cancel ends both the
                // command and the display loop.
                SystemCallManager.getInstance().terminateProcess();
                hideDialog();
            }
        });
        pButtons.add(new JPanel());
        pButtons.add(bOK);
        pButtons.add(bCancel);
        add(pButtons, BorderLayout.SOUTH);
    }

    /**
     * Again, very elementary...
     */
    protected void buildMenu() {
        JMenuBar bar = new JMenuBar();
        JMenu editMenu = new JMenu(resources.getStringForKey(LABEL_EDIT));
        editMenu.setMnemonic(MNEMONIC_EDIT);
        // The fields keep references to the same action objects that the menu uses.
        editMenu.add(aCut = new CutAction());
        editMenu.add(aCopy = new CopyAction());
        editMenu.add(aPaste = new PasteAction());
        bar.add(editMenu);
        parent.setJMenuBar(bar);
    }

    /**
     * Sets it visible...
     * 
     * @param command
     */
    @Override
    public void executingCommand(String command) {
        // The frame is titled with the command text, given a 400 by 400 size at screen position
        // (20, 20) and shown.
        parent.setTitle(command);
        parent.getContentPane().setLayout(new BorderLayout());
        parent.getContentPane().add(this, BorderLayout.CENTER);
        parent.setSize(400, 400);
        parent.setLocation(20, 20);
        parent.setVisible(true);
    }

    /**
     * @see com.tallezo.client.system.SystemCallDisplay#isInputPending()
     */
    @Override
    public boolean isInputPending() {
        // True from the Enter key press until the next getInput call.
        return (userInputReady != null);
    }

    /**
     * @see com.tallezo.client.system.SystemCallDisplay#getInput()
     */
    @Override
    public String getInput() {
        // Clearing the field as it is read delivers each line at most once; with nothing pending
        // this returns null.
        String retString = userInputReady;
        userInputReady = null;
        return retString;
    }

    /**
     * @see com.tallezo.client.system.SystemCallDisplay#addError(java.lang.String)
     */
    @Override
    public void addError(String error) {
        // Only queues the text, so it can be called from any thread; the loop shows it later on
        // the event thread.
        updateAccess.queueErrorUpdate(error);
    }

    /**
     * @see com.tallezo.client.system.SystemCallDisplay#addOutput(java.lang.String)
     */
    @Override
    public void addOutput(String output) {
        // Text is appended to the pending buffer as given, with no separator added.
        updateAccess.queueUpdate(output);
    }

    /**
     * @see com.tallezo.client.system.SystemCallDisplay#reportExitCode(int)
     */
    @Override
    public void reportExitCode(int exitCode) {
        // The exit line goes through the same queue as the output, so it appears after any output
        // queued before it. For example, exit code 0 queues "Exit Value: 0".
        this.exitCode = exitCode;

        updateAccess.queueUpdate("Exit Value: " + exitCode);
        // The text area becomes read-only once the process has ended, and OK becomes usable.
        taOutputDisplay.setEditable(false);
        bOK.setEnabled(true);
    }

    /**
     * Hides the dialog and stops the output update loop.
     */
    public void hideDialog() {
        // The process is not stopped here; the loop finishes its current pass, sees running as
        // false and exits.
        parent.dispose();

        this.running = false;
    }

    /**
     * A small thread to allow for data updates from User->Log...
     */
    public class UpdateThread implements Runnable {

        /**
         * Standard output and error text are kept in separate buffers, each locked on its own, so
         * a writer to one never waits on the other.
         */
        protected StringBuffer updateBuffer;
        protected StringBuffer errorUpdateBuffer;

        /**
         * Default constructor initializes its buffers...
         */
        public UpdateThread() {
            updateBuffer = new StringBuffer();
            errorUpdateBuffer = new StringBuffer();
        }

        /**
         * Adds to the STDERR update...
         * 
         * @param toAdd
         */
        public void queueErrorUpdate(String toAdd) {
            // A synchronized block should suffice... in theory...
            synchronized (errorUpdateBuffer) {
                errorUpdateBuffer.append(toAdd);
            }
        }

        /**
         * Adds to the STDOUT update...
         * 
         * @param toAdd
         */
        public void queueUpdate(String toAdd) {
            // A synchronized block should suffice... in theory...
            synchronized (updateBuffer) {
                // Locks the same buffer that run locks, so an append cannot fall between run's
                // snapshot and its clear.
                updateBuffer.append(toAdd);
            }
        }

        /**
         * @see java.lang.Runnable#run()
         */
        @Override
        public void run() {
            Updater updater;
            // Each pass sends all pending output before all pending error text, so the two streams
            // keep their relative order only across passes, not within one pass.
            while (running) {
                // These synchronized blocks should suffice as mutex locks...
                synchronized (updateBuffer) {
                    if (updateBuffer.length() > 0) {
                        updater = new Updater();
                        // The snapshot and the clear happen under one lock, so every appended
                        // chunk is shown once and none is lost.
                        updater.setString(updateBuffer.toString());
                        updateBuffer.setLength(0);
                        // The text area is changed only on the event thread; this thread only
                        // creates the work.
                        SwingUtilities.invokeLater(updater);
                    }
                }
                synchronized (errorUpdateBuffer) {
                    if (errorUpdateBuffer.length() > 0) {

                        // Errors are set apart from the output by line breaks
                        String update = "\n" + errorUpdateBuffer.toString() + "\n";

                        updater = new Updater();
                        updater.setString(update);
                        errorUpdateBuffer.setLength(0);
                        SwingUtilities.invokeLater(updater);
                    }
                }

                // This allows the AWT thread some relief...
                try {
                    // A pause of about 5 ms between passes limits how often the event thread is
                    // flooded; an interrupt is ignored and the loop goes on.
                    Thread.sleep(5);
                    Thread.yield();
                } catch (Exception interruptEx) {
                    // Absorb!
                }
            }
        }
    }

    /**
     * This operation allows the update executor to run on the correct thread, and is therefore Thread-safe...
     */
    public class Updater implements Runnable {

        /**
         * Each Updater carries one chunk and is cleared after use.
         */
        private String updateString = null;

        public void setString(String update) {
            updateString = update;
        }

        @Override
        public void run() {
            // Runs on the event thread through invokeLater.
            taOutputDisplay.append(updateString);
            try {
                // Moving the caret to the end keeps the scroll view on the newest text; any
                // failure here is ignored, since the text is already appended.
                taOutputDisplay.setCaretPosition(taOutputDisplay.getText().length());
            } catch (Exception err) { // absorb }
            }
            updateString = null;
        }
    }

    /**
     * This captures the keystrokes...
     */
    class BufferListener extends KeyAdapter {

        @Override
        public void keyTyped(KeyEvent ke) {
            // The text area shows the typed character itself; this listener only mirrors it into
            // userInput. Backspace on an empty buffer does nothing.
            if (ke.getKeyChar() == KeyEvent.VK_BACK_SPACE) {
                if (userInput.length() > 0) {
                    userInput.deleteCharAt(userInput.length() - 1);
                }
            } else if (ke.getKeyChar() == KeyEvent.VK_ENTER) {
                // Enter's character is '\n', so a published line ends with a newline. For example,
                // typing "ls" and Enter publishes "ls\n" and empties the buffer.
                userInput.append(ke.getKeyChar());
                userInputReady = userInput.toString();
                userInput.setLength(0);
            } else if (ke.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
                // Characters with no defined key char, such as those from bare modifier keys, are
                // skipped.
                userInput.append(ke.getKeyChar());
            }
        }
    }

    /**
     * Pastes into the output display.
     */
    class PasteAction extends AbstractAction {

        /**
         * Sets the label, mnemonic and accelerator...
         */
        PasteAction() {
            // Pasted text goes only into the text area; userInput is fed by keyTyped alone.
            super(resources.getStringForKey(LABEL_PASTE));
            putValue(Action.MNEMONIC_KEY, new Integer(MNEMONIC_PASTE));
            putValue(Action.ACCELERATOR_KEY, ACCELERATOR_PASTE);
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            taOutputDisplay.paste();
        }

    }

    /**
     * Copies from the output display.
     */
    class CopyAction extends AbstractAction {

        /**
         * Sets the label, mnemonic and accelerator...
         */
        CopyAction() {
            super(resources.getStringForKey(LABEL_COPY));
            putValue(Action.MNEMONIC_KEY, new Integer(MNEMONIC_COPY));
            putValue(Action.ACCELERATOR_KEY, ACCELERATOR_COPY);
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            taOutputDisplay.copy();
        }

    }

    /**
     * Cuts from the output display.
     */
    class CutAction extends AbstractAction {

        /**
         * Sets the label, mnemonic and accelerator...
         */
        CutAction() {
            super(resources.getStringForKey(LABEL_CUT));
            putValue(Action.MNEMONIC_KEY, new Integer(MNEMONIC_CUT));
            putValue(Action.ACCELERATOR_KEY, ACCELERATOR_CUT);
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            taOutputDisplay.cut();
        }

    }
}
