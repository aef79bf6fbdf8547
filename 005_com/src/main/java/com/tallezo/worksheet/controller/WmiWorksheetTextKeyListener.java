package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.components.WmiPopupList;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiTextKeyListener;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.WmiAutoCompletePopup;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionAdapter;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiMapleTATextView;
import com.tallezo.worksheet.view.WmiPresentationBlockView;

import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

/**
 * Worksheet key handling on top of the text listener. Enter runs the evaluate/execute chain, Tab
 * steps numbered-list levels and cycles focus, and typing right after a collapsed inline output
 * starts a new execution group. The autocomplete popup is refreshed after printable keys.
 */
public class WmiWorksheetTextKeyListener extends WmiTextKeyListener {
    
    /**
     * Tab and Shift+Tab move a paragraph between the numbered list styles at levels 1 to
     * MAX_ORDERED_LIST.
     */
    private static class TabHandling {
        
        
        /**
         * Style names come from the resource keys ORDERED_LIST_BASE_NAME + level, e.g. level 3
         * uses key "OrderedList3".
         */
        private static final String ORDERED_LIST_BASE_NAME = "OrderedList";
        private static final int MAX_ORDERED_LIST = 5;
        
        // Localized resources
        //
        private static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.resources.Controller"; //$NON-NLS-1$
        private static final String UNDO_NUMBERED_LIST_CHANGE_KEY = "NumberedListUndo"; //$NON-NLS-1$
        
        private static final WmiResourcePackage RESOURCES = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
        
        /**
         * Whenever the view is non-null the event is consumed and true is returned. Only a null
         * view returns false, leaving the tab to later handling.
         */
        public boolean handleKey(KeyEvent e, WmiView view) {
            boolean consumed = false;
            if (view != null) {
                if (WmiAutoCompletePopup.getAutoCompletePopup() != null) {
                    // If the autocomplete popup is open, and we're about to apply
                    //  a tab to it, instead insert the selected autocomplete, and
                    //  consume this particular event to avoid later behaviour
                    WmiAutoCompletePopup.insertAutoComplete();
                    consumed = true;
                }
                
                // The paragraph style is only changed when there is no selection
                WmiSelection sel;
                WmiMathDocumentView docView = view.getDocumentView();
                if (docView != null) {
                    sel = docView.getSelection();
                } else {
                    sel = null;
                }

                if (sel == null) {
                    // The tab handles indentation by promoting or demoting through
                    //  a list of numbered list styles
                    //
                    // To figure out the indentation, chase the view hierarchy to the paragraph
                    //  view, and check the style
                    WmiParagraphView parView = (WmiParagraphView)WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiParagraphView.class));
                    String currentStyle = null;
                    // Stays -1 when the current style is not a numbered list style, and then
                    // neither branch below changes anything.
                    int numberedListStyle = -1;   // This will give us a number and whether we're indented
                    WmiParagraphModel parModel = (WmiParagraphModel)parView.getModel();
                    // If the write lock cannot be taken, the style is left unchanged and only the
                    // focus step below runs.
                    if (WmiModelLock.writeLock(parModel, false)) {
                        try {
                            currentStyle = (String)parView.getAttribute("layout_style_name");
                            if (currentStyle != null) {
                                // Stops at the first level whose style name matches.
                                for (int i = 1; (i <= MAX_ORDERED_LIST) && (numberedListStyle == -1); i++) {
                                    if (currentStyle.equals(RESOURCES.getStringForKey(ORDERED_LIST_BASE_NAME + i))) {
                                        // This is where we are in the list
                                        numberedListStyle = i;
                                    }
                                }
                                // Example: at level 3, Shift+Tab moves to level 2 and Tab moves to
                                // level 4. Shift+Tab at level 1 and Tab at level 5 do nothing.
                                if (e.isShiftDown() && ( numberedListStyle > 1)) {
                                    updateStyle(parModel, RESOURCES.getStringForKey(ORDERED_LIST_BASE_NAME + (numberedListStyle - 1)));
                                } else if (!e.isShiftDown() && (numberedListStyle > 0) && (numberedListStyle < MAX_ORDERED_LIST)) {
                                    updateStyle(parModel, RESOURCES.getStringForKey(ORDERED_LIST_BASE_NAME + (numberedListStyle + 1)));
                                }
                              }
                          } catch (WmiModelException ex) {
                              WmiErrorLog.log(ex);
                        } finally {
                            WmiModelLock.writeUnlock(parModel);
                        }
                    }
                }
                // The focus cycle runs whether or not a list style was changed above. It is
                // skipped only when the autocomplete popup took the tab.
                if (!consumed) {
                    WmiCommand.invokeCommand(e.isShiftDown() ? "focus.cycle.reverse" : "focus.cycle.forward");
                }
                consumed = true;
            }
            if (consumed) {
                e.consume();
            }
            return consumed;
        }
        
        /**
         * The paragraph layout style and the font style of every text descendant are set to the
         * same name. The document update then records them under the numbered-list undo label.
         */
        private void updateStyle(WmiParagraphModel par, String newStyle) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException {
            par.updateLayoutStyle(newStyle);
            // Now find all descendants and update their font styles
            for (WmiModel textModel : WmiModelSearcher.searchDepthFirstForward(par, 
                                                                               WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                ((WmiTextModel)textModel).updateFontStyle(newStyle);
            }
            par.getDocument().update(RESOURCES.getStringForKey(UNDO_NUMBERED_LIST_CHANGE_KEY));
        }
    }
    
    
    /**
     * One handler per listener; it holds no state of its own.
     */
    private TabHandling tabHandler = new TabHandling(); 
    /**
     * Cleared on each key press and set after each key typed. On Mac a typed event arriving while
     * it is set is consumed unseen.
     */
    private boolean ignoreNextTyped = false;
    
    public WmiWorksheetTextKeyListener() {
        super();
    }
    
    /*
     * Creates a new execution group after the one holding the given output
     * region and types the character into it.
     */
    private static boolean typeInNewGroup(char character, WmiOutputRegionModel outRegion, WmiMathDocumentView docView)
                                                                                                                      throws WmiNoReadAccessException,
                                                                                                                      WmiNoUpdateAccessException,
                                                                                                                      WmiNoWriteAccessException {

        // The caller must hold the document write lock. Returns false when the old group has no
        // parent or an index error is logged.
        boolean success = false;
        // Assumes the output region has an execution group ancestor; the result is dereferenced
        // without a check.
        WmiExecutionGroupModel oldGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(outRegion,
                                                                                                     WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        WmiCompositeModel parent = oldGroup.getParent();

        if (parent != null) {
            
            WmiMathDocumentModel document = oldGroup.getDocument();
            
            // Create a new plain math group with the presentation settings of the old one
            WmiExecutionGroupModel group = WmiExecutionGroupModel.createPlainMathGroup(document);
            group.copyPresentationSettings(oldGroup);
            
            try {
                // Add the group to the worksheet, taking the inline output setting
                //  from the first execution group of the parent
                boolean inlineOutput = false;
                // The setting is taken from the parent's first execution group, not from the old
                // group.
                WmiModel inlineOutputPar = WmiModelSearcher.findFirstDescendantForward(parent,
                                                                         WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if (inlineOutputPar != null) {
                    Object attr = inlineOutputPar.getAttributesForRead().getAttribute("inline-output");
                    // Case-insensitive, so "TRUE" counts as true. A missing attribute gives false.
                    inlineOutput = attr != null && attr.toString().compareToIgnoreCase("true") == 0;
                }
                group.addAttribute("inline-output", inlineOutput ? "true" : "false");
                
                // The new group goes directly after the old group among its siblings.
                parent.addChild(group, parent.indexOf(oldGroup) + 1);

                // Get the first text model, and insert the character
                    WmiTextModel textModel = (WmiTextModel)WmiModelSearcher.findFirstDescendantForward(group,
                            WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                
                // Token models go through the insert-token command so the caret and selection are
                // updated with it. Plain text is inserted directly.
                if (textModel instanceof WmiMathTokenModel) {
                    // The undoable edit is started and the document updated before
                    // the caret is moved into the new token
                    document.startUndoableEdit(WmiTextView.getUndoInsertTextName());
                    document.update(WmiTextView.getUndoInsertTextName());
                    WmiPositionMarker pos = docView.getCaret();
                    WmiSelection selection = docView.getSelection();

                    if (pos != null)
                        pos.updateMarkerPosition(textModel, 0);
                    WmiInsertTokenCommand.insertAndUpdate(character, pos, selection, document, docView,
                            WmiTextView.getUndoInsertTextName());
                    document.endUndoableEdit();

                } else {
                    // The caret is queued at offset 1, just after the single inserted character,
                    // and applied once the document update runs.
                    textModel.insertText("" + character, 0);
                    if (docView != null) 
                        docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView,
                                new WmiModelPosition(textModel, 1)));
                    document.update(WmiTextView.getUndoInsertTextName());
                }
                success = true;
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            }
        }

        return success;
    }

    /**
     * If the caret is at the end of a collapsed execution group whose presentation
     * output is shown inline, the typed character is inserted into a new execution
     * group after it instead.
     *
     * @param event the key event
     * @param view the view receiving the event
     * @param position the caret
     * @return true if the character was typed into a new group
     */
    protected static boolean dynamicBlockUpdate(KeyEvent event, WmiView view, WmiCaret position)
    {
        // Key chars are compared against key codes: VK_DELETE is 127, VK_BACK_SPACE is 8 and
        // VK_ENTER is 10 ('\n').
        char ch = event.getKeyChar();

        WmiOutputRegionModel dynamicBlock = null;
        // delete, backspace and enter are not redirected
        if (view != null && position!= null)
        {
            if (ch != KeyEvent.VK_DELETE && ch!= KeyEvent.VK_BACK_SPACE && ch!= KeyEvent.VK_ENTER)
            {   // check get a valid position and dynamic editable block.
                // This read lock covers only the check. It is released before the write lock on
                // the document root is taken below.
                boolean shouldcheck = WmiModelLock.readLock(view.getModel(), true);
                if(shouldcheck)
                {
                    try
                    {
                        dynamicBlock = getDynamicallyMutableOutput(position);
                    } catch (WmiNoReadAccessException ex)
                    {
                        WmiErrorLog.log(ex);
                    } finally
                    {
                        WmiModelLock.readUnlock(view.getModel());
                    }
                }
            }
            
        }
        boolean success = false;
        if (dynamicBlock != null)
        {   // obtained a mutable entity from the output
            // consume event and try inserting a new stmt with the entered char. 
            WmiMathDocumentView docView = view.getDocumentView();
            WmiModel rootmodel = null;
            if(docView != null)
                rootmodel = docView.getModel();
            
            // The root is locked because a new sibling execution group is added, not just the
            // view's own model.
            if(rootmodel != null && WmiModelLock.writeLock(rootmodel, true))
            {    // get hold of document lock . should lock before using insert cmd.
                try
                {
                    success = typeInNewGroup(ch, dynamicBlock, docView);
                    // On failure the event stays unconsumed, so finalKeyDispatch falls back to the
                    // default dispatch.
                    if (success)
                        event.consume();
                } catch (WmiNoReadAccessException ex)
                {
                    WmiErrorLog.log(ex);
                } catch (WmiNoUpdateAccessException ex)
                {
                    WmiErrorLog.log(ex);

                } catch (WmiNoWriteAccessException ex)
                {
                    WmiErrorLog.log(ex);

                } finally {
                    WmiModelLock.writeUnlock(rootmodel);
                }
            }
            
            }
        return success;
        }

    /**
     * Returns the enclosing output region only when the caret is at its very end, inside a
     * presentation block, and the owning execution group is collapsed and shows its presentation
     * output inline. Otherwise, or for a null position, it returns null.
     */
    public static WmiOutputRegionModel getDynamicallyMutableOutput(WmiPositionMarker position) throws WmiNoReadAccessException {

        WmiOutputRegionModel dynamic = null;
        WmiView view = position != null ? position.getView(): null;
        // Converts the view-relative offset to a model offset, e.g. caret offset 2 in a text view
        // starting at 4 gives index 6.
        int index = position != null ? position.getOffset() : 0 ;
        if(view instanceof WmiTextView)
            index += ((WmiTextView)view).getStartOffset();
        
        if (view != null)
        {
            WmiModel model =view.getModel();
            WmiOutputRegionModel output  = (WmiOutputRegionModel)WmiModelSearcher.findFirstAncestor(model,
                                                                         WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));

            if (output != null)
            {
                // map the caret position to a model path
                WmiModelPath viewModelPath = null;
                // A composite model maps to its beginning only at index 0; any other index maps to
                // its end.
                if(model instanceof WmiCompositeModel && index ==0)
                   viewModelPath = WmiModelUtil.mapBeginningOfCompositeModel((WmiCompositeModel)model);
                else if(model instanceof WmiCompositeModel)
                    viewModelPath = WmiModelUtil.mapEndOfCompositeModel((WmiCompositeModel)model);
                else {
                      viewModelPath = new WmiModelPath(model);
                     // A caret at the end of the text becomes -1, so it can be compared against
                     // the output region's end path.
                     if(model instanceof WmiTextModel && index == ((WmiTextModel)model).getLength())
                         index = -1;
                     viewModelPath.push(index);

                }

                WmiModelPath outputEndPath = WmiModelUtil.mapEndOfCompositeModel((WmiCompositeModel)output);
                //    if we are appending at end of the output region.
                 if (viewModelPath.equals(outputEndPath))
                {   // the view must be inside a presentation block
                    WmiView blockView = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiPresentationBlockView.class));
                    if(blockView != null)
                    {
                        WmiExecutionGroupModel OGPModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(output, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                        if(OGPModel != null && !OGPModel.isExpanded() && OGPModel.showsPresentationOutputInline())
                        { // it's a collapsed inline output
                            dynamic = output;
                        }
                    }
                }
            }
        }
        return dynamic;
    }
        
    /**
     * Tries these in order and stops at the first that consumes: autocomplete insertion, an
     * enabled Edit.Evaluate command, a new paragraph after a section title, executing the
     * selection, then splitting a collapsed presentation block. Shift+Enter is never handled here.
     */
    private boolean handleEnterKey(KeyEvent e, WmiView view) {
        boolean consumeEvent = false;
        
        if (view != null) {
            if (!e.isShiftDown()) {
                if (WmiAutoCompletePopup.getAutoCompletePopup() != null) {
                    // If the autocomplete popup is open, and we're about to apply
                    //  an enter to it, instead insert the selected autocomplete, and
                    //  consume this particular event to avoid later behaviour
                    WmiAutoCompletePopup.insertAutoComplete();
                    e.consume();
                    consumeEvent = true;
                }

                if (!consumeEvent) {
                    String commandName = "Edit.Evaluate";
                    WmiCommand command = WmiCommand.getCommandProxy(commandName);
                    if ((command != null) && (command.isEnabled(view))) {
                        WmiCommand.invokeCommand(commandName, view);
                        e.consume();
                        consumeEvent = true;
                    }
                }

                if (!consumeEvent) {
                    // If the user is in a section title, enter acts like the "Insert.Paragraph.AfterCursor"
                    //  command.
                    if (null != WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher
                            .matchModelTag(WmiWorksheetTag.SECTION_TITLE))) {
                        WmiCommand.invokeCommand("Insert.Paragraph.AfterCursor", view);
                        e.consume();
                        consumeEvent = true;
                    }
                }
                
                if (!consumeEvent) {
                    // Otherwise try to execute the selection
                    if (WmiExecutionUtils.executeSelection(view)) {
                        e.consume();
                        consumeEvent = true;
                    }
                }
                
                if (!consumeEvent) {
                    if (WmiExecutionUtils.splitCollapsedPresentationBlock(view)) {
                        e.consume();
                        consumeEvent = true;
                    }
                }
            }
           
        }
        return consumeEvent;
    }
        
	@Override
	protected boolean finalKeyDispatch(KeyEvent e, WmiView view, WmiCaret pos, WmiSelection sel, boolean editMode) {
		boolean consumed = false;
		// when there is no selection, try typing after a collapsed inline output first
		if (sel == null) {
			consumed = dynamicBlockUpdate(e, view, pos);
		}
		// if not already handled then use the default dispatch.
		if (!consumed) {
			consumed = super.finalKeyDispatch(e, view, pos, sel, editMode);
		}
		return consumed;
	}
     
    @Override
    public void keyTyped(KeyEvent ev) {
    	boolean consume = false;
        boolean isPrintable = false ;
        WmiView view = null;
        Object source = ev.getSource();
        if ( source instanceof WmiView){
            view = (WmiView)source;
        }
        final WmiMathDocumentView docView = view != null ? view.getDocumentView() : null;
        // Character 127 is the delete character produced by Alt+Delete; keyPressed handles that
        // key instead.
        if (RuntimePlatform.isMac() && (ignoreNextTyped || (ev.isAltDown() && ev.getKeyChar() == 127))) {
            // ignore keyTyped if keyPressed was already processed. OR:
            // Consume the delete character prematurely if alt-delete is pressed.
            //     It is up to keyPressed to process this.
            ev.consume();
        }
        // Set on every platform, but it is only checked on Mac.
        ignoreNextTyped = true;
        if (!ev.isConsumed() && !ev.isControlDown() && !ev.isMetaDown()) {
            // Enter is recognised by key code or by a '\n' key char.
            if (ev.getKeyCode() == KeyEvent.VK_ENTER || ev.getKeyChar() == '\n') {
                consume = handleEnterKey(ev, view);
            } else if (ev.getKeyChar() == KeyEvent.VK_ESCAPE) {
                // Consume escape keypress so that a new line isn't inserted
                //  when escape is pressed.
                ev.consume();
                consume = true;
            } else if (ev.getKeyChar() == KeyEvent.VK_TAB && !treatTabsAsChars()) {
                consume = tabHandler.handleKey(ev, view);
            } else {
            	isPrintable = true;
            }
        }
        
        // The popup is closed on every typed key. For printable keys it is reopened below with the
        // new character.
        WmiAutoCompletePopup.killAutoCompletePopup();
        
        if (!consume) {
            super.keyTyped(ev);  
            if (isPrintable) {
            	// Captured before the deferred call, which runs after this event's handling,
            	// including the superclass insertion, has finished.
            	final String keyChar = String.valueOf(ev.getKeyChar()) ;
				SwingUtilities.invokeLater(
						new Runnable() {
							public void run() {
								WmiAutoCompletePopup.updateAutoCompletePopup(keyChar, docView);
							}
						} );
            }
        }
    }

    @Override
    public void keyPressed(KeyEvent ev) {
        // Clears the flag before any handling below can set it again for this key.
        ignoreNextTyped = false;   // event passes from keyPressed to keyTyped, so we need to reset consumption state

        WmiSubexpressionAdapter.killPopup();

        if (RuntimePlatform.isMac_10_2()) {
            // On Mac OS X 10.2, key events are dispatched directly to the
            //  visible completion list.
            WmiPopupList completionList = WmiWorksheetToolsCompleteCommand.getCurrentCompletionList();
            if ((completionList != null) && (completionList.isVisible())) {
                completionList.dispatchKeyEvent_Mac102Hack(ev);
                // If the completion list used the key, the matching keyTyped is skipped.
                ignoreNextTyped = ev.isConsumed(); // skip keyTyped if the completion list consumed the event
            }
        }
        
        // On Mac, numpad Enter is handled here, on key press
        if (RuntimePlatform.isMac()) {
            if (ev.getKeyLocation() == KeyEvent.KEY_LOCATION_NUMPAD && ev.getKeyChar() == '\n') {
                WmiView view = null;
                Object source = ev.getSource();
                if ( source instanceof WmiView){
                    view = (WmiView)source;
                }
                // A numpad Enter handled at press time sets the flag, so its keyTyped does not run
                // Enter handling a second time.
                if (handleEnterKey(ev, view)) {
                    ignoreNextTyped = true;
                }
            }
        }
        super.keyPressed(ev);
    }
    

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiTextKeyListener#getLeftView(com.tallezo.mathdoc.view.WmiTextView)
     */
    protected WmiPositionedView getLeftView(WmiTextView view) {
        // A Maple TA text view is replaced by its current inner view so that caret moves land in
        // that view.
        WmiPositionedView leftView = super.getLeftView(view);
        if (leftView instanceof WmiMapleTATextView) {
            leftView = ((WmiMapleTATextView)leftView).getCurrentView();
        }
        
        return leftView;
    }
    
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiTextKeyListener#getRightView(com.tallezo.mathdoc.view.WmiTextView)
     */
    protected WmiPositionedView getRightView(WmiTextView view) {
        // Same substitution as getLeftView for the view on the right.
        WmiPositionedView rightView = super.getRightView(view);
        if (rightView instanceof WmiMapleTATextView) {
            rightView = ((WmiMapleTATextView)rightView).getCurrentView();
        }
        
        return rightView;
    }
     
}
