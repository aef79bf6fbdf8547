/*
 * Shows an equation's input as editable text in a single-line field, beside two toggle buttons
 * built from the commands keyed in ITEMS, and writes edits back into the worksheet. setEquation or
 * setInput fills the field, and keyPressed turns Tab and Enter into calls to updateEquation.
 * updateEquation merges the text into the current equation selection through fetchOutputCommand,
 * then either re-executes an output group or sends the text for evaluation with an
 * EquationKernelListener, which replaces the equation element with the returned dag. The toolbar
 * and that listener share one wait/notify lock: the listener takes it when constructed and
 * releases it when a dag is set, an error arrives or the computation state changes, and later
 * steps that call updateLock wait for that release. resetTools must run before anything that uses
 * the text field, and setEquation before updateEquation.
 */
package com.tallezo.worksheet.command;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.preprocessor.ImplicitMultiplierTool;
import com.tallezo.client.prettyprinter.DagModifier;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.format.TextFormatBar;
import com.tallezo.worksheet.command.format.ToggleExecutable;
import com.tallezo.worksheet.command.format.ToggleTextMath;
import com.tallezo.worksheet.command.insert.InsertGroup;
import com.tallezo.worksheet.command.insert.InsertStandardMath;
import com.tallezo.worksheet.dialog.WorksheetOptionalDialog;
import com.tallezo.worksheet.document.DocumentKernelListener;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.keyboard.TabHandler;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.ViewManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.AttributeSet;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

public class EquationToolBar extends JToolBar implements KeyListener, MapleToolBarInterface {
	
    /**
     * Edit name given to the pane's startEdit and endEdit calls around the equation replacement in
     * setDag, so the replacement is bracketed as one named edit.
     */
    private static final String EQUATION_TOOLBAR_EDIT = "edit standard math";
    
    private static final int DEFAULT_SPACING = 5;
    /**
     * Resource bundle that supplies the "Input_Too_Long" message used by setInput.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.resources.Command";
    /**
     * Length limit checked only on Mac: longer input disables the field and shows a message in
     * place of the text.
     */
    private static final int MAX_EQUATION_TOOLBAR_CHARS = 246800;
    
    // The items for this toolbar.  The item entries must
    // each correspond to a valid menu item in the main menu 
    // system. 
    private static final String[] ITEMS = {
    	"Format.Toggle.Text and Math",
    	"Format.Toggle.ExecutableMath"
    };
    
    /**
     * Created by resetTools and set to null by releaseResources, so every method that reads it
     * needs resetTools to have run since the last release.
     */
    private JTextField contents = null;
    /**
     * Read by updateEquation and updateInputStandardMath, so setEquation has to be called first.
     */
    private EquationView.WorksheetEquation equation = null;
    private AbstractButton toggleExpression = null;
    private AbstractButton toggleText = null;

    // Used to signal when there is an update in progress.  This is used
    // to lock out multiple updates: if you try to start an update while
    // there is a current one in progress, it waits.
    private boolean lock = false;
    
    private boolean tabHandlerUpdate = false;
    
    private Object tabHandlerMonitor = new Object();
    
    /**
     * Text last placed in the field by setInput; keyPressed compares the field against it to
     * decide whether Tab or Enter re-evaluates or only moves the caret.
     */
    private String originalInput = ""; 
    
    /**
     * True only while a key event is being forwarded to the pane, so keyPressed does not forward
     * the same Tab or arrow key a second time.
     */
    private boolean redispatchingEvent = false;

    public EquationToolBar() {
        resetTools();
    }
    
    /**
     * Adds to the bottom inset reported by the superclass: 2 pixels on Mac and 1 elsewhere.
     */
    public Insets getInsets() {
        Insets ins = super.getInsets();
        if(RuntimePlatform.isMac()) {
        	ins.bottom += 2;
        }
        else {
            ins.bottom += 1;
        }
        return ins;
    }
    
    /**
     * This should return the name to be used for the toolbar when it
     * appears in the view menu.
     * 
     * @return the name of the toolbar.
     */
    public String getName() {
    	return "Equation Tools";
    }
    
    /**
     * Returns null and adds nothing when no command is registered for the key; otherwise the tool
     * is created with no pane and sized from its icon.
     */
    protected AbstractButton addButton(String item, JPanel panel, String constraints) {
        MapleCommand command = MapleCommand.getCommand(item);
        AbstractButton  button = null;

        // We are faking the presence of a worksheet pane by 
        // putting a big fat null into the tool's data.
        if (command != null) {
        	button = command.createTool(null);
        	// The icon width is used for both dimensions, so the button is square.
        	button.setSize(button.getIcon().getIconWidth(), button.getIcon().getIconWidth());
        }

        if (button != null) {
        	panel.add(button, constraints);
            // unhighlight the button so that it doesn't still think
            // that is has the mouse dragging event
            MapleTool.unHighlight(button);
        }
        
        return button;
    }
    
    /**
     * This tells the toolbar which equation to try and edit.
     * 
     * @param pane a reference to the worksheet pane that the equation comes from.
     * @param equation a reference to the equation itself
     */
    public void setEquation(WorksheetPane pane, EquationView.WorksheetEquation equation) {
        // The equation is stored even when it has no parent view; in that case the field and the
        // toggle buttons are left unchanged.
        this.equation = equation;

        EquationView ev = equation.getParentView();

        if (ev != null) {
            String texInput = ev.getInput();

            // Don't trust the input as tex if it has a %? for input.
            // Use the dag, if it is available
            if (texInput.startsWith("%?")) {
                // Input that starts with "%?" is replaced by the linear print of the equation's
                // dag when a dag exists; without a dag the "%?" text is kept.
                Dag dag = equation.getDag();
                if (dag != null) {
                    texInput = DagBuilder.lPrint(dag);
                }
            }

            setInput(pane, texInput);

            int offset = ev.getElement().getStartOffset();
            WorksheetDocument doc = (WorksheetDocument) ev.getDocument();
            // if output exists, disable the display buttons
            Element outputElement =
                doc.findElement(WorksheetTag.OUTPUT, offset, Position.Bias.Forward);
            // An output element at the equation's start disables both toggle buttons, and its
            // absence enables them again.
            boolean doEnable = (outputElement == null);
            toggleExpression.setEnabled(doEnable);
            toggleText.setEnabled(doEnable);
        }

    }
    
    public Component getEditorComponent() {
    	return contents;
    }
    
    /*
     * Retrieves the current text of the input field.
     */
    public String getInput() {
    	return contents.getText();
    }
    
    /**
     * This tells the toolbar what string it should use as its input.
     * This is independent of the equation that the user may currently
     * be editing.
     *
     * @param input the string for the text field.
     */
    public void setInput(WorksheetPane pane, String input) {
    	// Null, "" or "%?" set this flag, so the whole field is selected afterwards and typing
    	// replaces it; the flag comes from the argument, not from the text finally shown.
    	boolean forceSelection = false;
        if ((input != null) && input.equals("") ||
            (input != null) && input.equals("%?") || // give the default input...
                	(input == null)) {
        	forceSelection = true;
        }
        
    	if (RuntimePlatform.isMac() && input != null && input.length() > MAX_EQUATION_TOOLBAR_CHARS) {
    		//on Mac, too long input is not shown; a message is displayed instead
    		contents.setEnabled(false);
    		String text = StringTools.mapString("Input_Too_Long", StringTools.getResourceBundle(RESOURCES));
    		contents.setText(text);
    	}
    	else {
    		contents.setEnabled(true);
    		String eqInput = "";
    		Caret caret = null;
    		// Finds the equation at the caret: an EquationCaret's own equation wins, and otherwise
    		// the view at the dot is used if it is an EquationView.
    		if (pane != null) {
    			caret = pane.getCaret();
    			int dot = caret.getDot();
    			EquationView ev = null; 
    			LayoutBox currentLayoutBox = null;
    			if (caret instanceof EquationCaret) {
                    ev = ((EquationCaret) caret).getEquation().getParentView();
                    currentLayoutBox = ((EquationCaret) caret).getDotBox();
    			}

    			View dotView = ViewManager.findView(pane, dot, Position.Bias.Forward); 
				if (dotView instanceof EquationView) {
					ev = (ev == null) ? (EquationView) dotView : ev;
				}
                if (ev != null) {
                    AttributeSet as = ev.getElement().getAttributes();
                    // Text cached on the element by updateInputStandardMath; it stays "" when
                    // there is no pane or no equation view.
                    eqInput = (String) as.getAttribute("input-equation");
                }
    		}
    		
    		// The cached text is used only when three things hold together: the argument is empty,
    		// null, "%?" or "%?;", the equation at the caret is just the "?" placeholder, and the
    		// cache is non-empty. For example, argument "%?", root box data "?" and cache "x+1"
    		// put "x+1" in the field.
    		if ((isStringEmptyOrNull(input) || isStringPlaceHolder(input)) 
    				&& isEquationPlaceHolderOnly(pane, caret) && !isStringEmptyOrNull(eqInput)) {
    			//when the caret hits a "?" we use the input cached on the equation element
            	input = eqInput;
            }

            if (input != null) {
                // newlines are shown escaped in the single line text field
                input = input.replaceAll("[\\n]", "\\\\n");
            }
            contents.setText(input);
            // Stores the escaped form, which is what getText returns while the user has not
            // edited, so keyPressed can compare the two directly.
            originalInput = input;
            
            if (forceSelection) {
            	// highlight the input string
                contents.selectAll();
            }
    	}
    }
    
    public static boolean isEquationPlaceHolderOnly(Caret caret) {
    	return isEquationPlaceHolderOnly(null, caret);
    }

    /**
     * Takes the root box from the selection recorder, or from an EquationCaret when the recorder
     * has none. The pane branch runs whenever that first test fails, so with a pane it can replace
     * a box taken from the recorder. A pane also requires a non-null caret, since its dot is read.
     */
    public static boolean isEquationPlaceHolderOnly(WorksheetPane pane, Caret caret) {
    	LayoutBox rootBox = EquationSelectionRecorder.getInstance().getRootBox();
    	if (rootBox == null && caret instanceof EquationCaret) {
    		rootBox = ((EquationCaret) caret).getRootBox();
    	} 
    	else if (pane != null) {
    		View dotView = ViewManager.findView(pane, caret.getDot(), Position.Bias.Forward); 
    		if (dotView instanceof EquationView) {
    			Object equationObject = dotView.getElement().getAttributes().getAttribute("equation");
    			if (equationObject instanceof EquationView.WorksheetEquation) {
    				rootBox = ((EquationView.WorksheetEquation) equationObject).getLayoutBox();
    			}
    		}
    	}
    	// True only when the box's data equals "?" exactly.
    	return rootBox != null && rootBox.getData() != null && rootBox.getData().equals("?");
    }

    public static boolean isStringPlaceHolder(String input) {
        // Matches only the exact strings "%?" and "%?;"; surrounding spaces make it false.
        return input != null && (input.equals("%?") || 
            input.equals("%?;"));
    }
    
    public static boolean isStringEmptyOrNull(String input) {
        return input == null || 
            (input != null && input.length() < 1);
    }
    
    
    /**
     * Unlike the two-argument form, this does no escaping, placeholder lookup or selection, but it
     * still records the text as the unedited baseline.
     */
    public void setInput(String input) {
        contents.setText(input);
        originalInput = input;
    }
    
    /**
     * Leaves originalInput alone, so keyPressed treats the new text as an edit.
     */
    public void changeInput(String input) {
    	contents.setText(input);
    }
    
    public void requestInputFocus() {
    	contents.requestFocusInWindow();
    }
    
    public void requestInputFocusForEdit() {
    	requestInputFocus();
    	// Selecting the whole field lets the next keystroke replace the current text.
    	contents.selectAll();
    }

    /*
     * Updates the equation and moves the caret out of it afterwards.
     */
    public void updateEquation() {
    	updateEquation(true);
    }

    /*
     * Updates the equation from the toolbar input and clears the equation selection.
     */
    public void updateEquation(boolean kickCaretOutOfAssociatedEquation) {
        // escaped newlines are turned back into real newlines
        String newEquationInput = ImplicitMultiplierTool.modifyForImplicitMultiplication(
                contents.getText().trim().replaceAll("[\\\\][n]", "\n"));

        EquationView eqView = equation.getParentView();

		// Works on the active worksheet, not on the pane given to setEquation; with no caret the
		// dot is -1 for both element lookups.
		WorksheetPane pane = WorksheetPane.getActiveWorksheet();
		WorksheetDocument document = (WorksheetDocument) pane.getDocument();
        Caret caret = pane.getCaret();
        int dot = -1;
        if (caret != null) {
        	dot = caret.getDot();
        }
        Element inputElement = document.findElement(dot, null);
        Element outputElement = document.findElement(WorksheetTag.OUTPUT, dot, null);

        boolean success = false;
        // An output element at the dot takes precedence: the text is merged into the selection,
        // then the group is re-inserted and executed, and no kernel listener or lock is involved.
        if(outputElement != null){
        	String outputInput = fetchOutputCommand(document, newEquationInput);
        	success = InsertGroup.insertAndExecuteGroupWithInput(outputElement, outputInput);
        }
        else if(inputElement != null){
        	AttributeSet as = inputElement.getAttributes();
        	// Only an element that carries an "equation" attribute is re-evaluated; any other
        	// element leaves success false, which ends in a beep.
        	if (as.getAttribute("equation") != null) {
        		success = updateInputStandardMath(inputElement, newEquationInput, eqView, kickCaretOutOfAssociatedEquation);
        	}
        }

        if (success) {
        	try {
            	// When updateInputStandardMath has created a listener, the lock is already held,
            	// so this waits until the listener calls updateUnlock before the selection is
            	// cleared.
            	updateLock();
            	
	        	if (caret instanceof EquationCaret) {
	        		((EquationCaret) caret).clearSelection();
	        	}
        	} finally {
        		updateUnlock();
        	}
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
        
    }

    public static String fetchOutputCommand(WorksheetDocument doc, String input){
    	// Uses 42 as the operation code, the same value that updateInputStandardMath passes to
    	// evaluate.
    	return fetchOutputCommand(doc, input, 42);
    }

    /**
     * Returns the input unchanged when there is no root box, when the root itself is selected and
     * its ideal dag has length zero, or when the selection covers the whole displayed equation.
     * Otherwise DagModifier.modify builds a new dag from the root, the selection and the input,
     * and the linear print of that dag is returned.
     */
    public static String fetchOutputCommand(WorksheetDocument doc, String input, int opCode){
        Dag newDagRoot = null;
        
        String modifiedInput = input;
        EquationSelectionRecorder selectionRecorder = EquationSelectionRecorder.getInstance();
        LayoutBox rootLayoutBox = selectionRecorder.getRootBox();
        LayoutBox selectedBox = selectionRecorder.getSelectedBox();
        List selectionList = selectionRecorder.getMultiSelectionList();

        // if root selection has len zero - there is no dag to modify
        // so it cannot be modified by modify
        if (rootLayoutBox != null && (selectedBox == rootLayoutBox) &&
            (rootLayoutBox.getIdealLayoutBox().getDag().getLength() == 0)) {
            modifiedInput = input;
        }
        else if (rootLayoutBox != null &&
            (selectionList != null || selectedBox != null)) {

            // The enclosing test guarantees that the list is non-null whenever selectedBox is
            // null, so size() can be called here; a one-item list is treated as a single selected
            // box.
            if (selectedBox == null && selectionList.size() == 1) {
                selectedBox = (LayoutBox) selectionList.get(0);
            }
            // the selection is the entire equation
            if (selectedBox != null && 
                (selectedBox.getDisplayLayoutBox() == rootLayoutBox.getDisplayLayoutBox())) {
                modifiedInput = input;
            }
            else {
                if(selectedBox != null){
                    newDagRoot = DagModifier.modify(rootLayoutBox, selectedBox.getIdealLayoutBox(), input, doc.getKernelID(), opCode);
                }
                else {
                    newDagRoot = DagModifier.modify(rootLayoutBox, selectionList, input, doc.getKernelID(), opCode);
                }
            }
        }
        // When the modification gives a dag equal to the root's, the root's own dag is printed
        // instead.
        if (rootLayoutBox != null && rootLayoutBox.getDag() != null && 
            rootLayoutBox.getDag().equals(newDagRoot)) {
            modifiedInput = DagBuilder.lPrint(rootLayoutBox.getDag());
        }
        else if (newDagRoot != null) {
            modifiedInput = DagBuilder.lPrint(newDagRoot);
        }

        return modifiedInput;
    }
    
    /**
     * Sometimes the equation format toolbar will trigger an error back from the kernel
     * that should be shown to the user. 
     *  
     * @param evt The kernel error event.
     * @param command The command that produced the error
     */
    public static void reportError(final KernelEvent evt, String command) {
        // Any exception while parsing the event or showing the dialog is caught, so in that case
        // no error is shown; the dialog has no owner frame.
        try {
			KernelErrorResult.FormattedErrorMessage errorResult = KernelErrorResult.parseErrorMessage(evt);
			final String error = errorResult.getText();
			final JFrame frame = null;
            final EntryErrorDialog dialog = new EntryErrorDialog(frame, error, command);
            dialog.show();
		} catch (Exception e) {
			//If nothing could be parsed or the dialog could not be shown, nothing is reported
		}
    }

    public boolean updateInputStandardMath(Element element, String s, EquationView view, boolean z) {
        // Defaults to merging the text through fetchOutputCommand before it is evaluated.
        return updateInputStandardMath(element, s, view, z, true);
    }

    /**
     * Returns true once an evaluation has been requested. That needs a non-null element and view,
     * a view element, and non-empty text. The listener is built before evaluate is called, so its
     * constructor has taken the lock before any result arrives. The sent text is cached as
     * "input-equation" on the view's element for setInput to reuse later.
     */
    public boolean updateInputStandardMath(Element element, String s, EquationView view, boolean z, boolean z1) {
        boolean z2 = false;
        if (element != null && view != null) {
            Element element1 = view.getElement();
            if (element1 != null && s.length() > 0) {
                String s1;
                if (z1) {
                    s1 = fetchOutputCommand((WorksheetDocument) element.getDocument(), s);
                } else {
                    s1 = s;
                }
                KernelProxy instance = KernelProxy.getInstance();
                WorksheetDocument document = (WorksheetDocument) view.getDocument();
                EquationKernelListener listener = new EquationKernelListener(this, element1, equation.getColor(), s1, z);
                instance.evaluate(document.getKernelID(), listener, s1, 42);
                z2 = true;
                document.addAttribute(element1, "input-equation", s1);
            }
        }
        return z2;
    }
    
    /**
     * Lets reportError run later on the Swing event thread; manageError schedules it with
     * invokeLater.
     */
    public static class ErrorHandler implements Runnable {
    	protected KernelEvent error;
    	protected String command;

    	ErrorHandler(KernelEvent error, String command) {
    		this.error = error;
    		this.command = command;
    	}
    	
		public void run() {
			reportError(error, command);
		}
    }
    
    /**
     * Two-label error dialog: the first label holds the resource text with the command filled in,
     * and the second holds the error word followed by the error text.
     */
    public static class EntryErrorDialog extends WorksheetOptionalDialog {
    	private final static int COMMAND_MAX_LENGTH = 60;
    	private String error;
    	private String command;
    	private JLabel errorDescription;
    	
    	public EntryErrorDialog(JFrame owner, String error, String command) {
            super(owner, -1, 4);
            setTitle("EntryErrorDialog.title");
            
            ActionListener ok = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The OK action only disposes this dialog.
					EntryErrorDialog.this.dispose();
				}
            };
            
            addYesAction(ok);
            
            String commandSubString = command;
            // A command longer than 60 characters keeps its first 30 and last 30 characters around
            // "...": a 100-character command becomes characters 0 to 29, then "...", then
            // characters 70 to 99, 63 characters in all.
            if (command.length() > COMMAND_MAX_LENGTH) {
            	String beginningPart = command.substring(0, COMMAND_MAX_LENGTH/2);
            	beginningPart += "...";
            	String endPart =  command.substring(command.length() - COMMAND_MAX_LENGTH/2, command.length());
            	commandSubString = beginningPart += endPart;
            }
            
            setMessages(error, commandSubString);
            
            pack();
        }
        
        private void setMessages(String error, String command) {
    		String messageText = StringTools.mapString("EntryErrorDialog.text",
    												   command, 
    												   StringTools.getResourceBundle(getResourcePath()));
            // One buffer is built for the first label, then emptied with setLength(0) and reused
            // for the second label.
            StringBuffer message = new StringBuffer(messageText);
            
            this.message.setText(message.toString());

            message.setLength(0);
            message.append(getResource("EntryErrorDialog.error-word"));
            message.append(error);
            
            // Depends on errorDescription having been created by createMessage.
            this.errorDescription.setText(message.toString());
            
        }
        /**
         * Stacks the two labels in a two-row grid, both aligned to the top of their cells.
         */
        protected void createMessage() {
        	message = new JLabel();
        	errorDescription = new JLabel();
        	
        	int preferredMessageWidth = RuntimePlatform.isMac() ? 300 : 250;
        	message.setVerticalAlignment(JLabel.TOP);
        	
        	errorDescription.setVerticalAlignment(JLabel.TOP);
        	
	        messageHolder = new JPanel();
	        messageHolder.setLayout(new GridLayout(2, 1));
	        messageHolder.add(message);
	        messageHolder.add(errorDescription);
        }
        
    	public String getDialogName() {
    		return "ShowEquationError";
    	}
        
        public String getResourcePath() {
        	return "com.tallezo.worksheet.command.resources.EntryErrorDialog";
        }
    }
    
    /**
     * A simple binary lock on this toolbar's monitor that is not reentrant: a thread calling it
     * twice before updateUnlock waits until another thread releases it. An interrupt while waiting
     * becomes an Error.
     */
    protected final synchronized void updateLock() {
        try {
            while (lock) {
                wait();
            }

            lock = true;
        }
        catch(InterruptedException e) {
            throw new Error("Interrupted attempt to aquire update lock");
        }
    }
    
    /**
     * Clearing an already free lock does nothing harmful, which matters because the listener can
     * unlock several times for one evaluation, in setDag, manageError and on a state change.
     */
    protected final synchronized void updateUnlock() {
        lock = false;
        notifyAll();
    }

    /**
     * Receives the result of one evaluation for one element. A real-math result replaces the
     * element's equation; an error beeps, shows a dialog later and puts in the default dag.
     * State-change events release the toolbar lock and can move the caret.
     */
    protected static class EquationKernelListener extends KernelAdapter {

    	private EquationToolBar contextBar;
        private Element element;
        private String input;
        private Color color;
        private boolean kickCaretOut;
        private boolean errorState = false;
        private KernelEvent errorEvent = null;
        /**
         * Only the first dag is written: after a real-math result, a later error cannot overwrite
         * it with the default dag.
         */
        private boolean dagAlreadySet = false;

        protected EquationKernelListener(EquationToolBar contextBar, Element element, Color color, String input, boolean kickOut) {
            this.contextBar = contextBar;
            this.element = element;
            this.color = color;
            this.input = input;
            this.kickCaretOut = kickOut;

            // Takes the toolbar lock before evaluation starts; any of the release paths below
            // frees it.
            contextBar.updateLock();
        }

        public boolean isError() {
        	return errorState;
        }
        
    	public boolean processError(KernelEvent evt) {
            Toolkit.getDefaultToolkit().beep();
    	    manageError(evt);
            
            if (element != null) {
                // Puts the default dag into the element, unless a dag was already set.
                setDag(InsertStandardMath.getDefaultDag());
            }

    		return true;
    	}
    	
        public boolean processComputationStateChange(KernelEvent evt) {
            /* When the kernel reports that the evaluation began or finished, the toolbar is unlocked and,
             * if requested, the caret is moved to the end of the equation element.
             */
            int type = evt.getType();
            if (type == 0
                || type == 19
                || type == 21
                || evt.getStreamName().equals("DONE")
                || evt.getStreamName().equals("EVALEND")) {


                // Unlocks first; after that the caret moves to the element's end and the pane gets
                // focus, but only when kickCaretOut was requested.
                contextBar.updateUnlock();
                if(kickCaretOut){
	                WorksheetDocument doc = (WorksheetDocument) element.getDocument();
	        		WorksheetPane pane = doc.getWorksheetPane();
	        	    pane.updateCaretPosition(element.getEndOffset());
	        	    pane.requestFocus();
                }
            }
            
            // we do not handle this event
            return false;
        }

        public void manageError(final KernelEvent evt) {
        	// Records the error and releases the lock right away, then shows the dialog on a later
        	// turn of the Swing event thread.
        	errorState = true;
        	errorEvent = evt;
			contextBar.updateUnlock();

            SwingUtilities.invokeLater(new ErrorHandler(evt, input));
        }
        
        public KernelEvent getErrorEvent() {
        	return errorEvent;
        }

        public boolean processRealMath(final KernelEvent evt) {
        	setDag(evt.getDag());
            return true;
        }
        
        /**
         * Replaces the element's equation with the dag and its linear print inside one named edit.
         * The lock is released on every call, even when nothing is written because the dag or
         * element is null or a dag was already set.
         */
        protected void setDag(Dag dag) {
            String text;

            if ((dag != null) && (element != null) && !(dagAlreadySet)) {
            	@SuppressWarnings("unused")
				int offset = element.getStartOffset();
            	@SuppressWarnings("unused")
				int length = element.getEndOffset();

                WorksheetDocument doc = (WorksheetDocument) element.getDocument();
                WorksheetPane pane = doc.getWorksheetPane();
                
                text = DagBuilder.lPrint(dag);
                
                pane.startEdit(EQUATION_TOOLBAR_EDIT);                
                InsertStandardMath.changeEquation(element, dag, text);
                dagAlreadySet = true;
                pane.endEdit(EQUATION_TOOLBAR_EDIT);
            }

            contextBar.updateUnlock();
        }

        /**
         * Returns the document's kernel listener, or null when there is no element.
         */
        public KernelListener getParentListener() {
            DocumentKernelListener parentListener = null;

            if (element != null) {
                WorksheetDocument doc = (WorksheetDocument) element.getDocument();
                parentListener = doc.getKernelListener();
            }

            return parentListener;
        }
    }
    
    /**
     * Clears all component references; resetTools calls this before building new components.
     */
    public void releaseResources() {
        this.contents = null;
        this.equation = null;
        this.toggleExpression = null;
        this.toggleText = null;
    }
    
    public boolean isRedispatchingKeyEvent() {
    	return redispatchingEvent;
    }
    
    public void keyPressed(KeyEvent e) {

    	WorksheetPane pane = WorksheetPane.getActiveWorksheet();

    	// The comparison uses the escaped text, the same form that setInput stored.
    	boolean equationNotChanged = contents.getText().equals(originalInput);
    	
    	// Tab with unchanged text goes to the pane as if the pane had received it. Tab with
    	// changed text first re-evaluates the equation, leaving the caret where it is.
    	if ((e.getKeyCode() == KeyEvent.VK_TAB) && !redispatchingEvent) {

    		if (equationNotChanged) {
    		    /*
    		     * we redispatch this event because the MapleTextField does not forward the event upward
    		     * since we have focus in the text field and don't receive the tab event from the panes keymap
    		     */
    			redispatchingEvent = true;
				pane.processKeyEvent(e);
				redispatchingEvent = false;
    		}
    		else {
            	try {
            		final KeyEvent paneKeyEvent = e;
                	// Runs with false, so the listener leaves the caret in place and the deferred
                	// step below can tab from it.
                	updateEquation(false);
                	
                	//in order to not prematurely unlock the toolbar, we run locked process of jumping to the
                	//next place holder on a Swing invokeLater
                	SwingUtilities.invokeLater(new Runnable() {
                		public void run() {
                			// Waits until the evaluation's listener has released the lock, so the
                			// caret is refreshed and moved to the next placeholder only after the
                			// equation is updated.
                			updateLock();
                			Caret paneCaret = pane.getCaret();
                			int dot = -1;
                	        if (paneCaret != null) {
                	        	dot = paneCaret.getDot();
                	        }
            				Element element = ((WorksheetDocument) pane.getDocument()).findElement(dot, null);
            	        	pane.forceEquationCaretUpdate(element);
            	        	TabHandler.tabToNextPlaceholder(pane, paneKeyEvent, false, 1);
                			updateUnlock();
                		}
                	});
            		
            	} catch(Throwable t) {
            		//the equation could not be updated
            	}
    		}
        } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
    		Caret caret = pane.getCaret();
            int dot = -1;
            if (caret != null) {
            	dot = caret.getDot();
            }
            WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
            Element element = doc.findElement(WorksheetTag.OUTPUT, dot, null);

            // Enter with unchanged text and no output element only moves the caret to the end of
            // the element at the dot; any edit, or an output element, makes it re-evaluate with
            // the caret sent out of the equation.
            if(equationNotChanged && element == null){
            	//nothing to update
            	element = doc.findElement(dot, null);
            	if(element !=null){
            		pane.updateCaretPosition(element.getEndOffset());
            		pane.requestFocus();
            	}
            }
            else{
            	//Update the entire equation
                try {
                    updateEquation(true);
                } catch(Throwable t) {
                	
                }
            }
        } else if
	        (RuntimePlatform.isMac() &&
	        ((e.getKeyCode() == KeyEvent.VK_UP) || (e.getKeyCode() == KeyEvent.VK_DOWN)) && !redispatchingEvent) {
    	/*
    	 * we redispatch this event because the MapleTextField does not forward the event upward
    	 * since we have focus in the text field and don't receive the up or down arrow event from the panes keymap
    	 */
			redispatchingEvent = true;
			pane.processKeyEvent(e);
			redispatchingEvent = false;
        } 
    }
    
    public void keyReleased(KeyEvent e) {
        
    }
    
    public void keyTyped(KeyEvent e) {
    }
    
    public void resetTools() {
        // Rebuilds under the AWT tree lock so layout and painting do not see a half-built toolbar.
        synchronized(this.getTreeLock()) {
        	
            setFloatable(false);
            removeAll();
            releaseResources();

            this.setLayout(new BorderLayout(DEFAULT_SPACING, DEFAULT_SPACING));

            // put the first two buttons in their own panel inside the
            // border layout so they keep their icon size instead of
            // being stretched.
            JPanel buttons = new JPanel();
            buttons.setLayout(new BorderLayout(DEFAULT_SPACING, DEFAULT_SPACING));

            // Either button can be null when its command is not registered; setEquation and
            // getButton read these fields.
            toggleText = addButton(ITEMS[0], buttons, BorderLayout.WEST);
            toggleExpression = addButton(ITEMS[1], buttons, BorderLayout.CENTER);
            add(buttons, BorderLayout.WEST);


            
            contents = new JTextField();
            // With focus traversal keys off, Tab reaches keyPressed instead of moving focus out of
            // the field.
            contents.setFocusTraversalKeysEnabled(false);
            contents.addKeyListener(this);

            this.add(contents, BorderLayout.CENTER);	
            

            // createToolbarBorder reads the field's preferred height on Windows, so this has to
            // run after contents is created.
            this.setBorder(createToolbarBorder());
        }
    }
    
    /**
     * True only when the "Preferred Icons" property in the "Tools" group is "Small_Icons"; as a
     * side effect, the shared properties are left switched to the "Tools" group.
     */
    private boolean areToolbarIconsSmall() {
   	 	boolean result = false;
   	 	
        WorksheetProperties properties = MapleApp.getInstance().getProperties();
        properties.setGroup("Tools");
        String iconSizeValue = properties.getProperty("Preferred Icons", false);
        if (iconSizeValue.equals("Small_Icons")) {
       	 	result = true;
        }
        
        return result;
    }
    
    /**
     * Insets are chosen per platform. Mac uses 9, or 10 with large icons, on top, 7 at each side,
     * and 7 or 8 at the bottom. Windows with small icons sets the bottom to 28 minus the field
     * height, so a 20-pixel field gives 8. Other platforms use 9, 7, 10 and 7.
     */
    private Border createToolbarBorder() {
 	   boolean isSmallIcons = areToolbarIconsSmall();
 	   int top = 0;
 	   int left = 0;
 	   int bottom = 0;
 	   int right = 0;
 	   if (RuntimePlatform.isMac()) {
 		   top = 9;
 		   left = 7;
 		   right = 7;
 		   bottom = isSmallIcons ? 7 : 8;
 		   if (!isSmallIcons) {
 			   top++;
 		   }
 	   }
 	   else if (RuntimePlatform.isWindows()) {
 		   top = 9;
 		   left = 6;
 		   right = 7;
 		   bottom =  isSmallIcons ? (28 - contents.getPreferredSize().height) : 8;
 	   }
 	   else {
 		   top = 9;
 		   left = 7;
 		   right = 7;
 		   bottom = 10;		   
 	   }
 	   return BorderFactory.createEmptyBorder(top, left, bottom, right);
    }
    
    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.command.MapleToolBarInterface#resizeToolBar()
     */
    public void resizeToolBar() {
    }
    
    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.command.MapleToolBarInterface#syncWithWorksheet(com.tallezo.worksheet.document.WorksheetPane)
     */
    public void syncWithWorksheet(WorksheetPane pane) {
        // The toolbar is rebuilt before the toggle commands are refreshed from the pane.
        resetTools();
        modeUpdate(pane);
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.command.MapleToolBarInterface#modeUpdate(com.tallezo.worksheet.document.WorksheetPane)
     */
    public void modeUpdate(WorksheetPane pane) {
        // Nothing happens for a null pane. Otherwise each toggle command is refreshed with its own
        // selected state; the casts assume both keys are registered with those command types.
        if (pane != null) {            
            int caretPosition = pane.getCaretPosition();
            TextFormatBar.getCharacterAttributes(pane, caretPosition);
            
            ToggleExecutable toggleExeCmd = (ToggleExecutable)MapleCommand.getCommand("Format.Toggle.ExecutableMath");
            toggleExeCmd.update(toggleExeCmd.isSelected());
            
            ToggleTextMath toggleMathCmd = (ToggleTextMath)MapleCommand.getCommand("Format.Toggle.Text and Math");
            toggleMathCmd.update(toggleMathCmd.isSelected());
        }
    }

    /**
     * Returns null for any other key, or when the matching button was never created.
     */
    public AbstractButton getButton(String item){
    	if(item.equals("Format.Toggle.ExecutableMath")){
    		return toggleExpression;
    	}
    	else if(item.equals("Format.Toggle.Text and Math")){
    		return toggleText;
    	}
		return null;
    }

}
