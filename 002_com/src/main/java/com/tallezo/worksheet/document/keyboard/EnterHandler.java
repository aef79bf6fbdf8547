package com.tallezo.worksheet.document.keyboard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.util.Logger;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.insert.InsertParagraph;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.SplitUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * This handles the enter key.
 *
 */
public class EnterHandler extends KeyHandler {
    
    private static final String INSERT_HARD_RETURN = "Enter";

	/* (non-Javadoc)
     * @see com.tallezo.worksheet.document.keyboard.KeyHandler#processKey(com.tallezo.worksheet.WorksheetPane, java.awt.event.KeyEvent)
     */
    @Override
    protected boolean processKey(WorksheetPane pane, KeyEvent ev) {
        
        // Handles:
		// 1) inserting hard returns in text (no editing where a kernel component exists)
		// 2) setting the input line value in an equation
		// 3) executing a group
		// 4) inserting a new paragraph when in a section title.
		// the event MUST be located in the WorksheetPane.
		boolean processed = false;
		// Only KEY_PRESSED is handled; typed and released Enter events return false.
		int evtType = ev.getID();
		
		if (evtType == KeyEvent.KEY_PRESSED){
			boolean shiftPress = ev.isShiftDown();
			int dot = pane.getCaretPosition();
			WorksheetDocument doc = ( WorksheetDocument ) pane.getDocument();
			Element cursor = doc.findElement( dot, null );
			boolean initialized = false;
			MapleStatusBar status = pane.getStatusBar();
			
			// The initialize state of the document.  We don't allow some of these operations to occur if it's not
			// been started yet (such as starting a new group).
			if ( status != null && status.getInitialized() ) {
				// Without an initialized status bar, a plain Enter beeps instead of executing or
				// editing.
				initialized = true;
			}
			
			// There's a kernel component in the document currently, so we do not allow hard
			// returns or evaluating groups.
			if ( pane.getComponentFocused() != null ) {
				// Do not allow hard returns in the document in this case.
				Toolkit.getDefaultToolkit().beep();
                // A focused embedded component takes precedence over every other Enter behaviour.
                processed = true;
				// Consume the event so it doesn't propagate to some other handler.
				ev.consume();
				return processed;
			}
			
			// See if enter was performed in an equation element.  If so, attempt to pass
			// the enter on to the kernel by setting the input line of the equation.
			Element eqn = doc.findElement(WorksheetTag.EQUATION, dot, Position.Bias.Forward);
			EquationToolBar toolbar = null;
			if(eqn != null){
				ContextToolBarManager mgr = pane.getContextToolBarManager();
				// Equation handling applies only when the current context bar is the equation
				// toolbar.
				if (mgr.getContextBar(pane) instanceof EquationToolBar) {
					toolbar = (EquationToolBar)mgr.getContextBar(pane);
				}
			}
			
			// Try to set an input line for the equation
			if(eqn != null && toolbar != null){
				try {
					String input = toolbar.getInput();
					// An empty input line is filled from the caret's box: the box is selected and
					// its Dag is printed into the toolbar.
					if(input == null || (input != null && input.equals(""))){
						Caret caret = pane.getCaret();
						if (caret instanceof EquationCaret) {
							EquationCaret eCaret = (EquationCaret)caret;
							LayoutBox box = eCaret.getDotBox();
							if (box != null) {
								eCaret.selectLayoutBox(box);
								Dag dag = box.getDag();
								if(dag != null){
									String theInput = DagBuilder.lPrint(dag);
									toolbar.setInput(theInput);
								}
							}
						}
					}
					
					// Explicitly transfer focus to the input field in the
					// equation toolbar so that enter is propagated to the kernel.
					toolbar.requestInputFocusForEdit();
				}
				// There are many different reasons why we may not be able to successfully propagate
				// an [Enter] to equation input.  In this event, do nothing.  Hard returns (and other behaviour)
				// is skipped below.
				catch(Exception e) {
				}
				// Reached even when the try block failed, so an Enter in an equation is always
				// consumed and never inserts a hard return.
				processed = true;
				ev.consume();
			}
			// did not attempt to set input in an equation, so do default behaviour
			// below
			else {
			    // An active autocompletion popup takes the enter key.
			    if (!shiftPress && pane.getAutoCompletePopup() != null){
					// A visible autocompletion popup takes a plain Enter before group execution or
					// hard returns.
					pane.insertAutoCompletion();
					ev.consume();
					return true;
				}
				if (!shiftPress && !initialized) {
					Toolkit.getDefaultToolkit().beep();
					processed = true;
					ev.consume();
				}
				else if (!shiftPress) {
					//
					// set up for execution group creation
					// 
					Element validParent = doc.findElement(WorksheetTag.GROUP, dot, Position.Bias.Forward);
					Element backCursor = null;
					// backOffset stays equal to dot; the backward lookup only differs from cursor
					// by its bias.
					int backOffset = dot;
		
					// Looking backward only makes sense inside a group and off its first offset.
					if ( validParent != null && dot != validParent.getStartOffset() ) {
						// if we're at an execution group, look at the point backward of the
						// current position to determine if we have something that can be executed.
						// e.g. if at the boundary of a plot before the execution group.
						backCursor = doc.findElement( backOffset, Position.Bias.Backward );
					}
		
					if ( ExecutionGroup.isExecutable( cursor ) || ( backCursor != null && ExecutionGroup.isExecutable( backCursor ) ) ) {
						//
						// if executable element, process group
						//
						processExecutionGroup( cursor );
						processed = true;
						ev.consume();
					}
					else {
						//
						// in a heading, insert a new paragraph instead of a hard return
						//
						try {
							if ( doc.findElement( WorksheetTag.SECTION_TITLE, dot, Position.Bias.Forward ) == null ) {
								// A read-only selection beeps, but the event is still consumed.
								if (pane.isSelectionWritable()) {
									// Insert a hard return and split the enclosing text field, if any.
									pane.startEdit(INSERT_HARD_RETURN);
									int position = pane.getSelectionStart();
									pane.replaceSelection("\n");
									Element field = doc.findElement(WorksheetTag.TEXT_FIELD, position, Position.Bias.Forward);
									if (field != null){
										// The split goes just after the inserted newline: a
										// selection starting at 12 puts "\n" at 12 and splits at
										// 13.
										SplitUpdate split = new SplitUpdate(field, position+1, null);
										doc.editUpdate(split);
									}
									
									pane.endEdit(INSERT_HARD_RETURN);
								}
								else {
									Toolkit.getDefaultToolkit().beep();
								}
								processed = true;
								ev.consume();
							}
							else {
								//
								// add a new paragraph after the cursor
								//
								InsertParagraph insert = (InsertParagraph)MapleCommand.getCommand("Insert.Paragraph.After Cursor");
								insert.doCommand(null, doc);
								processed = true;
								ev.consume();
							}
						}
						catch ( Throwable t ) { 
							// On failure the event stays unconsumed and processed stays false.
							Logger.error( "Bad split:  " + t );
						}
					}
				}
				else {
					// Shift+Enter inserts a newline without execution, a writability check or a
					// text field split.
					pane.replaceSelection("\n");
					processed = true;
					ev.consume();
				}
			}
		}
		
		return processed;
    }

    /**
	 * Executes the execution group containing the given element.
	 * @param elem
	 */
	protected void processExecutionGroup ( Element elem ) {
		
		// We should have an execution group, at this point.
		Element group = ElementUtil.selectParent( elem, WorksheetTag.GROUP );
		
		if ( group != null ) {
			ExecutionGroup.execute( group );
		}
	}


}
