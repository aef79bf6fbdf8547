package com.tallezo.worksheet.system;

import com.tallezo.client.system.SystemCallDisplay;
import com.tallezo.client.system.SystemCallManager;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedList;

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
 * A dialog that is called when the kernel requests a system call on the
 * Worksheet client.
 *
 */
public class WorksheetSystemCallDialog extends JPanel implements SystemCallDisplay{
	
	// TODO: This String should be externalized.
	public static final String LABEL_OK = "OK";
	public static final String LABEL_CANCEL = "Cancel";
	
	public static final String LABEL_CUT = "Cut";
	public static final String LABEL_COPY = "Copy";
	public static final String LABEL_PASTE = "Paste";
	public static final String LABEL_EDIT = "Edit";
	
	public static final int MNEMONIC_OK = KeyEvent.VK_O;
	public static final int MNEMONIC_CANCEL = KeyEvent.VK_C;
	
	public static final int MNEMONIC_CUT = KeyEvent.VK_T;
	/**
	 * Shares VK_C with Cancel; Copy lives in the Edit menu, Cancel on a button.
	 */
	public static final int MNEMONIC_COPY = KeyEvent.VK_C;
	public static final int MNEMONIC_PASTE = KeyEvent.VK_P;
	public static final int MNEMONIC_EDIT = KeyEvent.VK_E;
	
	public static final KeyStroke ACCELERATOR_CUT = KeyStroke.getKeyStroke("control X");
	public static final KeyStroke ACCELERATOR_COPY = KeyStroke.getKeyStroke("control C");
	public static final KeyStroke ACCELERATOR_PASTE = KeyStroke.getKeyStroke("control V");
	
	// frame that hosts this panel and its menu bar
	protected JFrame parent;
		
	protected JTextArea taOutputDisplay;
	protected JScrollPane spOutputScroll;
	protected JPanel pButtons;
	protected JButton bOK;
	protected JButton bCancel;
	
	/**
	 * Stays -1 until reportExitCode stores the process result.
	 */
	protected int exitCode = -1;
	
	protected StringBuffer userInput;
	/**
	 * Holds one completed line until getInput takes it; null means nothing is waiting.
	 */
	protected String userInputReady = null;
	
	protected Action aCut;
	protected Action aCopy;
	protected Action aPaste;
	
	protected LinkedList updateFifo = new LinkedList();
	
	protected boolean running = false;
	
	protected UpdateThread updateAccess = null;
	protected Thread mainUpdateThread;
	
	/**
     * Internally simulate the exec(String[]) command for a user to
     * interact with a process stdio and stderr streams.
     */
    public WorksheetSystemCallDialog() {
    	super();
    	
        userInput = new StringBuffer();
		parent = new JFrame();
		parent.addWindowListener(new WindowAdapter() {
			public void windowClosing(final WindowEvent e) {
				hideDialog();
			}
		});
		
		buildInterface();
        buildMenu();
    	
    	// Must be true before the thread starts, or run() exits on its first check.
    	running = true;
    	
    	// updateAccess is set here, before any addOutput or addError call can use it.
    	mainUpdateThread = new Thread(updateAccess = new UpdateThread());
    	mainUpdateThread.start();
    }
    
    /**
     * Construct the core interface for this component
     */
    protected void buildInterface(){
    	setLayout(new BorderLayout());
    	
    	taOutputDisplay = new JTextArea();
    	spOutputScroll = new JScrollPane(taOutputDisplay);
    	add(spOutputScroll, BorderLayout.CENTER);
    	// Typed keys are tracked in userInput separately from the text shown in the area.
    	taOutputDisplay.addKeyListener(new BufferListener(this));
    	
    	pButtons = new JPanel();
    	// One row of three equal cells: spacer, OK, Cancel.
    	pButtons.setLayout(new GridLayout(1, 3));
    	
    	bOK = new JButton(LABEL_OK);
		bOK.setMnemonic(MNEMONIC_OK);
		// Stays disabled until reportExitCode runs.
		bOK.setEnabled(false);
		bOK.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// Even when enabled, OK only hides the dialog once the manager reports no process
				// running.
				if (!SystemCallManager.getInstance().isRunning()) {
					hideDialog();
				}
				
			}
		});
		
		bCancel = new JButton(LABEL_CANCEL);
		bCancel.setMnemonic(MNEMONIC_CANCEL);
		bCancel.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// terminate the process
				SystemCallManager.getInstance().terminateProcess();
				hideDialog();
			}
		});
		
		// put an empty panel as the first button, so OK and Cancel are on the right.
    	pButtons.add(new JPanel());
    	pButtons.add(bOK);
    	pButtons.add(bCancel);
    	
    	add(pButtons, BorderLayout.SOUTH);
    }
    
    /**
     * The menu goes on the hosting frame, so its Ctrl+X/C/V accelerators act on the output area.
     */
    protected void buildMenu(){
		JMenuBar mb = new JMenuBar();
		
		JMenu editMenu  = new JMenu(LABEL_EDIT);
    	editMenu.setMnemonic(MNEMONIC_EDIT);
    	
    	aCut = new CutAction(this);
		editMenu.add(aCut);
		
    	aCopy = new CopyAction(this);
    	
		editMenu.add(aCopy);
		
    	aPaste = new PasteAction(this);
		editMenu.add(aPaste);
		
		mb.add(editMenu);
		
    	parent.setJMenuBar(mb);
    }
    
    /**
     * Show this panel in its frame, titled with the given command.
     */
    public void executingCommand(final String title) {
		parent.setTitle(title);
		parent.getContentPane().setLayout(new BorderLayout());
		parent.getContentPane().add(this, BorderLayout.CENTER);
		
    	parent.setSize(400, 400);
    	parent.setLocation(20,20);
    	parent.setVisible(true);
	}
	
	/**
	 * Checks to see if user input is ready.
	 * 
	 * @return True is user input is ready, false otherwise
	 */
    public boolean isInputPending() {
    	// True from the moment Enter is typed until getInput is called.
    	return (userInputReady != null);
    }
    
    /**
     * Retreive the text that the user has typed.
     */
    public String getInput(){
    	// Returns the pending line and clears it, so a second call returns null until Enter is
    	// typed again.
    	String input = userInputReady;
    	userInputReady = null;
    	return input;
    }
    
    /**
     * Add the given message to the error stream of the process
     */
    public void addError(final String message){
    	updateAccess.queueErrorUpdate(message);
    }
    
    /**
     * Add the given message to the output stream of the process.
     */
    public void addOutput(final String message) {
    	updateAccess.queueUpdate(message);
    }
    
    /**
     * Provide a visual display stat the process returned the given
     * exitCode return value.
     */
    public void reportExitCode(final int exitCode) {
    	this.exitCode = exitCode;
    	// The exit line is queued, so it appears after any output still buffered.
    	updateAccess.queueUpdate("Exit Value: " + exitCode);
    	
    	// Editing stops at once, while the queued text appears later on the event thread.
    	taOutputDisplay.setEditable(false);
    	bOK.setEnabled(true);
    }
    
    public void hideDialog(){
    	parent.setVisible(false);
    	
    	// Ends the update loop after its current pass; text queued after that is never shown.
    	running = false;
    }
    
    public class UpdateThread implements Runnable {
    	
    	protected StringBuffer updateBuffer;
    	
		protected StringBuffer errorUpdateBuffer;
    	
    	public UpdateThread(){
    		updateBuffer = new StringBuffer();
    		errorUpdateBuffer = new StringBuffer();
    	}
    	
    	public void queueErrorUpdate(final String message) {
    		synchronized (errorUpdateBuffer) {
    			errorUpdateBuffer.append(message);
    		}
    	}
    	
    	public void queueUpdate(final String message){
    		synchronized(updateBuffer){
    		    updateBuffer.append(message);
    		}
    	}
    	
    	public void run(){
    		// Polls every few milliseconds until hideDialog clears running.
    		while (running) {
				
				// pick up all the regular characters and let them loose
				synchronized (updateBuffer) {
					if (updateBuffer.length() > 0) {
						Updater update = new Updater();
						update.setString(updateBuffer.toString());
						
						// Reset inside the same lock as the copy, so text appended by other
						// threads is neither lost nor shown twice.
						updateBuffer.setLength(0);
						
						// tell the GUI the update is comming
						SwingUtilities.invokeLater(update);
					}
				}
				
				// pick up all the error message updates and run with them
				synchronized (errorUpdateBuffer) {
					if (errorUpdateBuffer.length() > 0) {
						// Error text is framed by newlines, e.g. "oops" is appended as "\noops\n".
						StringBuffer buf = new StringBuffer();
						buf.append("\n");
						buf.append(errorUpdateBuffer.toString());
						buf.append("\n");
						
						Updater update = new Updater();
						update.setString(buf.toString());
						
						errorUpdateBuffer.setLength(0);
						
						// tell the gui that the update is comming
						SwingUtilities.invokeLater(update);
					}
				}
				
				// yield as late as possible
				try {
					Thread.sleep(5);
					Thread.yield();
				} catch (final Exception exception) {}
			}
    	}
    }
    
    /**
     * Takes the given updateString and appends this string to the 
     * output display.
     */
    public class Updater implements Runnable {
        private String updateString = null;

        public void setString(final String updateString) {
            this.updateString = updateString;
         }

         public void run() {
             WorksheetSystemCallDialog.this.taOutputDisplay.append(updateString);
             try {
                 // Moves the caret to the end so the view follows the newest text; failures are
                 // ignored.
                 WorksheetSystemCallDialog.this.taOutputDisplay.setCaretPosition(WorksheetSystemCallDialog.this.taOutputDisplay.getText().length());
             } catch (Exception e) {
                 // Ignore
             }
             updateString = null;
         }
     }

    static class BufferListener extends KeyAdapter {
    	final private WorksheetSystemCallDialog dialog;
    	
    	BufferListener(final WorksheetSystemCallDialog dialog) {
    		this.dialog = dialog;
    	}
    	
    	public void keyTyped(final KeyEvent event) {
    		// on backspace, remove the last character from the buffer
    		if (event.getKeyChar() == '\b') {
    			// Backspace on an empty buffer is ignored.
    			if (dialog.userInput.length() > 0) {
    				dialog.userInput.deleteCharAt(dialog.userInput.length() - 1);
    			}
    		}
    		// if we have received a newline, set user input as ready
    		else if (event.getKeyChar() == '\n') {
    			// The newline is kept, e.g. typing "ls" then Enter makes "ls\n" ready. A later
    			// Enter replaces a line not yet taken by getInput.
    			dialog.userInput.append(event.getKeyChar());
    			dialog.userInputReady = dialog.userInput.toString();
    			dialog.userInput.setLength(0);
    		}
    		// skip undefined characters
    		else if (event.getKeyChar() != (char)-1 ) {
    			dialog.userInput.append(event.getKeyChar());
    		}
    	}
    }
    
    static class CutAction extends AbstractAction {
    	final private WorksheetSystemCallDialog dialog;
    	
    	CutAction(final WorksheetSystemCallDialog dialog) {
    		super(WorksheetSystemCallDialog.LABEL_CUT);
    		
    		this.dialog = dialog;
    		
    		putValue(AbstractAction.MNEMONIC_KEY, new Integer(MNEMONIC_CUT));
    		putValue(AbstractAction.ACCELERATOR_KEY, ACCELERATOR_CUT);
    	}
    	
    	public void actionPerformed(final ActionEvent e) {
    		dialog.taOutputDisplay.cut();
    	}
    }
    
    static class CopyAction extends AbstractAction {
    	final private WorksheetSystemCallDialog dialog;
    	
    	CopyAction(final WorksheetSystemCallDialog dialog) {
    		super(WorksheetSystemCallDialog.LABEL_COPY);
    		
    		this.dialog = dialog;
    		
    		putValue(AbstractAction.MNEMONIC_KEY, new Integer(MNEMONIC_COPY));
    		putValue(AbstractAction.ACCELERATOR_KEY, ACCELERATOR_COPY);
    	}
    	
    	public void actionPerformed(final ActionEvent e) {
    		dialog.taOutputDisplay.copy();
    	}
    }
    
    static class PasteAction extends AbstractAction {
    	final private WorksheetSystemCallDialog dialog;
    	
    	PasteAction(final WorksheetSystemCallDialog dialog) {
    		super(WorksheetSystemCallDialog.LABEL_PASTE);
    		
    		this.dialog = dialog;
    		
    		putValue(AbstractAction.MNEMONIC_KEY, new Integer(MNEMONIC_PASTE));
    		putValue(AbstractAction.ACCELERATOR_KEY, ACCELERATOR_PASTE);
    	}
    	
    	public void actionPerformed(final ActionEvent e) {
    		dialog.taOutputDisplay.paste();
    	}
    }
}
