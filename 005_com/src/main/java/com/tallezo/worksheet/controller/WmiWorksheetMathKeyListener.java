package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.components.WmiPopupList;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMathKeyListener;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.components.WmiAutoCompletePopup;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionAdapter;
import com.tallezo.worksheet.controller.insert.WmiWorksheetEntityListCommand;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetSplitter;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiCodeSectionView;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class WmiWorksheetMathKeyListener extends WmiMathKeyListener {

    /**
     * On the Mac, only the first keyTyped after a keyPressed is handled; later typed events with
     * no press in between are consumed. keyPressed clears this flag, and sets it when it has
     * already handled the key, so the matching typed event is dropped.
     */
    private boolean ignoreNextTyped = false;
    private static final int START_LINE = 0;
    private static final int END_LINE = 1;

    static {
        new WmiWorksheetEntityListCommand();
    }

    @Override
    public void keyTyped(KeyEvent e) {
        if (!this.isInputLocked(e)) {
            
        	final WmiMathDocumentView docView = e.getSource() instanceof WmiView ? 
        										((WmiView)e.getSource()).getDocumentView() : null;

        	if(RuntimePlatform.isMac() && ignoreNextTyped){
        		e.consume();
        	}
            // Set only after the first typed event, so a second typed event for the same press is
            // consumed on the Mac.
            ignoreNextTyped = true;

            // Enter and Tab are checked before the superclass sees the event. Whatever they
            // consume skips super.keyTyped and the autocomplete update.
            checkForEnterKey(e);
            checkForTabKey(e);

            boolean isPrintableCharacter = false;

            if (!e.isConsumed() && !e.isControlDown() && !e.isMetaDown()) {
                isPrintableCharacter = e.getKeyCode() != KeyEvent.VK_ENTER &&
                    e.getKeyChar() != KeyEvent.VK_ENTER &&
                    e.getKeyChar() != KeyEvent.VK_ESCAPE &&
                    e.getKeyChar() != KeyEvent.VK_TAB;
            }

            // Only kill the popup if the user isn't trying to
            // invoke it.
            if (e.getKeyChar() != KeyEvent.VK_SPACE || !e.isControlDown()) {
                WmiAutoCompletePopup.killAutoCompletePopup();
            }

            if (!e.isConsumed()) {
                super.keyTyped(e);
                
                if (isPrintableCharacter) {
                	final String typedChar = String.valueOf(e.getKeyChar());
                	
                	// Deferred so the popup is refreshed after super.keyTyped has put the
                	// character into the document. The character is copied into a final local so
                	// the Runnable can use it; docView may be null.
                	SwingUtilities.invokeLater(new Runnable(){
                		public void run(){
                			WmiAutoCompletePopup.updateAutoCompletePopup(typedChar, docView);
                		}
                	});
                }
            }
        }
    }

    public void keyPressed(KeyEvent e) {
    	
        // Cleared on every press so the next typed event is handled (see keyTyped).
        ignoreNextTyped = false;
        // Runs before any other handling, so the editor mode already matches the caret's code
        // section when Enter or Tab is checked.
        updateEditorMode(e);
        
        // Kill the popuplist.
        WmiSubexpressionAdapter.killPopup();

        if (!this.isInputLocked(e) && !e.isConsumed()) {
            
        	if (RuntimePlatform.isMac_10_2()) {
                // If the symbol popup is visible, send it the event directly.
                WmiPopupList list = WmiWorksheetEntityListCommand.getCurrentSymbolList();
                if (list != null && list.isVisible()) {
                    list.dispatchKeyEvent_Mac102Hack(e);
                    // If the popup consumed the press, the typed event that follows is swallowed
                    // in keyTyped.
                    ignoreNextTyped = e.isConsumed();
                }
            }
            
            if (RuntimePlatform.isMac() && 
            		e.getKeyLocation() == KeyEvent.KEY_LOCATION_NUMPAD && 
            			this.checkForEnterKey(e)) {
                // A numpad Enter handled here on the Mac must not be handled again by the
                // following typed event.
                ignoreNextTyped = true;
            }
            if(!e.isConsumed()){
            	super.keyPressed(e);
            }
        }
    }
    
    
	/**
	 * Function indicating whether a Insert new paragraph operation should be performed
	 * @param documentView
	 * @return
	 */
	protected boolean isInsertParagraph(WmiMathDocumentView documentView, WmiView view){
		
		return documentView.isInsertNewlineAboveMath() && isCaretAtStartOfMath(documentView, view);
	}
	
	/**
	 * Helper function to determine if the caret is the beginning
	 * of math that is the direct child of a paragraph.
	 * @param documentView
	 * @param view
	 * @return
	 */
	protected boolean isCaretAtStartOfMath(WmiMathDocumentView documentView, WmiView view){
		return isCaretAt(documentView, view, START_LINE);
	}
	
	/**
	 * location is START_LINE or END_LINE. This returns false when there is no caret, the caret is
	 * not in a math model, or the read lock is not granted.
	 */
	protected boolean isCaretAt(WmiMathDocumentView documentView, WmiView view, int location){
		
		boolean result = false; 

		WmiCaret caret = documentView.getCaret();
		WmiModelPosition modelPos = caret != null ? caret.getModelPosition(): null;				
		// Check the entire math structure containing the caret
		
		if(caret != null && modelPos != null &&  modelPos.getModel() instanceof WmiMathModel){
		
			WmiModel startModel = modelPos.getModel();
			if(WmiModelLock.readLock(documentView.getModel(), false)){
				try{ 
					WmiModelMatchCondition searcher;
					
					// Find the enclosing math wrapper.
					WmiMathWrapperModel wrapperModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(startModel, 
							WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
					
					WmiModel startLine = null;
					
					// START_LINE holds only at caret offset 0 and when the caret's model is the
					// first leaf of the enclosing math wrapper.
					if(location == START_LINE && caret.getOffset() == 0){
						searcher = WmiModelSearcher.matchLeafModel();
						
						startLine = WmiModelSearcher.findFirstDescendantForward(wrapperModel, searcher);
						result = startModel == startLine;
						
					}else if( location == END_LINE){
						searcher = WmiModelSearcher.matchLeafModel();
						
						WmiModel endOfContent = WmiModelSearcher.findFirstDescendantBackward(wrapperModel, searcher);
						
						// Taken before a fenced model is replaced by its last leaf, so the
						// terminator test always uses the caret's own model.
						boolean searchAtEnd = isLineTerminator(startModel);
						// For a fenced model, compare its last leaf instead.
						if(startModel instanceof WmiMathFencedModel){
							
							WmiModel firstSibling = WmiModelSearcher.findFirstDescendantBackward(startModel, searcher);
							startModel = firstSibling;
						}
						// END_LINE holds only when the caret's model is the last leaf of the math
						// and is itself a ";" or ":" text.
						result = startModel == endOfContent && searchAtEnd;
					}
					
					
				}catch (WmiNoReadAccessException e){
					// The finally block still releases the read lock on this early return.
					return result;
				}finally{
					WmiModelLock.readUnlock(documentView.getModel());
					
				}
				
			}
		}		

		return result;
	}
	
	/**
	 * In Maple, the semicolon and colon terminates a line.
	 * @param model
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	private boolean isLineTerminator(WmiModel model) throws WmiNoReadAccessException{
		
		boolean result = false;
		
		// Only a text model whose whole text is exactly ";" or ":" counts. Any other model, or
		// text with more characters, does not.
		if(model instanceof WmiTextModel){
			String text = ((WmiTextModel)model).getText();
			if(";".equals(text)){
				result = true;
			}else if(":".equals(text)){
				result = true;
			}
			
		}
		
		return result;
		
	}
	/**
	 * On enter if a setting is pressed and the caret is at the beginning
	 * of a math model an empty paragraph is inserted before the paragraph
	 * 
	 * @param documentView the document view
	 * @param view The view component that caused this method to
	 * be invoked. Used to Obtain the model and view position.
	 * @return true if the property setting is enabled and the insert paragraph command was sucessfully excuted.
	 */
	protected boolean insertParagraphAboveMath(WmiMathDocumentView documentView, WmiView view){
		
		boolean result = false; 
		
		if(isInsertParagraph(documentView, view)){
			
			WmiCommand cmdProxy = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor");
			if(cmdProxy != null && cmdProxy.isEnabled(view)){
				// The inserted paragraph moves the math down, so the caret marker is put back at
				// offset 0 of the view's model.
				WmiCommand.invokeCommand("Insert.Paragraph.BeforeCursor");
				result = true;
				WmiCaret caret = documentView.getCaret();
				
				if(caret != null && WmiModelLock.readLock(documentView.getModel(), false)){
					try {
						caret.updateMarkerPosition(view.getModel(), 0);
					} catch (WmiNoReadAccessException e) {
						WmiErrorLog.log(e);
					}finally{
						WmiModelLock.readUnlock(view.getModel());
					}
				}
			}
		}
		
		return result;
	}

    /**
     * Overridden to allow the shift-enter evaluation option.
     * @param e the key event that need checking
     * @return true if a shift-enter key event was found
     */
    protected boolean checkForEnterKey(KeyEvent e) {
        boolean eventConsumed = false;
        if (e != null && !e.isConsumed() && checkModifiers(e)) {
            WmiView view = null;

            Object source = e.getSource();

            if (source instanceof WmiView) {
                view = (WmiView)source;
            }
            WmiMathDocumentView mainView = view != null ? view.getDocumentView() : null;

            if ((e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyChar() == KeyEvent.VK_ENTER ||
                (RuntimePlatform.isMac() && e.getKeyChar() == '\r')) && view != null) {
                // Even without Shift, an Enter can be handled as Shift+Enter (see
                // promoteToShiftEnter).
                boolean isShiftEnter = e.isShiftDown() || this.promoteToShiftEnter(view);
                // Alt+Return on the Mac invokes the "Name" command rather than any Enter
                // behaviour.
                boolean interpret = RuntimePlatform.isMac() && e.isAltDown() && e.getKeyChar() == '\r';

            	// An open autocomplete popup takes precedence: Enter accepts the completion.
            	if (WmiAutoCompletePopup.getAutoCompletePopup() != null) {
                    WmiAutoCompletePopup.insertAutoComplete();
                    e.consume();
                    eventConsumed = true;
                }
            	
                if (interpret) {
                    WmiCommand.invokeCommand("Name");
                    e.consume();
                    eventConsumed = true;
                }
                if (isShiftEnter) {
                    if (mainView != null && mainView.getSelection() != null) {
                        // A selection cannot be handled here, so consume
                        // the keystroke and ignore the selection.

                        e.consume();
                        eventConsumed = true;

                        Toolkit.getDefaultToolkit().beep();

                    }
                }

                // For a plain Enter, the steps below run in order and each one runs only if
                // nothing before it consumed the event. Inserting a paragraph above the math comes
                // first, then evaluation outside section titles, then executing the selection of
                // an expanded group, then splitting a collapsed presentation block.
                if(isShiftEnter == false && e.isConsumed() == false){
                	
                	if(this.insertParagraphAboveMath(mainView, view)){
                		e.consume();
                		eventConsumed = true;
                	}else if (!eventConsumed && WmiViewSearcher.findFirstAncestor(
                            view, WmiViewSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE)) == null) {
                        // evaluate groups that are not section titles
                        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate");
                        if (cmd == null) {
                            WmiConsoleLog.error("Unable to obtain proxy for command: Edit.Evaluate");
                        }
                        if (cmd != null && cmd.isEnabled(view)) {
                            WmiCommand.invokeCommand("Edit.Evaluate");
                            e.consume();
                            eventConsumed = true;
                        }
                    }

                    // When enter is pressed in an expanded execution group,
                    // re-execute the selected region.
                    WmiExecutionGroupModel eg = null;
                    boolean isExpanded = false;
                    WmiModel model = view != null ? view.getModel() : null;
                    // The group lookup needs a read lock. If the lock is not granted, isExpanded
                    // stays false and the selection is not executed.
                    if (model != null && WmiModelLock.readLock(model, false)) {
                        try {
                            eg = (WmiExecutionGroupModel) WmiModelSearcher
                                    .findFirstAncestor(model, WmiModelSearcher
                                            .matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                            isExpanded = eg != null && eg.isExpanded();
                        } catch (WmiNoReadAccessException ex) {
                            WmiErrorLog.log(ex);
                        } finally {
                            WmiModelLock.readUnlock(model);
                        }
                    }

                    if (!eventConsumed && isExpanded && WmiExecutionUtils.executeSelection(view)) {
                        e.consume();
                        eventConsumed = true;
                    }

                    // supports splitting collapsed presentation blocks (special-case behaviour for enter)
                    if (!eventConsumed && WmiExecutionUtils.splitCollapsedPresentationBlock(view)) {
                        e.consume();
                        eventConsumed = true;
                    }

                    // Runs for every plain Enter that reaches this branch, whether or not a step
                    // above consumed the event.
                    mainView.autocheckSyntax("\n");
                }
                // Last resort for a plain Enter: start a new math block after the current one.
                if (isShiftEnter == false && !eventConsumed) {
                    // Insert a new logical line in normal worksheet
                    if (splitAfterView(view)) {
                        e.consume();
                        eventConsumed = true;
                    }
                }
            }

            // See if there is a dynamic block in which the user needs updating
            if (!eventConsumed && mainView != null && mainView.getSelection() == null) {
                eventConsumed = WmiWorksheetTextKeyListener.dynamicBlockUpdate(e, view, mainView.getCaret());
            }
        }

        return eventConsumed;
    }

    protected boolean checkForTabKey(KeyEvent e) {
        boolean eventConsumed = false;
        if (e.getKeyChar() == KeyEvent.VK_TAB) {
        	
        	// An open autocomplete popup takes precedence: Tab accepts the completion, in any
        	// mode.
        	if (WmiAutoCompletePopup.getAutoCompletePopup() != null) {
                WmiAutoCompletePopup.insertAutoComplete();
                e.consume();
                eventConsumed = true;
                
            } else if (e.getSource() instanceof WmiView) {
                WmiView view = (WmiView)e.getSource();
                WmiModel model = view.getModel();
                WmiMathDocumentModel docModel = model.getDocument();
                // Outside editor mode, Tab is left for the superclass.
                if (docModel.isEditorMode()) {
                    WmiModelPosition pos = new WmiModelPosition(model, 0);
                    WmiMathDocumentView docView = view.getDocumentView();
                    WmiSelection selection = docView.getSelection();
                    WmiModelPosition[] posList;

                    // With no selection, one tab goes at offset 0 of the source view's model. With
                    // a selection, one tab goes at each position found for it.
                    if (selection == null) {
                        posList = new WmiModelPosition[]{pos};
                    } else {
                        posList = this.getTabInsertionPositions(selection);
                    }

                    WmiInsertTokenCommand.insertTabIntoMath(docModel, posList, docView);
                    // Consumed so the superclass does not insert another tab.
                    e.consume();
                    eventConsumed = true;
                }
            }
        }
        return eventConsumed;
    }

    /**
     * Returns a list of model position where tabs need to be inserted in order to indent a selection.
     *
     * @param selection a selection in which the indentation is to take place
     * @return a list of model position of model postions where tab characters are to be inserted
     */
    protected WmiModelPosition[] getTabInsertionPositions(WmiSelection selection) {
        // The result is empty if the read lock is not granted or the selection fits neither case
        // below.
        Vector<WmiModelPosition> posList = new Vector<WmiModelPosition>();
        WmiModel startModel = selection.getStartModel();
        WmiModel endModel = selection.getEndModel();
        WmiModel model;

        if (WmiModelLock.readLock(startModel.getDocument(), true)) {
            try {
                // Siblings share a parent, so the selection is on one line. Tabs go at the start
                // model and after each space model, stopping before the end model. Example: for
                // the siblings a, space, b, space, c, where c is the end model, positions go at a
                // and b.
                if (startModel.getParent() == endModel.getParent()) {
                    // single-line selection
                    posList.add(new WmiModelPosition(startModel, 0));

                    model = WmiModelUtil.getNextSibling(startModel);
                    while (model != null && model != endModel) {
                        if (model instanceof WmiMathSpaceModel) {
                            model = WmiModelUtil.getNextSibling(model);
                            if (model == null || model == endModel) {
                                break;
                            }
                            posList.add(new WmiModelPosition(model, 0));
                        }

                        model = WmiModelUtil.getNextSibling(model);
                    }
                } else if (startModel instanceof WmiMathWrapperModel && endModel instanceof WmiMathWrapperModel) {
                    // multi-line selection
                    WmiPresentationBlockModel startPresBlock = this.getBlockParent(startModel);
                    WmiPresentationBlockModel endPresBlock = this.getBlockParent(endModel);

                    if (startPresBlock != null && endPresBlock != null) {
                        model = startPresBlock;
                        // This walks sibling blocks from the start block until it reaches the end
                        // block. If the end block is never reached, it stops when the siblings run
                        // out.
                        while (model != null) {
                            // put the model position inside the leading leaf node
                            WmiModel leaf = WmiModelSearcher.findFirstDescendantForward(
                                model, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                            posList.add(new WmiModelPosition(leaf, 0));

                            if (model == endPresBlock) {
                                break;
                            }

                            model = WmiModelUtil.getNextSibling(model);
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(startModel.getDocument());
            }
        }

        return posList.toArray(new WmiModelPosition[0]);
    }

    /**
     * Returns the presentation block that contains the given model
     *
     * @param model a model contained within a presentation block
     * @return the presentation block in which <code>model</code> is contained, or <code>null</code>
     *
     * @throws WmiNoReadAccessException
     */
    protected WmiPresentationBlockModel getBlockParent(WmiModel model) throws WmiNoReadAccessException {
        // The search starts at the parent, so a presentation block passed in is never returned as
        // its own parent.
        WmiPresentationBlockModel parent = null;
        WmiCompositeModel ancestor = model.getParent();
        while (ancestor != null) {
            if (ancestor instanceof WmiPresentationBlockModel) {
                parent = (WmiPresentationBlockModel)ancestor;
                break;
            }
            ancestor = ancestor.getParent();

        }

        return parent;
    }

    /**
     * Tests whether or not the enter key event can be promoted to the equivalent of
     * a shift-enter key event.
     *
     * @param hostView The view which produced the enter key event
     * @return true if the enter should be handled as shift-enter, false otherwise
     */
    private boolean promoteToShiftEnter(WmiView hostView) {
        // all enter keys in a resizable container view are treated as
        // shift-enter
        boolean shouldPromote = WmiViewSearcher.findFirstAncestor(hostView, WmiViewSearcher.matchViewClass(WmiResizableContainerView.class)) != null;

        if (!shouldPromote) {
            // in editor mode, an enter that is neither at the start nor
            // at the terminated end of a line is handled as shift-enter.
            WmiMathDocumentView docView = hostView.getDocumentView();
            WmiMathDocumentModel docModel = docView.getModel() != null ?
                    (WmiMathDocumentModel)docView.getModel() : null;

            if ((docModel != null && docModel.isEditorMode()) ||
                WmiInsertTokenCommand.USE_CODE_EDITOR)
            {
                // Inside an unclosed keyword block, Enter always continues the block instead of
                // evaluating.
                if (WmiInsertTokenCommand.getUnmatchedKeywords(hostView) > 0) {
                    // i.e we are in a keyword block. return true
                    shouldPromote = true;
                }
                else if (docModel.isEditorMode())
                {
                    // In editor mode, a plain Enter keeps its meaning only at the start of the
                    // math or after a terminating ";" or ":". Anywhere else it counts as
                    // Shift+Enter.
                    if (!(isCaretAt(docView, hostView, START_LINE) || isCaretAt(docView, hostView, END_LINE))) {
                        shouldPromote = true;
                    }
                }
            }

        }

        return shouldPromote;
    }

    /**
     * Splits a math block into two separate math blocks and positions the caret in the new block
     *
     * @param hostView a view located between two math blocks
     * @return <code>true</code> if the view was split, <code>false</code> otherwise
     */
    private boolean splitAfterView(WmiView hostView) {
        boolean splitAfter = false;

        WmiModel model = hostView != null ? hostView.getModel() : null;
        // The whole split is done under a write lock on the view's model. Every failure is logged
        // and reported as false.
        if (model != null && WmiModelLock.writeLock(model, true)) {
            try {
                WmiMathDocumentView docView = hostView.getDocumentView();
                WmiMathWrapperModel modelParent =  null;

                // If there is no position marker, or it is read-only, modelParent stays null and
                // nothing is split.
                if (docView.getPositionMarker() != null && !docView.getPositionMarker().isReadOnly()) {
                    // Only perform the split if the current position marker can be updated.
                    modelParent = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(
                        model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                }

                if (modelParent != null) {
                    WmiMathDocumentModel doc = (WmiMathDocumentModel)docView.getModel();
                    WmiCompositeModel containerModel = modelParent.getParent();
                    int splitIndex = containerModel != null ? containerModel.indexOf(modelParent) : -1;
                    WmiModel splitModel;
                    // If the math wrapper is not the container's last child, the container is
                    // split just after it. Example: a wrapper at index 2 of 5 children splits at
                    // index 3. A wrapper at index 4 of 5 falls through to the paragraph case.
                    if (splitIndex >= 0 && splitIndex < containerModel.getChildCount() - 1) {
                        WmiModelPosition splitPos = new WmiModelPosition(containerModel, splitIndex + 1);
                        WmiWorksheetSplitter splitter = new WmiWorksheetSplitter(true, true);
                        splitModel = splitter.performSplit(splitPos, containerModel);
                        WmiModelPosition newPos = new WmiModelPosition(splitModel, -1);
                        // The pending handler is set before doc.update so the caret moves to the
                        // new model once the update is applied.
                        docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, newPos));
                        doc.update(WmiTextView.getUndoInsertTextName());
                        splitAfter = true;
                    } else if (splitIndex >= 0 && containerModel instanceof WmiParagraphModel) {
                        // add a new paragraph to the parent model
                        WmiParagraphModel paragraphModel = ((WmiParagraphModel)containerModel).createEmptyParagraph();
                        WmiLayoutAttributeSet layout = (WmiLayoutAttributeSet)containerModel.getAttributesForRead();
                        int initialListNumber = layout.getInitialListValue();
                        
                        WmiFontAttributeSet copyFrom = new WmiFontAttributeSet();
                        copyFrom.addAttributes(layout);
                        
                        WmiTextModel textModelChild = new WmiTextModel(doc, "", copyFrom);

                        WmiCompositeModel parent = containerModel.getParent();
                        int index = parent != null ? parent.indexOf(containerModel) : -1;
                        
                        if (index >= 0) {
                            parent.addChild(paragraphModel, index+1);
                            paragraphModel.appendChild(textModelChild);

                            // When the original paragraph starts a numbered list, the new
                            // paragraph gets "initial" set to -1 instead of the original's initial
                            // value.
                            if(initialListNumber > 0){
                                paragraphModel.addAttribute("initial", new Integer(-1));
                            }
                            
                            WmiModelPosition newPos = new WmiModelPosition(textModelChild, 0);
                            docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, newPos));
                            doc.update(WmiTextView.getUndoInsertTextName());
                            splitAfter = true;
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }

        return splitAfter;
    }

    /**
     * Updates the document editor mode property based on the characteristics of a line of input
     *
     * @param event a key event that may experience a change of editor mode
     */
    protected void updateEditorMode(InputEvent event) {
        // The mode changes only when the document allows it. It is turned on inside a code section
        // view and turned off outside one.
        if (this.isEditorModeSwitchable(event)) {
            boolean isEditorMode = this.getEditorMode(event);
            WmiCodeSectionView view = this.getCodeSectionView(event);
            if (view == null && isEditorMode) {
                this.setEditorMode(event.getSource(), false);
            } else if (view != null && !isEditorMode) {
                this.setEditorMode(view, true);
            }
        }
    }

    /**
     * Test whether the editor mode property is allowed to change based on
     * the document state.
     *
     * @param event the input event whose document state is to be tested
     * @return <code>true</code> if the switchability property is currently set,
     * <code>false</code> otherwise
     */
    protected boolean isEditorModeSwitchable(InputEvent event) {
        boolean isSwitchable = false;

        Object source = event.getSource();
        if (source instanceof WmiView) {
            WmiModel model = ((WmiView)source).getModel();
            if (model != null && model.getDocument() != null) {
                isSwitchable = model.getDocument().isEditorModeSwitchable();
            }
        }

        return isSwitchable;
    }

    /**
     * Fetches the document editor mode property
     *
     * @param event the input event that sourced a view in the associated document
     * @return <code>true</code> if document is in editor mode, <code>false</code> otherwise
     */
    protected boolean getEditorMode(InputEvent event) {
        boolean isEditorMode = false;

        Object source = event.getSource();
        if (source instanceof WmiView) {
            WmiModel model = ((WmiView)source).getModel();
            if (model != null && model.getDocument() != null) {
                isEditorMode = model.getDocument().isEditorMode();
            }
        }

        return isEditorMode;
    }

    /**
     * Resets the document editor mode property
     *
     * @param source an object source that may or may not be a view component
     * @param isEditorMode the new state for the document
     */
    protected void setEditorMode(Object source, boolean isEditorMode) {
        // Sources that are not views are ignored.
        if (source instanceof WmiView) {
            this.setEditorMode((WmiView)source, isEditorMode);
        }
    }

    /**
     * Resets the document editor mode property
     *
     * @param view the sourceview component
     * @param isEditorMode the new state for the document
     */
    protected void setEditorMode(WmiView view, boolean isEditorMode) {
        if(view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null && docView.getModel() instanceof WmiMathDocumentModel) {
                ((WmiMathDocumentModel)docView.getModel()).setEditorMode(isEditorMode);
            }
        }
    }

    /**
     * Obtains the code editor control that may contain a view component
     * as an ancestor.
     *
     * @param event the view component event
     * @return the code editor view that may contain view as a descendant
     */
    protected WmiCodeSectionView getCodeSectionView(InputEvent event) {
        WmiCodeSectionView codeControl = null;
        WmiView view = null;

        if (event.getSource() instanceof WmiView) {
            view = (WmiView)event.getSource();
            // The source view itself counts, so a source that is a code section view is returned
            // directly.
            while (view != null && !(view instanceof WmiCodeSectionView)) {
                view = view.getParentView();
            }
        }

        if (view instanceof WmiCodeSectionView) {
            codeControl = (WmiCodeSectionView)view;
        }

        return codeControl;
    }
}
