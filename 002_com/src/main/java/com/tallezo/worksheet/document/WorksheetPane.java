package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.selection.EquationSelectionEvent;
import com.tallezo.client.prettyprinter.selection.EquationSelectionListener;
import com.tallezo.client.prettyprinter.selection.EquationSelectionManager;
import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.plot.PlotManager;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.PaletteDockTargetInterface;
import com.tallezo.worksheet.WorksheetDockManager;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleToolBar;
import com.tallezo.worksheet.command.edit.EditCopy;
import com.tallezo.worksheet.command.edit.EditCut;
import com.tallezo.worksheet.command.edit.EditPaste;
import com.tallezo.worksheet.command.edit.SelectAll;
import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.command.tool.CommandCompletion;
import com.tallezo.worksheet.document.keyboard.KeyHandler;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.ResizableComponent;
import com.tallezo.worksheet.document.view.ViewManager;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.dnd.Autoscroll;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.lang.ref.WeakReference;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleText;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.undo.UndoManager;

/**
 * Editor pane specialized for the Maple worksheet document type.
 * 
 */
public class WorksheetPane extends JEditorPane implements CaretListener, Autoscroll, PaletteDockTargetInterface {

	public static final int CARET_BLINK_RATE = 600;
	public static final String NEWLINE = "\n";
	public static final int FROM_RIGHT_RANGE_LENGTH = 2;
	
	/**
	 * Default zoom factor of the pane.
	 */
	private static final int DEFAULT_ZOOM = 100;

	/**
	 * Windows only : scale applied to the zoom factor when rendering.
	 */
	private static final double WINDOWS_ZOOM_SCALE = 1.33d;

	private static final int WATERMARK_INTERVAL = 300;
	private final static String RESOURCES = "com.tallezo.worksheet.document.resources.Document";
	public static final String CARET_SWITCH_THREAD_NAME = "WorksheetPane-Caret Switcher";

	
	private static final int DOCK_WATERMARK_SIZE = 20;
	private static final int DOCK_WATERMARK_GRADIENT_LEVELS = 5;
	
	
	private Caret preservedCaret;
	private int lastPosition = 0;
	private WorksheetDocument m_document;
	private WorksheetWindow wnd = null;
	private WorksheetMouseListener mouseListener;
	private WorksheetUndoManager undoManager;
	private Properties properties;
	private LinkedList propertyListeners = new LinkedList();
	private int zoomFactor;
	private ResizableComponent componentFocused = null;
	private ViewManager viewManager = null;
	private ContextToolBarManager contextToolBarManager = null;
	private String currentContextName = null;
	private String lastContextName = null;
	private boolean hyperlinkInSameWindow = false;
	private boolean hyperlinkChoiceSet = false;
	private ImageIcon watermark = null;
	private EquationSelectionManager contextEventDispatch;
	/**
	 * The current selected object
	 */
	private Object equationSelected = null; 
	protected WorksheetDragSource dragSource = null;
	protected WorksheetDropTarget dropTarget = null;
	protected EquationDragSource equationDragSource = null;
	protected ResizableComponent dragSourceComponent = null;
	private Insets scrollInsets = new Insets(8, 8, 8, 8);
	private int maxComponentWidth = 0;
	private J2DFormatter formatter; //the formatter.
	private int formatterStateCounter = 0;  //Keep track of changes in format and zoom states.
	private JScrollPane scrollPane = null;
	private boolean dirty = false; // Signifies that the worksheet was modified since it was saved
	private Object caretLock = new Object(); 
	private int dockDnDDestination = -1;
	private AutoCompletePopup autoCompletePopup = null;
	private static boolean autoCommandComplete = false;
	
	
	static {
		updateAutoCompleteSetting();
	}
	
	/**
	 * This method finds the active worksheet and returns it. The active
	 * worksheet is found by getting the active MapleApp.
	 * 
	 * @return the active WorksheetPane
	 */
	public static WorksheetPane getActiveWorksheet() {
		// Returns null when there is no app instance or no active worksheet window.
		WorksheetPane worksheetPane = null;
		MapleApp maple = MapleApp.getInstance();
		if (maple != null) {
			WorksheetWindow wnd = maple.getActiveWorksheet();
			if (wnd != null) {
				worksheetPane = wnd.getWorksheet();
			}
		}

		return worksheetPane;

	}
	
    /**
     * A constructor to be used when there is no window associated with this 
     * pane.
     */
    public WorksheetPane() {
    	this(null);
    }

    /**
     * Construct a pane for the indicated window.  The pane is construct with
     * an editor kit and document designed for use with the worksheet formatting.
     *
     * @param wnd The WorksheetWindow ths pane belongs to.
     */
    public WorksheetPane(WorksheetWindow wnd) {
        super();
        this.wnd = wnd;
        // setEditorKit installs the kit's default document, which the worksheet document set next
        // replaces.
        this.setEditorKit(new WorksheetEditorKit());

        WorksheetDocument doc = createDocument();
        this.setDocument(doc);

        // createMouseListener stores the listener in mouseListener, and the motion listener
        // registration on the next line relies on that.
        addMouseListener(createMouseListener());
        addMouseMotionListener(mouseListener);
        addCaretListener(this);

		viewManager = new ViewManager(this);

		undoManager = new WorksheetUndoManager(this);
		doc.addUndoableEditListener(undoManager);

		contextEventDispatch = new EquationSelectionManager();
		
        // Without a window, contextToolBarManager stays null and no selection listeners are added
        // here.
        if(wnd != null) {
			contextToolBarManager = wnd.getToolBarManager();
	        contextEventDispatch.addEquationSelectionListener(contextToolBarManager.getEquationSelectionListener());
			contextEventDispatch.addEquationSelectionListener(new EquationSelectionUpdate());
        }
        
		// Same value as DEFAULT_ZOOM.
		zoomFactor = 100;

        if(wnd != null) {
			MapleToolBar toolBar = getToolBar();
			if(toolBar != null) {
				toolBar.updateZoom(this, WorksheetPane.DEFAULT_ZOOM);
			}
        }
        
		// The replacement caret keeps the default caret's blink rate and is shown only if the pane
		// already has focus.
		int oldRate = getCaret().getBlinkRate();
        Caret newCaret = new WorksheetCaret();
        this.setCaret(newCaret);
		newCaret.setBlinkRate(oldRate);
		newCaret.setVisible(this.hasFocus());
		// Properties must exist before setProperty is called or a display listener is added.
		setProperties();
		
	
		// Drag and drop is set up only on Windows and the Mac. Elsewhere dragSource and dropTarget
		// stay null.
		if (RuntimePlatform.isWindows() || RuntimePlatform.isMac()){
			setupDragAndDrop();
		}

		setWatermark();
		updateKeymap();
    }

    protected WorksheetDocument createDocument() {
        WorksheetDocument doc = new WorksheetDocument(this);
        return doc;
    }
    
    public void setDocument(Document doc) {
    	// Only worksheet documents are tracked. Replacing one releases the previous document,
    	// clears the undo history and detaches the undo listener, so the undo manager keeps
    	// nothing of the old document.
    	if (doc instanceof WorksheetDocument) {
    		if (m_document != null) {
    			m_document.releaseResources();
    			undoManager.discardAllEdits();
    			m_document.removeUndoableEditListener(undoManager);
    		}
    		m_document = (WorksheetDocument)doc;
    	}
    	super.setDocument(doc);
    }
	
    protected void setupDragAndDrop(){
    	// Any failure, including errors, leaves dragSource and dropTarget null. dragNotification
    	// and dropNotification then do nothing.
    	try{
    		dragSource = new WorksheetDragSource(this);
    		dropTarget = new WorksheetDropTarget(this);
    		equationDragSource = new EquationDragSource(this);
    	} catch (Throwable e){
    		dragSource = null;
    		dropTarget = null;
    	}
    }
	
	private void setWatermark() {
   
	}

	public void createAutoCompletePopup(String variable, String params) {
		// At most one popup is kept; an existing one is closed before the new one replaces it.
		if (autoCompletePopup != null) {
			autoCompletePopup.die();
		}
		autoCompletePopup = new AutoCompletePopup(variable, params);
	}
	

	public void killAutoCompletePopup () {
		if (autoCompletePopup != null) {
			autoCompletePopup.die();
			autoCompletePopup = null;
		}
	}


	public AutoCompletePopup getAutoCompletePopup() {
		return autoCompletePopup;
	}


	public void updateAutoCompletePopup(String variable) {
		// With auto-completion on, a missing popup, or one whose update returns false, is dropped
		// and completion runs again for the pane.
		if (autoCommandComplete && (autoCompletePopup == null || !autoCompletePopup.update(variable))) {
			autoCompletePopup = null;
			CommandCompletion.commandCompletion(this, true);
		}
	}
	
	
	public void insertAutoCompletion() {
		// Requires an open popup; the reference is cleared afterwards.
		autoCompletePopup.insertAutoCompletion();
		autoCompletePopup = null;
	}
	
	public static void updateAutoCompleteSetting() {
		// This runs from the static initializer, so MapleApp must have an instance when this class
		// loads. The group is switched to Options before the read, and a missing value means
		// disabled.
		WorksheetProperties props = MapleApp.getInstance().getProperties();
		if (props != null) {
			props.setGroup("Options");
			autoCommandComplete = Boolean.valueOf(props.getProperty("AutoCompleteEnabled", false)).booleanValue();
		}
	}
	
	/**
	 * This method adds actions to the keymap of the pane for the key bindings
	 * of the MapleCommands that need to be supported for the worksheet.
	 */
	protected void updateKeymap() {
    	Keymap map = getKeymap();
    	MapleCommand command;
    	KeyStroke keyBinding;
    	
    	//This makes sure that the key binding for the select all command works properly.
    	keyBinding = MapleCommand.getCommand("Edit.Select All").getKeyBinding();
    	if (keyBinding != null) {
    		map.addActionForKeyStroke(keyBinding, new SelectAllAction());
    	}

		// On Unix, Ctrl+A is bound as well as the command's own key binding.
		if (RuntimePlatform.isUnix()) {
    		map.addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_A,
				InputEvent.CTRL_MASK), new SelectAllAction());
		}
    	
    	//This makes sure that the key binding for the cut command works properly.
    	command = MapleCommand.getCommand("Edit.Cut");
    	if (command != null) {
    		keyBinding = command.getKeyBinding();
    		if (keyBinding != null) {
    			map.addActionForKeyStroke(keyBinding, new CutAction());
    		}
    	}

    	// On Unix, Ctrl+X and Ctrl+V are also bound.
    	if (RuntimePlatform.isUnix()) {
    		map.addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK), new CutAction());    		
    		map.addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK), new PasteAction());
    	}

        addActionForCommand("View.Show/Hide Section Range");
        addActionForCommand("View.Show/Hide Group Range");
    }

	/**
	 * Bind the key stroke of the named command to an action that runs the command.
	 */
	protected void addActionForCommand(String commandName) {
		// Nothing is bound when the command or its key binding is missing.
		MapleCommand command = MapleCommand.getCommand(commandName);
		if (command != null) {
			KeyStroke keyBinding = command.getKeyBinding();
			if (keyBinding != null) {
				getKeymap().addActionForKeyStroke(keyBinding, new CommandAction(commandName));
			}
		}
	}
    
	/**
	 * Lock held while the caret is being switched, so that no one uses the
	 * caret while its value changes.
	 */
	public Object getCaretLock() {
		return caretLock;
	}

	/**
	 * Created lazily on first call, under the pane's monitor, so only one formatter is made. Its
	 * zoom is the render zoom as a fraction: 100 percent on Windows gives 133, which becomes 1.33.
	 */
	public synchronized J2DFormatter getFormatter() {
		if (formatter == null) {

			WorksheetDocument doc = (WorksheetDocument)getDocument();
			formatter = new J2DFormatter((Graphics2D)getGraphics());
			synchronized(formatter) {			
				formatter.setAutoLineBreak(false);
				formatter.setSelectionColors(getSelectedTextColor(), getSelectionColor());
				formatter.setProperty("style.groupname", doc);
				formatter.setZoomFactor(0.01f * getRenderZoomFactor());
				formatter.setContext((DagRenderContext) getDocument());
			}
		}
		return formatter;
	}
	
	/**
	 * Returns null until getFormatter has run, and takes no lock.
	 */
	public J2DFormatter getFormatterNoWait(){
		return formatter;
	}
	
	/**
	 * Incremented on every zoom or format change, so a caller can compare it with a stored value
	 * to detect stale layout.
	 */
	public int getFormatterStateCounter(){
		return formatterStateCounter;
	}

	/**
	 * Get the ContextToolBarManger that is associated with this WorksheetPane
	 */
	public ContextToolBarManager getContextToolBarManager(){
		return this.contextToolBarManager;
	}
	
	public JToolBar getContextBar() {
		if (contextToolBarManager != null) {
			return contextToolBarManager.getContextBar(this);
		}
		return null;
	}
	
	public void setPreservedCaret(Caret preservedCaret) {
		this.preservedCaret = preservedCaret;
	}
	
	public Caret getPreservedCaret() {
		return preservedCaret;
	}
	
	public CaretChange buildCaretSwitch(WorksheetPane target, Caret caret, int position) {
		return buildCaretSwitch(target, caret, position, false);
	}
	
	/**
	 * Builds a change that replaces the current caret of the pane with another one.
	 * 
	 * @param target The pane that the caret will be used for
	 * @param caret  The caret to remove old caret and replace with
	 * @param position The position that the caret needs to be placed in the doc
	 * @param repaintWhenDone Whether the pane is repainted after the switch
	 * @return 	The CaretChange which can be run through the Swing thread via
	 * 			SwingUtilities.invokeLater
	 */
	public CaretChange buildCaretSwitch(WorksheetPane target, Caret caret,
			int position, boolean repaintWhenDone) {
		CaretChange cc = new CaretChange(target, caret, position,
				repaintWhenDone);
		return cc;
	}
	
	/**
	 * Builds a CaretChange that switches to an equation caret. This
	 * differentiates between arriving at an equation caret through a Mouse Click or
	 * through alternative means.
	 */
	public CaretChange buildCaretSwitch(WorksheetPane target,
										EquationView.WorksheetEquation equation,
										int position, 
										CaretEvent event,
										int newCaretPosition,
										EventObject e) {
		return buildCaretSwitch(target, equation, position, event, newCaretPosition, e, true, false);
	}
	
	public CaretChange buildCaretSwitch(WorksheetPane target,
			EquationView.WorksheetEquation equation,
			int position, 
			CaretEvent event,
			int newCaretPosition,
			EventObject e, 
			boolean active,
	        boolean requestEquationBarFocus) {
		CaretChange cc = null;
		// No change is built while the caret event carries a selection, that is, while dot differs
		// from mark. In that case null is returned. A null event counts as no selection.
		if ((event == null) || ((event != null) && (event.getDot() == event.getMark()))) {
			// A mouse trigger is handed to the caret; otherwise the caret event itself is the
			// trigger.
			if (e instanceof MouseEvent) {
				cc = new CaretChange(target, equation, position, e, newCaretPosition, active, requestEquationBarFocus);
			} else {
				cc = new CaretChange(target, equation, position, event, newCaretPosition, active, requestEquationBarFocus);
			}
		}
		return cc;
	}

	/**
	 * This forces an equation caret for the equation of the specified element to become the
	 * active caret. The method calls buildCaretSwitch and then runs the CaretChange
	 * Runnable on a separate thread, waiting for it to finish.
	 * 
	 * @param dagContainer The element holding the equation.
	 */
	public void forceEquationCaretUpdate(Element dagContainer) {
		EquationView.WorksheetEquation equation = (EquationView.WorksheetEquation)dagContainer.getAttributes().getAttribute("equation");
		int position = dagContainer.getStartOffset();
		// The caret starts at the element's start offset, so enteredFromTheRight is false. The
		// change is inactive, so the new caret stays hidden.
		CaretChange caretChange = buildCaretSwitch(this, equation, position, null, position, null, false, false);
		// The switch runs on its own named thread and this call blocks until it ends. An interrupt
		// ends the wait early but does not cancel the switch.
		Thread caretChangeThread = new Thread(caretChange, CARET_SWITCH_THREAD_NAME);
		caretChangeThread.start();
		try {
			caretChangeThread.join();
		} catch (InterruptedException e) {}
		
		// force a calculated selection path update:
		EquationSelectionRecorder selectionRecorder = EquationSelectionRecorder.getInstance();
		// This cast expects the switch to have installed an EquationCaret.
		selectionRecorder.forceRecordSelection(equation.getDag(), equation.getLayoutBox(), ((EquationCaret)getCaret()).getDotBox());
	}
	
	/**
	 * Runnable that installs a new caret on the target pane while holding the caret lock. It runs
	 * on the event thread or, as in forceEquationCaretUpdate, on its own thread.
	 */
	public class CaretChange implements Runnable {
		WorksheetPane target;
		EquationView.WorksheetEquation equation;
		int position;
		EventObject trigger;
		Caret caret;
		boolean enteredFromTheRight = false;
		boolean createCaret = false;
		boolean active = true;
	    boolean requestEquationBarFocus = false;
	    boolean repaintWhenDone = false;
		
		public CaretChange(WorksheetPane target, EquationView.WorksheetEquation equation, int position, EventObject trigger, int newPosition, boolean active, boolean requestEquationBarFocus) {
			this.target = target;
			this.equation = equation;
			this.position = position;
			this.trigger = trigger;
			this.active = active;
			this.requestEquationBarFocus = requestEquationBarFocus;
			// True when the caret arrives one or two places after the equation start without a
			// mouse click. Example: with position 10, newPosition 11 or 12 gives true, while 10 or
			// 13 gives false. A MouseEvent trigger always gives false.
			this.enteredFromTheRight = ((newPosition > position)
										&& (newPosition <= position + FROM_RIGHT_RANGE_LENGTH)
										&& !(trigger instanceof MouseEvent));
			createCaret = true;
		}

		public CaretChange(WorksheetPane target, EquationCaret caret, EventObject trigger) {
			this.target = target;
			this.caret = caret;
			this.trigger = trigger;
		}
		
		/**
		 * Installs the given caret and moves it to position. repaintWhenDone asks for a repaint of
		 * the target after the switch.
		 */
		public CaretChange(WorksheetPane target, Caret caret, int position, boolean repaintWhenDone) {
			this.target = target;
			this.caret = caret;
			this.position = position;
			this.repaintWhenDone = repaintWhenDone;
		}
		
		public void run() {
			boolean equationCaret = false;
			// Only the equation constructor sets createCaret. It is cleared after use, so a second
			// run reuses the caret built by the first.
			if (createCaret) {
				try {
					// Creation waits until the equation has initialised. An interrupt or a
					// NullPointerException while building abandons the switch: the old caret stays
					// and no lock is taken.
					equation.waitOnInitialize();
				    caret = new EquationCaret(target, equation, position, trigger, enteredFromTheRight);
				    equationCaret = true;
				} catch (InterruptedException ex) {
					// A thread was interrupted while waiting, so just return
					return;
				} catch (NullPointerException npe) {
				    return;
				}
				createCaret = false;
			}
		    
			// Lock here so that no one can use the Caret while its value is
			// being switched:
			synchronized (getCaretLock()) { 
				switchCaret(equationCaret);
				// Threads waiting on the caret lock are woken once the new caret is installed.
				getCaretLock().notifyAll();
			}
			// The repaint is requested only after the lock is released.
			if (repaintWhenDone)
				target.repaint();
		}
		
		private void switchCaret(boolean equationCaret) {
			// The old caret is hidden first so it stops blinking once it is replaced.
			target.getCaret().setVisible(false);
			target.setCaret(caret);
			if (trigger != null) {
				// A mouse trigger is replayed to the equation caret only when the change is
				// active. On the Mac, a caret freshly created by this change is not sent the
				// click, but a ready-made one is.
				if ((trigger instanceof MouseEvent) && (!RuntimePlatform.isMac() || !equationCaret) &&
				    (caret instanceof EquationCaret) && active)
					((EquationCaret)caret).mouseClicked((MouseEvent)trigger);
			}
			// Equation carets place themselves from the equation and trigger, so only other carets
			// are moved to position.
			if (!(caret instanceof EquationCaret)) {
				caret.setDot(position);
			}
			// An inactive change leaves the new caret hidden.
			target.getCaret().setVisible(active);			
			// Requires the target to have a window. Focus moves only when that window's context
			// bar is an EquationToolBar.
			if (requestEquationBarFocus) {
			    WorksheetWindow wnd = target.getWindow(); 
			    JToolBar bar = wnd.getContextBar();
			    if (bar instanceof EquationToolBar) {
			        ((EquationToolBar)bar).requestInputFocusForEdit();
			    }
			}

		}
	}
	
	public Object getEquationSelected() {
		return equationSelected;
	}
	
	public void setEquationSelected(Object equationSelected) {
		this.equationSelected = equationSelected;
	}
	
	public boolean isHyperlinkInSameWindow() {
		return hyperlinkInSameWindow;
	}
	
	public void setHyperlinkInSameWindow(boolean inSameWindow) {
		this.hyperlinkInSameWindow = inSameWindow;
	}
    
    public boolean isHyperlinkChoiceSet() {
        return hyperlinkChoiceSet;
    }

    public void setHyperlinkChoice(boolean choice) {
        hyperlinkChoiceSet = choice;
    }
	
	public void releaseResources() {
		// After this call the pane holds no document, window, view manager, undo manager or caret.
		// Methods that use them must not be called again.
		this.enableEvents(0);
		View rootView = getUI().getRootView(this);
		if (rootView != null) {
			int viewCount = rootView.getViewCount();
			for (int i = 0; i < viewCount; i++) {
				getViewManager().disposeAll();
			}
		}
		// The document must be released while undoManager is still set, since it is cleared below.
		if (m_document != null) {
			m_document.releaseResources();
			undoManager.discardAllEdits();
			m_document.removeUndoableEditListener(undoManager);
		}
		super.removeNotify();
		m_document = null;
		mouseListener = null;
		this.removeCaretListener(this);
		this.setCaret(null);
		this.viewManager = null;
		this.undoManager = null;
		this.wnd = null;
		if (contextToolBarManager != null) {
			contextToolBarManager.disposeAllToolBars(this);
			contextToolBarManager = null;
		}
		this.contextEventDispatch.removeAllListeners();
		this.contextEventDispatch = null;
	}
	
	public EquationSelectionManager getContextEventDispatch(){
		return contextEventDispatch;
	}
	
    public MouseListener getMouseListener() {
    	return mouseListener;
    }
    
    public MouseListener createMouseListener(){
    	this.mouseListener = new WorksheetMouseListener(this);
    	return mouseListener;
    }
    
    protected void setMouseListener(WorksheetMouseListener mouseListener){
       	this.mouseListener = mouseListener;
    }
    
	/**
	 * Gets the window associated with this pane.
	 */
	public WorksheetWindow getWindow() {
		return wnd;
	}

	/**
	 * Gets the viewer manager associated with this pane.
	 */
	public ViewManager getViewManager() {
		return viewManager;
	}
	
	/**
	 * Add the indicated hit test to the pane.  This test will later be passed to
	 * the views as they are created, to give the view a chance to add it to any 
	 * selectable objects.
	 *
	 * @param newHitTest The test to register with the view.
	 */
	public void addHitTest(HitTest newHitTest) {
		mouseListener.addHitTest(newHitTest);
	}

	/**
	 * Remove the indicated test from the list of tests available for the views. 
	 * This will not remove the test from objects thave have already had it, but 
	 * will remove the availability for new components.
	 *
	 * @param test The test that is to be removed from the list
	 */
	public void removeHitTest(HitTest test) {
		mouseListener.removeHitTest(test);
	}

	/**
	 * Load the help file from the help system
	 */
	public boolean loadHelp(String name) {
		return m_document.loadHelpPage(name);
	}
	
	/**
	 * Load a previously stored Maple worksheet file into the pane.
	 */
	public void load(String filename) {
		m_document.readFile(filename);
		m_document.setFilename(filename);
		// History is discarded before markSaved, so the save placeholder is the only entry
		// afterwards.
		undoManager.discardAllEdits();
		markSaved();
	}

	/**
	 * Get the UndoManager used by this worksheet pane.
	 */
	public UndoManager getUndoManager() {
		return undoManager;
	}
	
	public void startEdit(String editName) {
		// Adds a start placeholder named editName to the undo history; endEdit adds the matching
		// end placeholder.
		undoManager.addEdit(new WorksheetUndoManager.StartPlaceholder(editName));
	}

	public void endEdit(String editName) {
		undoManager.addEdit(new WorksheetUndoManager.EndPlaceholder(editName));
	}
	
	/**
	 * Call this method when a worksheet has been modified.
	 */
	public void markDirty() {
		
		MapleApp.getInstance().releaseReplaceableWorksheet();
		
		try {
			if (RuntimePlatform.isMac()) {
				// On the Mac, the window's modified marker is set only on the first change after a
				// save.
				if (!dirty) {
					if (wnd instanceof JFrame) {
						JFrame loadFrame = (JFrame) wnd;
						loadFrame.getRootPane().putClientProperty("windowModified", Boolean.TRUE);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		dirty = true;
	}
	
	/**
	 * Call this method when a worksheet has been saved.
	 */
	public void markSaved() {
		
		// Each save records a save placeholder in the undo history.
		undoManager.addEdit(new WorksheetUndoManager.SavePlaceholder());
		
		try {
			if (RuntimePlatform.isMac()) {
				if (wnd instanceof JFrame) {
					JFrame loadFrame = (JFrame) wnd;
					loadFrame.getRootPane().putClientProperty("windowModified", Boolean.FALSE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		dirty = false;
	}
	
	/**
	 * Determines if a worksheet is "clean", which means that the dirty flag
	 * is not set and the undo manager (if any) reports itself clean.
	 * 
	 * @return returns true if the worksheet is clean.
	 */
	public boolean isClean() {
		// Clean needs both the dirty flag cleared and a clean undo manager. A null undo manager,
		// as after releaseResources, counts as clean.
		int v1 = dirty ? 0 : 1;
		boolean v2 = (undoManager == null) ? true : undoManager.isClean();
		return (v1 != 0 && v2);
	}
	
	/**
	 * Discard all edits of the undo manager.
	 */
	public void resetUndoManager() {
		if (undoManager != null) {
			undoManager.discardAllEdits();
		}

		/**
		 * Reclaim components that are surplus to the document model.
		 */
		if (viewManager != null) {
			viewManager.reclaimElements();
		}
	}

	/**
	 * Internal properties that are associated with he pane.  These are not kept
	 * in the document.
	 */
	public String getProperty(String key) {
		String value = null;
		if (properties != null) {
			value = properties.getProperty(key);
		}
		return value;
	}

	/**
	 * Set the indicated property for the pane, informing any listeners that the
	 * value has been changed.
	 *
	 * @param key Key for the property to be set.
	 * @param value New value for the indicated property.
	 */
	public void setProperty(String key, String value) {
		// properties is created in the constructor. Listeners are held weakly, and any that have
		// been collected are pruned after notification.
		properties.setProperty(key, value);
		int numListeners = propertyListeners.size();
		WeakReference currRef;
		DisplayPropertyListener currListener;
		boolean listenerRemoved = false;
		for (int i = 0; i < numListeners; i++) {
			currRef = (WeakReference)propertyListeners.get(i);
			currListener = (DisplayPropertyListener)currRef.get();
			if (currListener != null) {
				currListener.propertyChange(key, value);
			} else {
				listenerRemoved = true;
			}
		}

		// The list grows without bounds if the listeners are not removed, so remove
		// any nulls that have arisen
		if (listenerRemoved) {
			int currIndex = 0;
			while (currIndex < propertyListeners.size()) {
				currRef = (WeakReference)propertyListeners.get(currIndex);
				if (currRef != null && currRef.get() != null) {
					currIndex++;
				} else {
					propertyListeners.remove(currIndex);
				}
			}
		}
	}

	/**
	 * Add a listener to be informed when a property of the display has been
	 * changed.
	 *
	 * @param newListener New listener to add to the list.
	 */
	public void addDisplayPropertyListener(DisplayPropertyListener newListener) {
		// The new listener immediately receives the current value of all six display properties.
		propertyListeners.add(new WeakReference(newListener));
		if (properties != null) {
			newListener.propertyChange("Show Spreadsheets", properties.getProperty("Show Spreadsheets"));
			newListener.propertyChange("Show Input", properties.getProperty("Show Input"));
			newListener.propertyChange("Show Output", properties.getProperty("Show Output"));
			newListener.propertyChange("Show Graphics", properties.getProperty("Show Graphics"));
			newListener.propertyChange("Show Section Range", properties.getProperty("Show Section Range"));
			newListener.propertyChange("Show Group Range", properties.getProperty("Show Group Range"));
		}
	}

	/**
	 * Remove the indicated listener from th set
	 *
	 * @param listener to be removed.
	 */
	public void removeDisplayPropertyListener(DisplayPropertyListener listener) {
		// Listeners are matched by identity, and only the first matching entry is removed.
		int numListeners = propertyListeners.size();
		WeakReference ref = null;
		for (int i = 0; i < numListeners; i++) {
			ref = (WeakReference)propertyListeners.get(i);
			if (ref != null && ((DisplayPropertyListener)ref.get()) == listener) {
				propertyListeners.remove(i);
				return;
			}
		}
	}
	
	/**
	 * Set the defaults for the properties and create the properties object
	 * to use with this pane.
	 */
	private void setProperties() {
		properties = new Properties();
		properties.setProperty("Show Spreadsheets", "true");
		properties.setProperty("Show Input", "true");
		properties.setProperty("Show Output", "true");
		properties.setProperty("Show Graphics", "true");
		properties.setProperty("Show Section Range", "true");
		properties.setProperty("Show Group Range", "true");
	}

	public MapleStatusBar getStatusBar() {
		return (wnd != null ? wnd.getStatusBar() : null);
	}
	
	public MapleToolBar getToolBar() {
		return (wnd != null ? (MapleToolBar) wnd.getToolBar() : null);
	}

	private int getScrollPaneViewWidth() {
		// The enclosing scroll pane is looked up once and cached. The width is 0 while there is
		// none.
		if (scrollPane == null) {
			scrollPane = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
		}

		return (scrollPane != null ? scrollPane.getWidth() : 0);
	}


	/**
	 * Set the size of the pane, using at least the width of the widest
	 * component in the display.
	 *
	 * @param width Width requested for the display.
	 * @param height Height requested for the display.
	 */
	public void setSize(int width, int height) {
		// The pane is never narrower than the widest component. Example: with maxComponentWidth
		// 900, setSize(700, h) gives width 900.
		super.setSize(Math.max(width, maxComponentWidth), height);
	}

	/**
	 * Indicate that the components in the display have now resized in some way.
	 * Keep track of the maximum width.  If the width has changed, schedule a
	 * resize of the pane.
	 */
	synchronized public void notifyComponentResize(int newWidth) {
		// Only a change in width schedules a resize, which runs later on the event thread.
		if (newWidth != maxComponentWidth) {
			maxComponentWidth = newWidth;
			SwingUtilities.invokeLater(new WidthResizer(maxComponentWidth));
		}
	}
	
	/**
	 * This class is used to schedule the update request for size of the pane
	 * through SwingUtilities.invokeLater.
	 */
	public class WidthResizer implements Runnable {
		private int width;

		public WidthResizer(int width) {
			this.width = width;
		}

		public void run() {
			// Uses at least the scroll pane's width, so a narrow component still fills the view.
			// setSize then applies maxComponentWidth as well.
			WorksheetPane.this.setSize(Math.max(width, getScrollPaneViewWidth()), WorksheetPane.this.getHeight());
		}
	}
	
	public void paint(Graphics g) {
		
		try {
			super.paint(g);
		} catch (NullPointerException e){
		}
		
		// The dock watermark is drawn only while a palette is dragged over an edge of the pane; -1
		// means none.
		if (dockDnDDestination > -1) {
			// Expects the pane's parent to be a JViewport; the band is placed inside the visible
			// area.
			JViewport port = (JViewport)getParent();
			Rectangle rect = port.getViewRect();
			int stripeSize=4;
			int whichPaint=-1;
			// Destinations: 0 = top, 1 = bottom, 2 = right, 3 = left
			switch (dockDnDDestination) {
			case 0:
				rect.height = DOCK_WATERMARK_SIZE;
				whichPaint=0;
				break;
			case 1:
				rect.y = rect.y + rect.height - DOCK_WATERMARK_SIZE;
				rect.height = DOCK_WATERMARK_SIZE;
				whichPaint=0;
				break;
			case 2:
				rect.x = rect.x + rect.width - DOCK_WATERMARK_SIZE;
				rect.width = DOCK_WATERMARK_SIZE;
				whichPaint=1;
				break;
			case 3:
				rect.width = DOCK_WATERMARK_SIZE;
				whichPaint=1;
				break;
			default:
				break;
			}
			
			if (rect != null) {
				Graphics2D g2 = (Graphics2D) g;
				Composite composite=g2.getComposite();

				g2.setColor(getSelectionColor());
				float opacity;
			
				// Five stripes of 4 pixels fill the 20-pixel band. Top and left bands start at 0.8
				// opacity at the edge and fade to 0 inward. Bottom and right bands start at 0.2 on
				// the inner side and reach 1.0 at the edge.
				for (int i=0; i<DOCK_WATERMARK_GRADIENT_LEVELS; i++) {
					// Different levels of transparency
					switch (dockDnDDestination) {
					case 0:
					case 3:
						opacity=(DOCK_WATERMARK_GRADIENT_LEVELS-i-1)/(float)DOCK_WATERMARK_GRADIENT_LEVELS;
						g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, opacity));
						break;
					case 1:
					case 2:
						opacity=(i+1)/(float)DOCK_WATERMARK_GRADIENT_LEVELS;
						g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, opacity));
						break;
					default:
						break;
					}

					if (whichPaint==0)
						g2.fillRect(rect.x, rect.y, rect.width, stripeSize);
					else
						g2.fillRect(rect.x, rect.y, stripeSize, rect.height);
					if (whichPaint==0)
						rect.y+=stripeSize;
					else
						rect.x+=stripeSize;
						
					
				}
				// The original composite is put back so later painting is not translucent.
				if (composite!=null)
					g2.setComposite(composite);
			}
		}
	}
	/**
	 * Set the destination that the WorksheetPane is the potential transfer object of a
	 * floating palette within the dock/dnd mechanism.
	 */
	public void setDockDnDDestination(int location) {
		// Location codes read by paint are 0 top, 1 bottom, 2 right and 3 left. -1 means none.
		dockDnDDestination = location;
	}
	
	public void setZoomFactor(int factor) {
	    zoomFactor = factor;
	    
		MapleToolBar toolBar = getToolBar();
		if (toolBar instanceof MapleToolBar) {
			toolBar.updateZoom(this, factor);
		}
		
		if (formatter != null) {
			synchronized(formatter) {
				// The counter and the zoom change together under the formatter's lock. Without a
				// formatter, the zoom is applied when one is created.
				formatterStateCounter++;
				formatter.setZoomFactor(0.01d * getRenderZoomFactor());
			}
		}
		revalidate();
		
		repaint();
	}

	public void revalidateFormatter() {
		if (formatter != null) {
			synchronized(formatter) {
				// Bumps the counter without changing the zoom, so cached layouts count as stale.
				formatterStateCounter++;
			}
			revalidate();
			repaint();
		}
	}

	/**
	 * On Windows the zoom is scaled by 1.33 and truncated: 100 gives 133, 150 gives 199, and 75
	 * gives 99. getTrueZoomFactor returns the unscaled value.
	 */
	public int getRenderZoomFactor() {
		return RuntimePlatform.isWindows() 
	    	? (int) (zoomFactor * WINDOWS_ZOOM_SCALE) : zoomFactor;
	}
	
	public int getTrueZoomFactor() {
		return this.zoomFactor;
	}
	
	public void updateCursor() {
		mouseListener.updateCursor();
	}
	
	public boolean isHelp() {
		return false;
	}

	public void revalidate() {
	    LayoutBox caretDot = null;
	    LayoutBox caretMark = null;
	    LayoutBox caretRoot = null;
	    int[] dotPath = null;
	    int[] markPath = null;

	    // Nothing is saved for other caret types, and caretDot stays null, which skips the restore
	    // step below.
	    if (getCaret() instanceof EquationCaret) {
	        // Remember the paths to the caret boxes so they can be restored
	        // after the layout has been rebuilt.
	        EquationCaret caret = (EquationCaret)getCaret();
            caretDot = caret.getDotBox();
	        caretMark = caret.getMarkBox();
            caretRoot = caret.getRootBox();
            // Paths are taken against the ideal layout box of the old root and resolved below
            // against the ideal layout box of the new root, so both sides must use the same kind
            // of box.
            dotPath = BoxUtils.getBoxPath(caretRoot.getIdealLayoutBox(), caretDot);
            markPath = BoxUtils.getBoxPath(caretRoot.getIdealLayoutBox(), caretMark);
	    }

	    super.revalidate();

	    // The boxes are looked up again under the equation's current layout root by the same
	    // child-index paths. Both caret locations are then recomputed from the boxes found.
	    if (getCaret() instanceof EquationCaret && caretDot != null) {
	        try {

                EquationCaret caret = (EquationCaret)getCaret();
                LayoutBox root = caret.getEquation().getLayoutBox();
                LayoutBox dot = root;
                LayoutBox mark = root;
                // If the path is [-1], it was set to be the root
                if (!(dotPath.length == 1 && dotPath[0] == -1)) {
                    dot = BoxUtils.getBoxFromPath(root.getIdealLayoutBox(), dotPath);
                }

                if (!(markPath.length == 1 && markPath[0] == -1)) {
                    mark = BoxUtils.getBoxFromPath(root.getIdealLayoutBox(), markPath);
                }

                caret.setRootBox(root);
                caret.setDotBox(dot);
                caret.setMarkBox(mark);

                Point2D markLoc = caret.calculateLocationFromBox(mark, new Point2D.Double());
                Point2D dotLoc = caret.calculateLocationFromBox(dot, new Point2D.Double());

                caret.setMarkLocation(markLoc);
                // The second argument is true only when dot and mark resolve to the same box.
                caret.setDotLocation(dotLoc, dot == mark);
                caret.updateSelectionEvent(new EventObject(this), false);

            } catch (Exception e) {
                // The caret boxes have probably become invalid.
                // Set the caret to select the root box and place the caret
                EquationCaret caret = (EquationCaret)getCaret();
                LayoutBox root = caret.getEquation().getLayoutBox();
                caret.setDotBox(root);
                Point2D dotLoc = caret.calculateLocationFromBox(root, new Point2D.Double());
                caret.setDotLocation(dotLoc, true);
            }
	    }
	}

	/**
	 * an overridden method to look for MacOS special-case keys.  All other keys are passed to the super
	 * for default processing.
	 */
	public void processKeyEvent(KeyEvent e) {
		boolean isUsed = false;
		
		// On the Mac, handle the special-case keys here
		if (RuntimePlatform.isMac()) {
			// The Mac cases below apply only when the window has a context bar.
			JToolBar bar = null;
			if (wnd != null) {
				bar = wnd.getContextBar();
			}

			if (bar != null) {
				// On the Mac, while the equation bar is the context bar, keys other than up and
				// down are forwarded to its editor and focus moves there. The redispatch check
				// stops an event that is already being forwarded from going round again. isUsed
				// stays false, so the event still reaches KeyHandler below.
				if (bar instanceof com.tallezo.worksheet.command.EquationToolBar && e.getKeyCode() != KeyEvent.VK_UP && e.getKeyCode() != KeyEvent.VK_DOWN) {
					com.tallezo.worksheet.command.EquationToolBar equationBar = (com.tallezo.worksheet.command.EquationToolBar)bar;
					if (!equationBar.isRedispatchingKeyEvent()) {
						KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(equationBar.getEditorComponent(), e);
						equationBar.requestInputFocusForEdit();
					}
				} else if (e.getModifiers() == InputEvent.META_MASK && e.getKeyCode() == KeyEvent.VK_PERIOD && e.getID() == KeyEvent.KEY_PRESSED) {
					MapleCommand.getCommand("Edit.Interrupt").doCommand(null);
					isUsed = true;
				} else if (e.getModifiers() == InputEvent.META_MASK && e.getKeyCode() == KeyEvent.VK_ENTER && e.getID() == KeyEvent.KEY_PRESSED) {
					MapleCommand.getCommand("Insert.Page Break").doCommand(null);
					isUsed = true;
				} else if ((e.getModifiers() & InputEvent.CTRL_MASK) != 0) {
					isUsed = true;
				} else if ((e.getModifiers() & InputEvent.ALT_MASK) != 0) {
					switch(e.getKeyCode()) {
						case KeyEvent.VK_LEFT :
						case KeyEvent.VK_RIGHT :
						case KeyEvent.VK_UP :
						case KeyEvent.VK_DOWN : {
							// Alt+arrow is resent as Meta+arrow with Alt removed, and the original
							// event is not processed further.
							KeyEvent upDownKey = new KeyEvent(this, e.getID(), e.getWhen(), (e.getModifiers() & ~InputEvent.ALT_MASK) | InputEvent.META_MASK, e.getKeyCode(), e.getKeyChar());
							super.processKeyEvent(upDownKey);
							isUsed = true;
						}
					}
				}
			}
		}

		if (!isUsed) {
			if (!KeyHandler.processKeyEvent(this, e)) {
				super.processKeyEvent(e);
				int code = e.getKeyCode();
				// Any key other than digits, letters, brackets, underscore, Shift and Caps Lock
				// closes the auto-complete popup. This only happens for keys KeyHandler did not
				// take.
				if ((code < KeyEvent.VK_0 || code > KeyEvent.VK_9) &&
					(code < KeyEvent.VK_A || code > KeyEvent.VK_Z) && 
					code != KeyEvent.VK_OPEN_BRACKET &&
					code != KeyEvent.VK_CLOSE_BRACKET &&
					code != KeyEvent.VK_UNDERSCORE &&
					code != KeyEvent.VK_UNDEFINED && code != KeyEvent.VK_SHIFT && code != KeyEvent.VK_CAPS_LOCK) {
					this.killAutoCompletePopup();
				}
			}
			
		}
	}

	/**
	 * Schedule the caret to be moved to the given position on the event thread.
	 * 
	 * @param position The new caret position.
	 */
	public void updateCaretPosition(int position) {
		// Queued on the event thread; the position is clamped when it runs.
		SwingUtilities.invokeLater(new CaretUpdater(this, position));
	}

	/**
	 * This handler is registered to receive events from the caret.  In this case,
	 * we perform a context change if needed.
	 */
	public void caretUpdate(CaretEvent ev) {
		forceUpdateContext(ev, false);
	}
	
	/**
	 * Schedule an update of the context for the given caret event on the event thread.
	 */
    public void forceUpdateContext(CaretEvent ev, boolean force) {
		// The context update is queued on the event thread, so it runs after the caret event has
		// been handled.
		SwingUtilities.invokeLater(new ContextUpdater(ev, force));
    }
	
	public boolean getComponentFocused(ResizableComponent checkComponent) {
		// Identity comparison; passing null returns true when nothing is focused.
		if (componentFocused != checkComponent) {
			return false;
		}
		return true;
	}
	
	public ResizableComponent getComponentFocused() {
		return componentFocused;
	}
	
	/**
	 * This class will change the context bars and context toolbar buttons in the main Frame
	 * to fit with the context of the worksheet at the caret position.
	 */
	public class ContextUpdater implements Runnable {
		private CaretEvent caretEvent;
		private boolean forceUpdate;
		
		public ContextUpdater(CaretEvent caretEvent, boolean force) {
			this.caretEvent = caretEvent;
			forceUpdate = force;
		}

		protected void changeContextBar() {
			// The bar is switched only when there is a window and either the context name changed
			// or an update is forced.
			if ((currentContextName != null) && (wnd != null)&& (
					currentContextName != lastContextName || forceUpdate)) {
				wnd.setContextBar(currentContextName);
				lastContextName = currentContextName;
			}
		}

		public void run() {
			
			/**
			 * Without a multiple document interface, only the active worksheet
			 * updates the context.
			 */
			if (!MapleApp.getInstance().hasMultiDocumentInterface()) {
				if (WorksheetPane.this != getActiveWorksheet()) {
					return;
				}
			}
			
			if (getCaret() != null) {
				int offset = getCaret().getDot();
				// lastPosition still holds the previous dot here; it is updated after the call.
				callUpdateContext(offset, lastPosition, caretEvent, forceUpdate);
				MapleToolBar toolbar = getToolBar();
				if (toolbar != null) {
					toolbar.updateZoom(WorksheetPane.this, getTrueZoomFactor());
				}
				
				lastPosition = offset;
			}
			
			if (wnd != null) {
				if (wnd.getFrameWindow() != null) {
					wnd.getFrameWindow().validate();
				}
			}
		}
		
	}
	
    public void callUpdateContext(int position, int oldPosition, CaretEvent caretEvent, boolean forceUpdate) {
		if (contextToolBarManager != null){
			contextToolBarManager.changeContext(this, position, oldPosition, caretEvent, null, forceUpdate);
		}
	}


	public void resetComponentFocus() {
		if (componentFocused != null &&  componentFocused.getResizeStrategy() != null){
			componentFocused.getResizeStrategy().drawFocusedBounds(this.getBackground());
		}
		componentFocused = null;
	}

	public void updateComponentFocus(ResizableComponent newFocus) {
		// The old focus outline is redrawn in the background colour before the new one is drawn in
		// black.
		resetComponentFocus();
		componentFocused = newFocus;
		if (componentFocused != null &&  componentFocused.getResizeStrategy() != null){
			componentFocused.getResizeStrategy().drawFocusedBounds(Color.black);
		}
	}
	
	/**
	 * Returns whether dragging is enabled, as reported by the mouse listener.
	 * Returns false if there is no mouse listener.
	 */
	public boolean isDragEnabled(){
		if (mouseListener != null){
			return mouseListener.isDragEnabled();
		} 
		return false;
	}
	
	public void componentDragStartNotification (ResizableComponent dragComponent){
		dragSourceComponent = dragComponent;
	}

	public void componentDragEndNotification (ResizableComponent dragComponent){
		// An end notice for a component other than the current drag source is ignored.
		if (getComponentDragSource() == dragComponent) {
			dragSourceComponent = null;
		}
	}

	public ResizableComponent getComponentDragSource (){
		return dragSourceComponent;
	}
	
	public void dragNotification(long source, WorksheetPane target, int x, int y, boolean dropAction){
		if (dropTarget != null){
			dropTarget.dragNotification(source, target, x, y, dropAction);
		}
	}
	
	public void dropNotification(long source, WorksheetPane target, int action){
		if (dragSource != null){
			dragSource.dropNotification(source, target, action);
		}
	}
	public boolean isMouseButtonPressed(){
		if (mouseListener != null){
			return mouseListener.isMouseButtonPressed();
		}
		return false;
	}
	
	public void cut() {
		// Cut and paste need an editable, enabled pane; copy does not.
		if (isEditable() && isEnabled()) {
			EditCut cutCmd = (EditCut) MapleCommand.getCommand("Edit.Cut");
		
			if (cutCmd != null) {
				cutCmd.cut(this);
			}
		}
	}
	
	public void copy() {
		EditCopy copyCmd = (EditCopy) MapleCommand.getCommand("Edit.Copy");
	
		if (copyCmd != null) {
			copyCmd.copy(this);
		}
	}
	
	public void paste() {
		if (isEditable() && isEnabled()) {
			EditPaste pasteCmd = (EditPaste) MapleCommand.getCommand("Edit.Paste");
		
			if (pasteCmd != null) {
				pasteCmd.paste(this);
			}	
		}
	}
	
	/*
	 * This command is used for selecting all objects in this worksheet.
	 */
	public void selectAll() {
		SelectAll.selectAll(null, this);
	}

    public void replaceSelection(String str) {
		// Typing with the caret at an output element beeps and changes nothing.
		if (!isSelectionWritable()) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}

        WorksheetDocument doc = (WorksheetDocument) getDocument();
		if (doc != null) {
			try {
				// The whole replacement runs under the document write lock, which is released in
				// finally even if a step throws.
				doc.getWriteLock();
				int start = getSelectionStart();
				int len = getSelectionEnd() - start;
				boolean handled = false;
				
				EditorKit kit = getEditorKit();
				AttributeSet attr = null;
				
				// During an equation drag, the inserted text takes the attributes of the element
				// at the selection start instead of the kit's input attributes.
				if (EquationDragSource.isEquationDnDInProgress()) {
					attr = (AttributeSet) doc.findElement(start, Position.Bias.Forward);
				} else {
					attr = ((javax.swing.text.StyledEditorKit) kit).getInputAttributes();
				}

				// If there is no selection and a single character is typed beside
				// math, let textBesideStandardMath insert it as text next to the math.
				if (len == 0 && str != null && str.length() == 1) {
					Element e = doc.findElement(WorksheetTag.TEXT_RUN, getCaretPosition(), Position.Bias.Backward);
					Element f = doc.findElement(WorksheetTag.TEXT_SEGMENT, getCaretPosition(), Position.Bias.Forward);
					
					// If the run before the caret is not inside the text segment after it, the run
					// after the caret is used instead.
					if (e == null || f == null || e.getStartOffset() < f.getStartOffset() ||
							e.getEndOffset() > f.getEndOffset()) {
					    e = doc.findElement(WorksheetTag.TEXT_RUN, getCaretPosition(), Position.Bias.Forward);
					    
					}
					
					if (e != null) {
						try {
							handled = textBesideStandardMath(e, str.charAt(0));
						} catch (BadLocationException e1) {}
					}
				}

				if (!handled) {
					if (len == 0 && str != null && str.equals(NEWLINE)) {
						// new line hit.  Check to see if we are in a page break.
						// If so, we treat it like the "newline after" command.
						Element page = doc.findElement(WorksheetTag.PAGEBREAK, start, Position.Bias.Forward);
						if (page != null) {
							handled = true;
							InsertBlock cmd = (InsertBlock)MapleCommand.getCommand("Insert.Paragraph.After Cursor");
							if (cmd != null) {
								cmd.performInsert(doc);
							}
						}
					}
				}

				if (!handled) {
					// Default path: replace len characters at start with str, using attr.
					doc.replaceContents(str, attr, start, len);
				}
			} finally {
				doc.releaseWriteLock();
			}
		}
    }
	
	/**
	 * Ignored while there is no caret, as after releaseResources. Otherwise the position is first
	 * checked against the document.
	 */
	public void setCaretPosition(int pos) {
		if (getCaret() != null) {
			super.setCaretPosition(WorksheetDocument.validatePosition((WorksheetDocument) getDocument(), pos));
		}
	}

	/** 
	 * Test the selection to see if we can/cannot replace it.  We cannot replace
	 * anything in an output region.
	 *
	 * @return True if the selection is able to be replace.
	 */
	public boolean isSelectionWritable() {
		// Only the caret position is tested. An output element found forward from it makes the
		// selection read-only.
		boolean selectionOK = true;
		
		WorksheetDocument doc = (WorksheetDocument) getDocument();
		if (doc != null) {
			try {
				doc.readLock();
				int start = getCaretPosition();
				Element dagElement = doc.findElement(WorksheetTag.OUTPUT, start, Position.Bias.Forward);
				if (dagElement != null) {
					selectionOK = false;
				}
			} finally {
				doc.readUnlock();
			}
		}
		
		return selectionOK;
	}

	private String getTextFieldStyleName(int position) {
		String name = null;

		WorksheetDocument doc = (WorksheetDocument) getDocument();
		try {
			doc.readLock();
			Element textField = doc.findElement(WorksheetTag.TEXT_FIELD, position, null);
			if (textField != null) {
				Object styleObject = textField.getAttributes().getAttribute("style");
				if (styleObject != null)
					name = styleObject.toString();
			}
		} finally {
			doc.readUnlock();
		}

		return name;
	}

	/**
	 * Obtain the styling for the indicated textfield element.  Note that this
	 * actually will return a new AttributeSet constructed from the indicated style
	 * rather than handing back the existing attribute set.
	 *
	 * @param position Location within the pane to get the element from.  This
	 * is typically the current caret position or end of selection position.
	 *
	 * @return A constructed attribute set for the style.
	 */
	private AttributeSet getTextFieldAttributes(int position) {
		AttributeSet attributes = null;
		WorksheetDocument doc = (WorksheetDocument) getDocument();

		try {
			doc.readLock();
			Element textField = doc.findElement(WorksheetTag.TEXT_FIELD, position, null);
			if (textField != null) {
				Object styleObject = textField.getAttributes().getAttribute("style");
				if (styleObject == null) {
					styleObject = "Text";
				} else if (styleObject.equals("2D Input")) {
					styleObject = "Maple Input";
				} else if (styleObject.equals("2D Math")) {
					styleObject = "Text";
				}

				attributes = doc.getFontStyle(styleObject.toString());
				if (attributes != null) {
					attributes = new SimpleAttributeSet(attributes);
					((SimpleAttributeSet) attributes).addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
				}
			}
		} finally {
			doc.readUnlock();
		}

		return attributes;
	}
	
	
	/**
	 * Handle the case where the user has typed a single character into
	 * the document beside a math element.
	 *
	 * @param runElement The text run element at the caret.
	 * @param newChar The character that the user typed.
	 *
	 * @return True if the doc was updated, false if the default processing should take place
	 */
	private boolean textBesideStandardMath(Element runElement, char newChar) throws BadLocationException {
		boolean handled = false;
		WorksheetDocument doc = (WorksheetDocument) getDocument();
		String runText = doc.getText(runElement.getStartOffset(), runElement.getEndOffset() - runElement.getStartOffset());
		// A run ending in a newline is left to default handling.
		if (!runText.endsWith(NEWLINE)) {
			Element parent = runElement.getParentElement();
			Element dagDoc = doc.findElement(WorksheetTag.OUTPUT, getCaretPosition(), Position.Bias.Backward);
			Element dagDoc2 = doc.findElement(WorksheetTag.TEXT_SEGMENT, getCaretPosition(), Position.Bias.Forward);
			
			// An output element before the caret that lies outside the text segment after it is
			// replaced by a forward search.
			if ((dagDoc != null && dagDoc2 != null) && (dagDoc.getStartOffset() < dagDoc2.getStartOffset() ||
					dagDoc.getEndOffset() > dagDoc2.getEndOffset())) {
				dagDoc = doc.findElement(WorksheetTag.OUTPUT, getCaretPosition(), Position.Bias.Forward);
			}
			
			// Only a run directly inside an equation, with no output element at the caret, is
			// handled here.
			if (WorksheetTag.getTag(parent) == WorksheetTag.EQUATION && dagDoc == null) {
				// The character goes after the equation when the caret is past its start, and
				// before it otherwise.
				boolean forward = (getCaretPosition() > parent.getStartOffset());

				// We are beside math; insert the character as a text block
				// before or after the equation.
				String style = getTextFieldStyleName(parent.getStartOffset());
				// The text field style of the equation, or Normal if it has none.
				if (style == null) {
					style = "Normal";
				}

				StringBuffer buff = new StringBuffer();
				buff.append("<Font style=\"");
				buff.append(style);
				buff.append("\">");
				buff.append(newChar);
				buff.append("</Font>");
				
				// The caret lands one past the equation end, or one past its start. Example: an
				// equation with start 40 and end 45 gives 46 going forward and 41 going back.
				int caretTo = (forward ? parent.getEndOffset() + 1 : parent.getStartOffset() + 1);
				InsertBlock.insertBlock(parent, forward ? InsertBlock.INSERT_AFTER : InsertBlock.INSERT_BEFORE, buff.toString(), "insert", false);

				// The caret move is queued, so it runs after the insertion and is clamped to the
				// document length.
				updateCaretPosition(caretTo);


				handled = true;
			}
		}
		
		return handled;
	}
	
	/**
	 * Method from interface Autoscroll.
	 * 
	 * @see Autoscroll#getAutoscrollInsets()
	 */
	public Insets getAutoscrollInsets() {
		Rectangle r = getVisibleRect();
		Dimension size = getSize();
		// Insets run from the pane edges to the visible area, plus the 8-pixel margin. Example: a
		// visible area at y 200 and 400 high, in a pane 1000 high, gives top 208 and bottom 408.
		Insets i = new Insets(r.y + scrollInsets.top, r.x + scrollInsets.left,
			size.height - r.y - r.height + scrollInsets.bottom, size.width - r.x - r.width +
				scrollInsets.right);

		return i;
	}
	
	/**
	 * Method from interface Autoscroll. The scroll Insets (<code>scrollInsets</code>) field indicates where
	 * the content should be scrolled.
	 * 
	 * @see Autoscroll#autoscroll(Point)
	 */
	public void autoscroll(Point cursorLocn) {			
		// No autoscroll while a palette is being docked by drag and drop. Within 8 pixels of a
		// visible edge, the view moves one unit increment toward that edge.
		if (!WorksheetDockManager.isDockDnDInProgress()) {
			JScrollPane parentScrollPane = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
			if (parentScrollPane != null) {
				JScrollBar hScrollBar = parentScrollPane.getHorizontalScrollBar();
				JScrollBar vScrollBar = parentScrollPane.getVerticalScrollBar();
				Rectangle viewRect = getVisibleRect();
	
				if (hScrollBar != null) {
					if (cursorLocn.x <= viewRect.x + scrollInsets.left) {
						hScrollBar.setValue(hScrollBar.getValue() - hScrollBar.getUnitIncrement(-1));
					} else if (cursorLocn.x >= viewRect.x + viewRect.width - scrollInsets.right) {
						hScrollBar.setValue(hScrollBar.getValue() + hScrollBar.getUnitIncrement(1));
					}
				}
	
				if (vScrollBar != null) {
					if (cursorLocn.y <= viewRect.y + scrollInsets.top) {
						vScrollBar.setValue(vScrollBar.getValue() - vScrollBar.getUnitIncrement(-1));
					} else if (cursorLocn.y >= viewRect.y + viewRect.height - scrollInsets.bottom) {
						vScrollBar.setValue(vScrollBar.getValue() + vScrollBar.getUnitIncrement(1));
					}
				}
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.text.JTextComponent#getAccessibleContext()
	 */
	public AccessibleContext getAccessibleContext() {
		if (accessibleContext == null) {			
			accessibleContext = new AccessibleWorksheetPane(this);
			accessibleContext.setAccessibleName("Maple Worksheet");
			accessibleContext.setAccessibleDescription("The main editor panel in which Maple commands can be entered and their results shown.");
		}
		
		return accessibleContext;
	}
	
	/**
	 * Accessible context of the WorksheetPane. It describes the equations and
	 * plots found at a given index; for anything else it falls back to the
	 * accessible text handling provided by the JEditorPane superclass.
	 */
	protected static class AccessibleWorksheetPane extends JEditorPane.AccessibleJEditorPane {
		String[] parts;
		private final WorksheetPane worksheetPane;
		
		protected AccessibleWorksheetPane( final WorksheetPane worksheetPane) {
			// A qualified super call is needed because AccessibleJEditorPane is an inner class of
			// JEditorPane.
			worksheetPane.super();
			this.worksheetPane = worksheetPane;
			parts = new String[] {"UNKNOWN", "CHARACTER", "WORD", "SENTENCE"};
		} 
		
		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			return "WorksheetPane.AccessibleWorksheetPane@" + Integer.toHexString(hashCode());
		}
		
		/* (non-Javadoc)
		 * @see javax.accessibility.AccessibleText#getAfterIndex(int, int)
		 */
		public String getAfterIndex(int part, int index) {
			return 	getTextAtIndex(part, index, 1, super.getAfterIndex(part, index));
		}

		/* (non-Javadoc)
		 * @see javax.accessibility.AccessibleText#getAtIndex(int, int)
		 */
		public String getAtIndex(int part, int index) {
			return 	getTextAtIndex(part, index, 0, super.getAtIndex(part, index));
		}
		
		/* (non-Javadoc)
		 * @see javax.accessibility.AccessibleText#getBeforeIndex(int, int)
		 */
		public String getBeforeIndex(int part, int index) {
			return getTextAtIndex(part, index, -1, super.getBeforeIndex(part, index));
		}

		/* (non-Javadoc)
		 * @see javax.accessibility.AccessibleText#getCharCount()
		 */
		public int getCharCount() {
			return super.getCharCount();
		}

		/**
		 * This method is used in all of getXXXIndex methods from AccessibleJTextComponent.
		 * 
		 * @param part The text part requested.
		 * @param index The index in the document.
		 * @param offset Negative for the previous element, otherwise the current or next one.
		 * @param defaultReturn The text to return if no equation or plot is found.
		 * @return The text describing the element.
		 */
		private String getTextAtIndex(int part, int index, int offset, String defaultReturn) {
			String retVal = defaultReturn;

			// Here we determine the plot/equation that's under the caret.
			Element elem = getElement(index, offset);
			// Elements other than equations and plots keep the superclass text.
			if (elem != null) {
				WorksheetTag elTag = WorksheetTag.getTag(elem);
				if (elTag == WorksheetTag.EQUATION) {
					Caret caret = worksheetPane.getCaret();
					if (caret instanceof EquationCaret ) {
						EquationCaret eCaret = (EquationCaret) caret;
						LayoutBox ourBox = eCaret.getDotBox();
						int[] boxPath = getBoxPath(eCaret.getRootBox(), ourBox);
						boolean zeroes = true;
						// A dot path made only of zeros reads the whole equation in linear form.
						// Any other path reads just the text of the dot box. Example: [0, 0] gives
						// the whole equation, while [0, 2] gives the box text.
						for (int ind = boxPath.length - 1; ind >= 0 && zeroes; ind--) {
							if (boxPath[ind] != 0) {
								zeroes = false;
							}
						}
						if (zeroes) {
							retVal = equationElementToString(elem);
						} else {
							retVal = ourBox.getData().trim();
						}
					} else {
						retVal = equationElementToString(elem);
					}
				} else if (elTag == WorksheetTag.PLOT) {
					// Plots are described as plot, or as a 2 or 3 dimensional plot, prefixed by
					// animated for animations.
					PlotView.WorksheetPlot wsPlot = (PlotView.WorksheetPlot) elem.getAttributes().getAttribute(StyleConstants.CharacterConstants.ComponentAttribute);
					PlotManager plot = wsPlot.getPlotModel().getPlotManager();
					retVal = "plot";
					if (plot.is2D()) {
						retVal = "2 dimensional plot";
					} else if (plot.is3D()) {
						retVal = "3 dimensional plot";
					}
					if (plot.isAnimation()) {
						retVal = "animated " + retVal;
					}
				}
			}
			return retVal;
		}
		
		/* (non-Javadoc)
		 * @see javax.accessibility.AccessibleText#getCaretPosition()
		 */
		public int getCaretPosition() {
			return super.getCaretPosition();
		}

		/* (non-Javadoc)
		 * @see javax.accessibility.AccessibleText#getSelectedText()
		 */
		public String getSelectedText() {
			String retVal = super.getSelectedText();
			
			int selStart = getSelectionStart();
			int selEnd = getSelectionEnd();
			if (selEnd >= selStart) {
				StringBuffer buff = new StringBuffer();
				// Each index of the selection goes through getAtIndex, so an index at an equation
				// or plot contributes its description instead of one character. An empty selection
				// gives an empty string.
				for (int i = selStart; i < selEnd; i++) {
					buff.append(getAtIndex(AccessibleText.CHARACTER, i));
				}
				retVal = buff.toString();
			}											
			return retVal; 
		}

		/* (non-Javadoc)
		 * @see javax.accessibility.AccessibleText#getSelectionEnd()
		 */
		public int getSelectionEnd() {
			return super.getSelectionEnd();
		}

		/* (non-Javadoc)
		 * @see javax.accessibility.AccessibleText#getSelectionStart()
		 */
		public int getSelectionStart() {
			return super.getSelectionStart();
		}
		
		private boolean isOnPreviousLine(Rectangle currentRect, Rectangle lineRect) {
			boolean retVal = false;
			if (currentRect == null) {
				retVal = false;
			} else if (lineRect == null) {
				retVal = true;
			} else {
				retVal = (lineRect.y + lineRect.height <= currentRect.y);
			}
			return retVal;
		}
		
		private boolean isOnNextLine(Rectangle currentRect, Rectangle lineRect) {
			boolean retVal = false;
			if (currentRect == null) {
				retVal = false;
			} else if (lineRect == null) {
				retVal = true;
			} else {
				retVal = (lineRect.y >= currentRect.y + currentRect.height);
			}
			return retVal;
		}

		/**
		 * This method will find the path to our focusBox starting from the rootBox.
		 * Each entry is the index of the next box within its parent.
		 * 
		 * @param rootBox Box to find children in.
		 * @param focusBox LayoutBox containing the data. 
		 * @return A path to focusBox
		 */
		private int[] getBoxPath(LayoutBox rootBox, LayoutBox focusBox) {
			List pathToRoot = BoxUtils.findPathToBox(rootBox, focusBox);
			pathToRoot.add(focusBox);
			// The first list entry is skipped, and each later box is recorded as its index in the
			// box before it. Example: a list of root, a, b gives [index of a in root, index of b
			// in a].
			int[] boxPath = new int[pathToRoot.size() - 1];
			LayoutBox prevBox = rootBox;
			Iterator iter = pathToRoot.iterator();
			if (iter.hasNext()) {
				iter.next();
			}
			for (int i = 0; iter.hasNext(); i++) {
				LayoutBox currBox = (LayoutBox) iter.next();
				boxPath[i] = prevBox.indexOf(currBox);
				prevBox = currBox;
			}
			return boxPath;
		}
		
		/**
		 * Find the plot, equation, spreadsheet or input element of the document
		 * at the given index.
		 * 
		 * @param index The index in the document.
		 * @param offset Negative to search backward, otherwise forward.
		 * @return The element found, or null.
		 */
		private Element getElement(int index, int offset) {
			// This is where we get the elements we're looking for:
			WorksheetTag elementTags[] = new WorksheetTag[]{
				WorksheetTag.PLOT,
				WorksheetTag.EQUATION,
				WorksheetTag.SPREADSHEET,
				WorksheetTag.INPUT
			};
			// A negative offset searches backward, so getBeforeIndex looks before the index while
			// the other two look forward.
			Position.Bias bias = (offset < 0) ? Position.Bias.Backward : Position.Bias.Forward;
			WorksheetDocument doc = (WorksheetDocument) worksheetPane.getDocument();
			Element currentElem = doc.findElement(elementTags, index, bias);
			return currentElem;
		}
		
		private String equationElementToString(Element tempElem) {
			String retVal = null;
			EquationView.WorksheetEquation we = (EquationView.WorksheetEquation) tempElem.getAttributes().getAttribute("equation");
			if (we != null) {
				retVal = DagBuilder.lPrint(we.getDag());
			}
			return retVal;
		}
		
		private void debugString(String s) {
			String ns = s.replaceAll("[\\n]","\\\\n");
			System.out.println(ns);
		}
	}
	
	class EquationSelectionUpdate implements EquationSelectionListener {
		public void selectionChanged(EquationSelectionEvent event) {
			// equationSelected ends up as the linear form of the selected DAG, or null when there
			// is none. A selection that is not a LayoutBox is stored as it is.
			if(event.isMultiSelection()) {
				Dag dag = event.getDag();
				if(dag != null) {
					equationSelected = com.tallezo.client.dag.DagBuilder.lPrint(dag);
				} else {
					equationSelected = null;
				}
			} else if(event.isClearedSelection()) {
				equationSelected = null;
			} else {
				equationSelected = event.getSelectedBox();
				if(equationSelected instanceof LayoutBox) {
				    Dag dag = ((LayoutBox)equationSelected).getIdealLayoutBox().getDag();
					if(dag != null) {					    
							equationSelected = com.tallezo.client.dag.DagBuilder.lPrint(dag);
							
					}
					else {
					    equationSelected = null;
					}
				} 
			}
		}
        public void contextRequest(EquationSelectionEvent ev) { }
        public void actionRequest(EquationSelectionEvent ev) { }
	}
	
	protected static class DebugOriginAction extends AbstractAction {
		
		private final WorksheetPane worksheetPane;
		protected DebugOriginAction(final WorksheetPane worksheetPane){
			this.worksheetPane = worksheetPane;
		}
		
		public void actionPerformed(ActionEvent ev) {
			// Toggles a formatter-wide display flag, then invalidates and repaints only this pane.
			J2DFormatter.toggleOriginDimensionDisplay();
			worksheetPane.invalidate();
			worksheetPane.repaint();
		}
	}
	
	protected static class DebugAnchorArrowAction extends AbstractAction {
		
		private final WorksheetPane worksheetPane;
		protected DebugAnchorArrowAction(final WorksheetPane worksheetPane){
			this.worksheetPane = worksheetPane;
		}
		
		public void actionPerformed(ActionEvent ev) {
			J2DFormatter.toggleAnchorArrowDisplay();
			worksheetPane.invalidate();
			worksheetPane.repaint();
		}
	}
	
	protected static class DebugBaselineAction extends AbstractAction {
		
		private final WorksheetPane worksheetPane;
		protected DebugBaselineAction(final WorksheetPane worksheetPane){
			this.worksheetPane = worksheetPane;
		}
		
		public void actionPerformed(ActionEvent ev) {
			J2DFormatter.toggleBaselineDebugDisplay();
			worksheetPane.invalidate();
			worksheetPane.repaint();
		}
	}
	
	protected static class DebugBoundingBoxAction extends AbstractAction {
		
		private final WorksheetPane worksheetPane;
		protected DebugBoundingBoxAction(final WorksheetPane worksheetPane){
			this.worksheetPane = worksheetPane;
		}
		
		public void actionPerformed(ActionEvent ev) {
			J2DFormatter.toggleBoundingBoxDisplay();
			worksheetPane.invalidate();
			worksheetPane.repaint();
		}
	}

	
	public static class DumpAction extends AbstractAction {
		
		public boolean verbose;

		DumpAction(boolean verbose) {
			this.verbose = verbose;
		}
		
		public void actionPerformed(ActionEvent ev) {
			// Expects the event source to be a WorksheetPane.
			WorksheetPane pane = (WorksheetPane)ev.getSource();
			WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
			doc.debugPrint(verbose);
		}
	}
	
	protected static class CommandAction extends AbstractAction {

		private String name;

		CommandAction(String cmdName) {
			this.name = cmdName;
		}
		
		public void actionPerformed(ActionEvent ev) {
			// The command is looked up on every action, and a missing one beeps.
			MapleCommand command = MapleCommand.getCommand(name);
			if (command != null) {
				command.doCommand(ev);
			} else {
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}
	
	/**
	 * Paste action for the key bindings of the pane. Other text components
	 * paste directly; a worksheet that isn't a help pane runs the Edit.Paste command.
	 */
	protected static class PasteAction extends AbstractAction {

		public void actionPerformed(ActionEvent ev) {
			// Other text components paste directly. Help panes do not paste.
			if (!(ev.getSource() instanceof WorksheetPane)) {
				if (ev.getSource() instanceof JTextComponent) {
					JTextComponent src = (JTextComponent)ev.getSource();
					if (src != null) {
						src.paste();
					}
				}
				return;
			}
            
            // Help panes don't paste
			if (!((WorksheetPane) ev.getSource()).isHelp()) {
				MapleCommand command = MapleCommand.getCommand("Edit.Paste");
				command.doCommand(ev);
			}
		}
    }
	
	 protected static class CutAction extends AbstractAction {

	    	public void actionPerformed(ActionEvent ev) {	      		
	    		if (!(ev.getSource() instanceof WorksheetPane)) {
	    			return;
	    		}
	    		
	    		if (!((WorksheetPane) ev.getSource()).isHelp()) {
	    			MapleCommand command = MapleCommand.getCommand("Edit.Cut");
	    			command.doCommand(ev);
	    		}
	    	}
	}
	 
	 /**
	  * Select All action for the key bindings of the pane. Help panes and worksheets
	  * use different command strings for the command.
	  */
	 protected static class SelectAllAction extends AbstractAction {
		 	
	    	public void actionPerformed(ActionEvent ev) {
	    		MapleCommand selectAllCmd = null;

	    		if (!(ev.getSource() instanceof WorksheetPane)) {
	    			return;
	    		}
    			
	    		if (((WorksheetPane) ev.getSource()).isHelp()) {
	    			// Help panes use the Help: variant of the command.
	    			selectAllCmd = MapleCommand.getCommand("Help:Edit.Select All");
	    		} else {
	    			selectAllCmd = MapleCommand.getCommand("Edit.Select All");
	    		}
	    		
	    		selectAllCmd.doCommand(ev);
	    	}
	}
	 
	 /**
	  * This class moves the caret of the pane to the given position, kept within
	  * the bounds of the document, and notifies the context toolbar manager.
	  */
	 protected static class CaretUpdater implements Runnable {
		 private WorksheetPane pane;
		 private int position;

		 protected CaretUpdater(WorksheetPane pane, int position) {
			 this.pane = pane;
			 this.position = position;
		 }
		 
		 /*
		  * (non-Javadoc)
		  * @see java.lang.Runnable#run()
		  */
		 public void run() {
			WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
			if (doc != null) {
				try {
					doc.readLock();
					// Example: with length 50, position 57 becomes 49 and -3 becomes 0. An empty
					// document leaves a non-negative position as it is.
					int length = doc.getLength();
					if (position < 0) { // can happen if text is deleted
						position = 0;
					} else if (position >= length && length > 0) { // Can happen if text is deleted
						position = length - 1;
					}
					pane.setCaretPosition(position);
					if(pane.contextToolBarManager != null){
						// The toolbar manager receives the clamped position.
						pane.contextToolBarManager.notifyCaretUpdate(position);
					}
				} finally {
					doc.readUnlock();
				}
			}
		 }
	 }
}
