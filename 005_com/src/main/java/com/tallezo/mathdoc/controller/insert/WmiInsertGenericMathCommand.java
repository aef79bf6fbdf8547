package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;
import com.tallezo.mathdoc.model.math.WmiMathTextModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextFragmentView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.StringReader;
import java.util.Hashtable;

public abstract class WmiInsertGenericMathCommand extends WmiInsert2DMathCommand
{
    /**
     * Maps the text of an operator identifier to the characters that may still be typed at its
     * start or end. An empty array allows none, so any boundary insertion is moved to a
     * neighbouring model by restrictedInsertionCheck. Keys are matched against the identifier text
     * exactly, including the entity spellings.
     */
    private static Hashtable<String, char[]> operators = null;
    
    static
    {
        operators = new Hashtable<String, char[]>();
        operators.put("limit", new char[] {});
        operators.put("lim", new char[] {'i'});	// Complete Hack, need to know from mark relative to model
        operators.put("&Sum;", new char[] {});
        operators.put("&sum;", new char[] {});
        operators.put("&Product;", new char[] {});
        operators.put("&prod;", new char[] {});
        operators.put("&Integral;", new char[] {});
        operators.put("&int;", new char[] {});
    }
    
    public WmiInsertGenericMathCommand(String insertString)
    {
        super(insertString);
    }
    
    public WmiInsertGenericMathCommand(String insertString, boolean canRepeat)
    {
        super(insertString, canRepeat);
    }
    
    /**
     * Derived classes override this method to supply the text
     * this command inserts.  Returns <code>null</code> by default.
     */
    protected String getInsertedText()
    {
        return null;
    }
    
    
    /**
     * The command is enabled when the position marker is in (or directly
     * inside the parent of) a math model that is not read-only.
     */
    public boolean isEnabled(final WmiView view) {
        boolean isEnabled = false;
        final WmiMathDocumentView docView = (view != null) ? view.getDocumentView()
                                                           : null;
                                                           
        if (docView != null) {
            WmiPositionMarker insertMarker = docView.getPositionMarker();
            final WmiSelection selection = docView.getSelection();
            WmiView markerView = null;
            WmiModel markerModel = null;
            
            if (insertMarker != null || selection != null) {
                // verify that the selection is in the same math area.
                // it has to start and end in the same math area because otherwise,
                // after hitting undo, the selection would be on the inserted OpContainer
                // and not the actual selection we replaced.
                if ((selection != null) && !selection.isCompoundSelection()) {
                    final WmiModel startModel = selection.getStartModel();
                    final WmiModel endModel = selection.getEndModel();
                    
                    if ((startModel != null) && (endModel != null)) {
                        // startModel stays read-locked for both ancestor lookups and is always
                        // unlocked in finally.
                        WmiModelLock.readLock(startModel, true);
                        try {
                            final WmiCompositeModel startContext = WmiModelSearcher.findFirstAncestor(startModel,
                                                                                                                         WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                            final WmiCompositeModel endContext = WmiModelSearcher.findFirstAncestor(endModel,
                                                                                                                       WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                            // A selection that leaves math, or ends in a different math area,
                            // clears the marker, which disables the command.
                            if ((startContext == null) || (endContext != startContext)) {
                                insertMarker = null;
                            }
                        } catch (final WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(startModel);
                        }
                    }
                }
                if (insertMarker != null) {
                    markerView = insertMarker.getView();
                }
                if (markerView != null) {
                    markerModel = markerView.getModel();
                    isEnabled = markerModel instanceof WmiMathModel;
                }
                if (markerModel != null) {
                    // readLock reports whether the lock was taken, and the finally block releases
                    // it only in that case.
                    final boolean obtainedLock = WmiModelLock.readLock(markerView.getModel(), false);
                    try {
                    
                        // A marker model that is not math itself still enables the command when
                        // its direct parent is a math model.
                        if (!isEnabled) {
                            final WmiCompositeModel parent = markerModel.getParent();
                            isEnabled = parent != null ? parent instanceof WmiMathModel
                                                       : false;
                        }
                        
                        // insertMarker is non-null here, since markerModel is only set from the
                        // marker's view. A read-only marker disables the command even inside math.
                        isEnabled &= !insertMarker.isReadOnly();
                        
                    } catch (final WmiNoReadAccessException e) {
                        // A failed read counts as disabled.
                        isEnabled = false;
                    } finally {
                        if (obtainedLock) {
                            WmiModelLock.readUnlock(markerView.getModel());
                        }
                    }
                }
            }
        }
        
        return isEnabled;
    }
    
    
    
    
    
    
    
    
    
    
    
    /**
     * The implementation of this method should perform a single
     * insertion and return <code>true</code> if the insertion was
     * performed and <code>false</code> otherwise.  This method is
     * only called when the insertion point is in a valid location.
     * Therefore all insertion logic simply needs to determine the
     * proper result and then be performed.
     *
     * @param view
     *      The math document view to operate on.
     * @param context
     *      The context of the model in which the insertion will occur.
     * @return
     *      Whether the insertion was performed.
     * @throws WmiModelIndexOutOfBoundsException thrown if we attempt to access/
     *         change a non-existent model index.
     */
    protected boolean performInsert(WmiMathDocumentView view, WmiMathContext context) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException {
        return false;
    }
    
    /**
     * Sets a flag in the document model that will allow the runtime computation
     * network to be maintained following the current edit action.
     *
     * @param model the model being edited
     */
    public static void refreshSemantics(final WmiModel model) throws WmiNoReadAccessException{
       model.getDocument().refreshSemantics(model);
    }
    
    /**
     * Performs the command.  This method should be overridden in sub-classes
     * where necessary.  This should be the only place in the class that
     * actually creates the model.
     */
    public boolean doInsertionCommand(WmiMathDocumentView view, String insertionText) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean didInsertion = false;
        
        // String regions are checked first, so they take precedence over escape and help handling.
        if (isStringInsert(view)) {
            if (!isMathML(view, insertionText)) {
                WmiResourcePackage resPackage = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View");
                String undoString = resPackage.getStringForKey("InsertText.undo");
                WmiMathDocumentModel document = (WmiMathDocumentModel)view.getModel();
                // The string insert and the model update share one undoable edit, which is ended
                // even when the update fails.
                document.startUndoableEdit(undoString);
                didInsertion = WmiInsertGenericMathCommand.performStringInsert(view, insertionText);
                try {
                    view.getModel().update(undoString);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
                document.endUndoableEdit();
            } else {
                //beep because we don't support inserting pasted MathML within a pre-existing math region.
                java.awt.Toolkit.getDefaultToolkit().beep();
            }
        } else if (this.isEscapedInsert(view)) {
            didInsertion = this.performEscapedInsert(view, insertionText);
        } else if (this.isHelpLookup(view)) {
            didInsertion = this.performHelpInsert(view, insertionText);
        } else {
            // This path reruns isEnabled inside insert.
            didInsertion = this.insert(view, insertionText);
        }
        return didInsertion;
    }
    
    /**
     * Returns true if insertionText contains MathML that can be parsed into a math model.
     * @param insertionText The string we want to insert.
     * @return true if we think the string contains MathML.
     */
    private boolean isMathML(WmiMathDocumentView view, String insertionText){
        WmiMathModel mathModel = null;
        insertionText = (insertionText != null) ? insertionText.trim() : null;
        
        // Only a trimmed string longer than two characters that begins with '<' and ends with '>'
        // is parsed. Anything else is treated as plain text.
        if ((insertionText != null) && (insertionText.length() > 2) &&
              ((insertionText.charAt(0) == '<') &&
               (insertionText.charAt(insertionText.length() - 1) == '>'))){
            WmiMathDocumentModel document = (WmiMathDocumentModel)view.getModel();
            WmiMathMLImportParser  parser = new WmiMathMLImportParser();
            WmiCompositeModel      wrapper = new WmiGenericCompositeModel(document, null);
            // Escaping every '&' keeps entity references such as &Sum; as literal text instead of
            // having the parser resolve them.
            insertionText = insertionText.replaceAll("&", "&amp;");
            StringReader reader = new StringReader(insertionText);
            
            try {
                parser.parse(reader, wrapper, 0);
                // Only the wrapper's first child is checked, and the parsed model is then
                // discarded.
                mathModel = (WmiMathModel)wrapper.getChild(0);
            } catch (WmiNoReadAccessException nra) {
                WmiErrorLog.log(nra);
            } catch (WmiModelIndexOutOfBoundsException bc) {
                WmiErrorLog.log(bc);
            } catch (WmiNoWriteAccessException nwa) {
                WmiErrorLog.log(nwa);
            } catch (WmiParseException pe){
                //ignore parse exceptions, we'll just insert the text.
            }
        }
        
        // Any failure, logged or not, leaves mathModel null and reports false.
        return mathModel != null;
    }
    
    /**
     * Inserts when it makes sense.
     * @return boolean indicating whether we did the insertion or not.
     */
    protected boolean insert(WmiMathDocumentView viewToModify, String insertionText)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiPositionMarker insertMarker = null;
        WmiModel          markerModel = null;
        boolean canEditHere = true;
        boolean didUpdate = false;
        
        // Does nothing and returns false when the command is disabled at this view.
        if ((viewToModify != null) && isEnabled(viewToModify) ) {
            insertMarker = viewToModify.getPositionMarker();
            
            if (insertMarker != null) {
                canEditHere = !insertMarker.isReadOnly();
            }
            final WmiSelection selection = viewToModify.getSelection();
            markerModel = this.getTargetModel(insertMarker, viewToModify);
            
            // Without a selection, a '^' insertion targets the atomic parent
            // of the marker model when there is one.
            if (selection == null && "^".equals(insertionText)) {
                final WmiModel atomicParent = MathInsertUtil.getAtomicParent(markerModel);
                if (atomicParent != null) {
                    markerModel = atomicParent;
                }
            }

            // A model without a parent, or a read-only marker, blocks the insertion.
            if ((markerModel != null) && (markerModel.getParent() != null) && canEditHere) {
                WmiMathContext context = this.createAppropriateContextForModel(markerModel);
                try {
                    //delegate to layered classes.
                    didUpdate	= performInsert(viewToModify, context);
                } catch (WmiNoUpdateAccessException nua) {
                    WmiErrorLog.log(nua);
                } catch (WmiModelIndexOutOfBoundsException loc) {
                    WmiErrorLog.log(loc);
                }
            }
        }
        
        return didUpdate;
    }
    
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView view = getDocumentView(e);
        
        // Beeps when there is no document view or the command is disabled here.
        if ((view != null) && this.isEnabled(view)) {
            this.doInsertionCommand(getDocumentView(e), getInsertedText());
        } else {
            // Fail silently by displaying a beep sound
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    /**
     * Returns the passed in model unchanged; no split is performed.
     * @return the passed in model.
     */
    public static WmiModel splitModelIfRequired(WmiModel model, int defaultAction)
    throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
        
        return model;
    }
    
    /**
     * Some composite models have very specific rules for children.  As
     * a quick work around for those types of composite models, we check
     * for their existence and report back the ones we know about.  Newly
     * created models may need to be inserted outside of this composite
     * model.
     * @return boolean
     */
    public static boolean shouldSplitOutside(WmiModel model) throws WmiNoReadAccessException {
        WmiCompositeModel parent = model.getParent();
        // Only the first child of a subscript, superscript or subsup model forces a split. The
        // model must have a parent.
        boolean firstChild = (parent.indexOf(model) == 0);
        
        if (firstChild && (parent instanceof WmiSubscriptModel ||
                             parent instanceof WmiSuperscriptModel ||
                             parent instanceof WmiSubSupModel)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Adds in a mathematical child.  If this child requires an mrow, we
     * insert it for the programmer.  If the marker is currently located
     * inside a text model, it gets split.
     */
    public static void addMathChild(WmiCompositeModel parent, WmiMathModel childToAdd, WmiPositionMarker marker, int startOffset, WmiMathDocumentModel doc) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
        // Without a model position, splitParent stays null and the offset 0, and
        // restrictedInsertionCheck then returns null.
        WmiModelPosition	position = marker.getModelPosition();
        WmiModel splitParent = null;
        int modelOffset = 0;
        if (position != null) {
            splitParent = position.getModel();
            modelOffset = position.getOffset();
        }
        
        // <RESTRICTED INSERTION HACK> //
        WmiModel possibleParentToSplit = WmiInsertGenericMathCommand.restrictedInsertionCheck(splitParent, modelOffset);
        if (possibleParentToSplit != null) {
            // note: caution is required here because splitting the parent yields to more text being
                                                     // added during the MathTokenizer pass. We must be certain the parent
                                                     // is text before we attempt to retrieve its length.
                                                     splitParent = possibleParentToSplit;
            parent = splitParent.getParent();
            startOffset = parent.indexOf(splitParent);
            int newPosition = 0;
            
            // only derivatives of WmiTextModel will cause such a splitting effect.
            if (modelOffset == 0 && splitParent instanceof WmiTextModel) {
                newPosition = ((WmiTextModel)splitParent).getText().length();
            }
            marker.updateMarkerPosition(splitParent, newPosition);
        }
        // </RESTRICTED INSERTION HACK> //
        
        if (WmiMathModelUtil.requiresMRow(parent)) {
            WmiInlineMathModel mrow = new WmiInlineMathModel(doc);
            // Captured before splitParent is appended to the mrow, so the mrow takes splitParent's
            // original slot.
            int oldPosition = parent.indexOf(splitParent);
            position = marker.getModelPosition();
            boolean endOfTextModel = false;
            
            // The child is placed at the marker offset only when the marker is still inside
            // splitParent; otherwise it is appended after splitParent.
            if (position.getModel() == splitParent) {
                mrow.appendChild(splitParent);
                
                int splitOffset = position.getOffset();
                if (splitParent instanceof WmiTextModel) {
                    splitParent = ((WmiTextModel)splitParent).splitModel(splitOffset);
                    // True when the split offset equals the length of the piece returned by the
                    // split, which puts the child after that piece instead of before it.
                    endOfTextModel = splitOffset == ((WmiTextModel)splitParent).getLength();
                }
                
                // Example: with the returned piece at mrow index 0, the child goes to index 1 when
                // endOfTextModel is true and to index 0 otherwise.
                int newPosition = mrow.indexOf(splitParent) + (endOfTextModel ? 1 : 0);
                mrow.addChild(childToAdd, newPosition);
            } else {
                mrow.appendChild(splitParent);
                mrow.appendChild(childToAdd);
            }
            parent.replaceChild(mrow, oldPosition);
            // Retokenizes from the start of the new mrow, so the split pieces and the added child
            // are tokenized together.
            MathTokenizer.retokenize(new WmiModelPosition(mrow, 0));
        } else {
            // startOffset is a child index in parent here, not a text offset.
            parent.addChild(childToAdd, startOffset);
            MathTokenizer.retokenize(new WmiModelPosition(childToAdd, 0));
        }
    }
    
    protected WmiModel getTargetModel(WmiPositionMarker markerPosition, WmiMathDocumentView tempView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Null when there is no marker or the marker has no model position.
        WmiModel markerModel = null;
        
        if (markerPosition != null) {
            final WmiModelPosition	position = markerPosition.getModelPosition();
            if (position != null) {
                markerModel = position.getModel();
            }
        }
        
        return markerModel;
    }
    
    /**
     * This action should be treated the same way as
     * an insertion that utilizes mathToTokenize.  The only
     * difference is that we should reduce mathToTokenize
     * down to the first character.
     */
    protected boolean performEscapedInsert(WmiMathDocumentView docView, String insertString) {
        boolean retVal = false;
        try {
            // For "_", the backslash before the marker is removed first.
            if (insertString.equals("_")) {
                this.consumeBackslash(docView);
            }
            // Only the first character of insertString is inserted.
            WmiInsertTokenCommand.insertAndUpdate(insertString.charAt(0), docView, null);
            // True unless a read or write access error was logged.
            retVal = true;
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        
        return retVal;
    }
    
    /**
     * Removes the '\' from the position of the position marker.
     * This method is used when performing an escaped insertion
     * using the underscore, which already consumes the backslash.
     */
    private void consumeBackslash(WmiMathDocumentView view) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Works only with a caret and no selection.
        if ((view != null) && (view.getSelection() == null) && (view.getPositionMarker() != null)) {
            WmiModelPosition markerPos = view.getPositionMarker().getModelPosition();
            WmiModel markerModel = markerPos.getModel();
            int startOffset = markerPos.getOffset();
            WmiModelTag tag = (markerModel != null) ? markerModel.getTag() : null;
            
            if ((tag == WmiModelTag.MATH_IDENTIFIER) || (tag == WmiModelTag.MATH_OPERATOR)) {
                WmiTextModel identifierModel = (WmiTextModel)markerModel;
                String identifierString = identifierModel.getText();
                int identLength = identifierModel.getLength();
                
                // The backslash is removed only when it is the character just before the marker.
                if ((identLength > 0) && (startOffset > 0) && (startOffset <= identLength) && (identifierString.charAt(startOffset - 1) == '\\')) {
                    try {
                        //we need to dismantle the identifier because we're getting crashes
                        //from flattening the identifier, and this is the easiest solution
                        //that doesn't cause deadlocks or hacks in the MathTokenizer.
                        view.updatePosition(new WmiModelPosition(markerModel, startOffset - 1), 0);
                        identifierModel.replaceText("", startOffset - 1, 1);
                    } catch (WmiModelIndexOutOfBoundsException mloc) {
                        WmiErrorLog.log(mloc);
                    }
                }
            }
        }
    }
    
    /**
     * This method is only called when the selection is in
     * a valid location.
     */
    protected boolean isEscapedInsert(WmiMathDocumentView docView)
    throws WmiNoReadAccessException {
        // only checks if the current selection in the document view is
        // escapable.
        return MathInsertUtil.isEscapedInsert(docView, getInsertedText()) != MathInsertUtil.InsertEscapeState.NOT_ESCAPED;
    }
    
    public boolean isEscapedInsertAllowed(WmiModel marker) {
        // Only identifier and math string models allow an escaped insert.
        return ((marker instanceof WmiIdentifierModel) ||
                  marker instanceof WmiMathStringModel);
    }
    
    /**
     * Returns the model next to a protected operator at which the insertion
     * should take place instead, or null if no adjustment is needed.
     */
    protected static WmiModel restrictedInsertionCheck(WmiModel possibleInvalidModel, int startOffset)
    throws WmiNoReadAccessException {
        // '\0' matches no entry of any list, so this overload protects every boundary offset of a
        // listed operator.
        return restrictedInsertionCheck(possibleInvalidModel, startOffset, '\0');
    }
    
    /**
     * Returns the model next to a protected operator at which the insertion
     * should take place instead, or null if no adjustment is needed.
     * <code>charToSearch</code> is the character being inserted.
     */
    protected static WmiModel restrictedInsertionCheck(WmiModel possibleInvalidModel, int startOffset, char charToSearch)
    throws WmiNoReadAccessException {
        WmiModel parentOfSplitModel = null;
        if (possibleInvalidModel != null) {
            WmiCompositeModel parent = possibleInvalidModel.getParent();
            // Check to see if this token model is a protected operator and
            // then we adjust for split point logically after the operator.
            if (WmiInsertGenericMathCommand.isOperatorNotForEdit(possibleInvalidModel, startOffset, charToSearch)) {
                WmiCompositeModel grandParent = parent.getParent();
                // Offset 0 means the insertion is before the operator, so the target is the
                // previous sibling. Any other offset targets the next sibling.
                int possibleAdjustedSplitPoint = startOffset == 0 ? -1 : 1;
                // The index is taken in grandParent, so the step is from the script or under/over
                // model as a whole. Example: if that model is at index 3, offset 0 gives index 2
                // and any other offset gives index 4.
                int indexOfSplitModel = grandParent.indexOf(parent) + possibleAdjustedSplitPoint;
                // With no sibling in that direction, the result stays null and the caller inserts
                // where the marker is.
                if (indexOfSplitModel >= 0 && indexOfSplitModel < grandParent.getChildCount()) {
                    parentOfSplitModel = grandParent.getChild(indexOfSplitModel);
                    // Semi-recursive check on the tree in anticipation of being in a really deep location and the next insertion point
                    // is a few levels down.
                    WmiCompositeModel currentParent = grandParent;
                    // Walks toward the nearest model that can take the insertion. An empty
                    // identifier is stepped over once more in the same direction. If that step
                    // lands on a model that is neither composite nor a space, the loop examines it
                    // again; otherwise the empty identifier itself is kept. A non-composite model
                    // ends the walk. A composite one is replaced by its first (forward) or last
                    // (backward) non-composite descendant, and the loop runs again.
                    do {
                        if (WmiModelUtil.isEmptyIdentifierModel(parentOfSplitModel)) {
                            indexOfSplitModel = indexOfSplitModel + possibleAdjustedSplitPoint;
                            if (indexOfSplitModel >= 0 && indexOfSplitModel < currentParent.getChildCount()) {
                                parentOfSplitModel = currentParent.getChild(indexOfSplitModel);
                                if (!(parentOfSplitModel instanceof WmiCompositeModel) && !(parentOfSplitModel instanceof WmiMathSpaceModel)) {
                                    // In a do-while(true), continue jumps back to the top, so the
                                    // new sibling goes through the same three tests.
                                    continue;
                                }
                                // Steps back to the empty identifier, because the model beyond it
                                // cannot take the insertion directly.
                                parentOfSplitModel = currentParent.getChild(indexOfSplitModel - possibleAdjustedSplitPoint);
                            }
                            break;
                        } else if (!(parentOfSplitModel instanceof WmiCompositeModel)) {
                            break;
                        } else {
                            if (possibleAdjustedSplitPoint == 1) {
                                parentOfSplitModel = WmiModelSearcher.findFirstDescendantForward(parentOfSplitModel, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                            } else if (possibleAdjustedSplitPoint == -1) {
                                parentOfSplitModel = WmiModelSearcher.findFirstDescendantBackward(parentOfSplitModel, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                            }
                            currentParent = parentOfSplitModel.getParent();
                            indexOfSplitModel = currentParent.indexOf(parentOfSplitModel);
                        }
                    } while (true);
                }
            }
        }
        
        return parentOfSplitModel;
    }
    
    /**
     * Decides whether the given model is an operator inside a script or
     * under/over model that must not be edited at the given offset: either
     * a listed operator identifier at its start or end, or a large operator.
     */
    private static boolean isOperatorNotForEdit(WmiModel possibleParentToSplit, int startOffset, char charToSearch) throws WmiNoReadAccessException {
        boolean retValue = false;
        WmiCompositeModel parent = possibleParentToSplit.getParent();
        // Only operators that are children of these layout models are protected. The same
        // identifier elsewhere is always editable.
        if ((parent instanceof WmiUnderOverModel) || (parent instanceof WmiUnderModel) || (parent instanceof WmiOverModel) || (parent instanceof WmiSubSupModel) || (parent instanceof WmiSubscriptModel) || (parent instanceof WmiSuperscriptModel) || (parent instanceof WmiMathMultiscriptModel)) {
            if (possibleParentToSplit instanceof WmiIdentifierModel) {
                WmiIdentifierModel identModel = (WmiIdentifierModel)possibleParentToSplit;
                String candidateForSplit = identModel.getText();
                if (operators.containsKey(candidateForSplit)) {
                    // positive for end and beginning of the text model
                    if ((startOffset == 0) || (startOffset == candidateForSplit.length())) {
                        // further customize a search based on the content of the text model we know is in here
                        // and prevent the split since while editing the token we don't want it magically to leave
                        // us to the right of an operator and the cursor to continue to be the edit cursor.
                        char[] query = operators.get(candidateForSplit);
                        // A character listed for the identifier may still be typed at its
                        // boundary. The two-argument overload passes '\0', which no list contains,
                        // so every boundary offset is protected.
                        if (!WmiInsertGenericMathCommand.containsChar(query, charToSearch)) {
                            retValue = true;
                        }
                    }
                }
            } else if (possibleParentToSplit instanceof WmiMathOperatorModel) {
                WmiMathOperatorModel splitModel = (WmiMathOperatorModel)possibleParentToSplit;
                WmiMathOperatorModel.WmiMathOperatorAttributeSet attrSet = (WmiMathOperatorModel.WmiMathOperatorAttributeSet)splitModel.getAttributes();
                // A large operator is protected at any offset.
                if (attrSet.isLargeOp()) {
                    retValue = true;
                }
            }
        }
        
        return retValue;
    }
    
    private static boolean containsChar(char[] chars, char charToSearch) {
        boolean retVal = false;
        // A null array contains nothing; the loop stops at the first match.
        if (chars != null) {
            for (int i = 0; i < chars.length && !retVal; i++) {
                retVal = chars[i] == charToSearch;
            }
        }
        return retVal;
    }
    
    /**
     * Implement this method to request help.
     */
    protected boolean performHelpInsert(WmiMathDocumentView docView, String operatorToLookup) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A null operator falls back to the command's own inserted text.
        if (operatorToLookup == null) {
            operatorToLookup = getInsertedText();
        }
        if (operatorToLookup != null) {
            WmiInsertTokenCommand.insertMathToken(operatorToLookup, docView, WmiInsertTokenCommand.INSTANCE.getResource(5), false);
        }
        
        // Reports true even when there was nothing to look up.
        return true;
    }
    
    /**
     * Determines if the current position is something to which
     * the help can be attached: the marker view's parent is an
     * inline view whose first child is text starting with '?'.
     */
    private boolean isHelpLookup(WmiMathDocumentView docView) throws WmiNoReadAccessException {
        boolean possibleHelpRegion = false;
        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            WmiView markerView = marker.getView();
            WmiCompositeView parentView = (markerView != null) ? markerView.getParentView() : null;
            
            if (parentView instanceof WmiInlineView) {
                // Only the first child of the inline parent is checked for the leading '?'.
                WmiView maybeLiteralText = parentView.getChild(0);
                if (maybeLiteralText instanceof WmiTextView){
                    WmiTextView textView = (WmiTextView)maybeLiteralText;
                    possibleHelpRegion = textView.getText().startsWith("?");
                }
            }
        }
        return possibleHelpRegion;
    }
    
    /**
     * This method should handle a myriad of cases.  This should be done by translating MathText
     * and probably MathStrings into reduced forms.
     */
    protected static boolean performStringInsert(WmiMathDocumentView docView, String string) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (string != null) {
            // check for selections
            WmiSelection selection = docView.getSelection();
            
            if (selection != null) {
                WmiModel startModel = selection.getStartModel();
                WmiModel endModel	= selection.getEndModel();
                int startOffset		= selection.getStartOffset();
                int endOffset		= selection.getEndOffset();
                
                if ((startModel != null) && (endModel != null)) {
                    // ok, so we have a selection.  We need to reduce the selection
                    // down to something we can use since the selection could be
                    // going from math text to math text.  We need to reduce mathtext
                    // to inline text.  And math string to a reduced form.  We dont'
                    // want to mess with the selection within those models though!
                    boolean needsUndoableEdit = false;
                    WmiModelPosition startPos = new WmiModelPosition(startModel, startOffset);
                    WmiModelPosition endPos	= new WmiModelPosition(endModel, endOffset);
                    
                    if (startModel instanceof WmiMathStringModel) {
                        // String literals are currently the simple edge case.  This
                        // takes advantage of the fact that we can 'convert' both
                        // start or end to a single model.
                        needsUndoableEdit = true;
                        startPos = ( (WmiMathStringModel)startModel).convertToMathText(startOffset);
                    }
                    if (endModel instanceof WmiMathStringModel) {
                        needsUndoableEdit = true;
                        if (endModel != startModel) {
                            // ok, it isn't. So, convert
                            endPos = ( (WmiMathStringModel)endModel).convertToMathText(endOffset);
                        } else {
                            // we've already converted it and need to update.
                            endPos = new WmiModelPosition(startPos.getModel(), endOffset);
                        }
                        needsUndoableEdit = true;
                    }
                    WmiMathDocumentModel document = (WmiMathDocumentModel)docView.getModel();
                    String undoString = null;
                    // After a conversion, the document must be updated before the selection can be
                    // built on the converted models. This runs in its own undoable edit, which is
                    // closed after the replacement.
                    if (needsUndoableEdit) {
                        undoString = WmiModelIntervalSelection.undoReplaceSelectionText;
                        // update the document after the conversion so the new selection
                        // is created on the converted models.
                        document.startUndoableEdit(undoString);
                        try {
                            document.update(null);
                        } catch (WmiNoUpdateAccessException updateException) {
                            WmiErrorLog.log(updateException);
                        }
                        selection = docView.getSelectionManager().createSelection(startPos.getModel(), startPos.getOffset(), endPos.getModel(), endPos.getOffset());
                    }
                    
                    // A null selection leaves the text unreplaced.
                    if (selection != null) {
                        selection.replaceSelection(string);
                        
                        WmiPositionMarker caretPosition = docView.getPositionMarker();
                        if (caretPosition != null) {
                            WmiView markerView = caretPosition.getView();
                            
                            if (markerView != null) {
                                WmiModel markerModel = markerView.getModel();
                                // A caret that lands in math text is converted back to a math
                                // string where possible, and the pending position follows the
                                // converted model.
                                if (markerModel instanceof WmiMathTextModel) {
                                    WmiModelPosition corrected = ((WmiMathTextModel)markerModel).convertToMathStringIfPossible(caretPosition.getOffset());
                                    docView.setPendingPosition(corrected);
                                    WmiInsertGenericMathCommand.refreshSemantics(corrected.getModel());
                                } else {
                                    WmiInsertGenericMathCommand.refreshSemantics(markerModel);
                                }
                            }
                        }
                    }
                    
                    if (needsUndoableEdit) {
                        document.endUndoableEdit();
                    }
                }
            } else {
                // try and insert cleverly.  If we're inside a text view,
                // we shouldn't try to insert tokens or parse anything and
                // just insert the plain string.
                WmiPositionMarker marker = docView.getPositionMarker();
                WmiView markerView	= (marker != null) ? marker.getView() : null;
                if (markerView instanceof WmiTextView) {
                    WmiTextModel model = (WmiTextModel)markerView.getModel();
                    int markerOffset = marker.getOffset();
                    
                    WmiInsertGenericMathCommand.refreshSemantics(model);
                    String fullText = model.getText();
                    String rtnString = null;
                    
                    // rtnString is the text the model should hold after the insert. An offset at
                    // or past the end appends. Example: "ab" with offset 1 and string "X" gives
                    // "aXb".
                    if (markerOffset == 0) {
                        rtnString = string + fullText;
                    } else if (markerOffset >= fullText.length()) {
                        rtnString = fullText + string;
                    } else {
                        rtnString = fullText.substring(0, markerOffset) + string + fullText.substring(markerOffset);
                    }
                    
                    // we're holding a reference to the model rather than the view.
                    // we should be ok when asked to regenerate.  We should get the
                    // tokens for the fresh view that the model controls.
                    ((WmiTextView)markerView).insertString(string, markerOffset);
                    // markerOffset now points just after the inserted string.
                    markerOffset += string.length();
                    
                    if (model instanceof WmiAbstractMathTokenModel) {
                        String modelText = ((WmiAbstractMathTokenModel)model).getText();
                        // When the tokenized model text differs from the expected text, the caret
                        // is realigned to the model text rather than left at the raw offset.
                        if (!rtnString.equals(modelText)) {
                            int adjustedInsertionPoint = alignStrings(modelText, rtnString, markerOffset);
                            if (markerView instanceof WmiTextFragmentView) {
                                // The fragment's start offset is added so the position is
                                // expressed relative to the whole model.
                                adjustedInsertionPoint += ((WmiTextFragmentView)markerView).getStartOffset();
                            }
                            docView.setPendingPosition(new WmiModelPosition(model, adjustedInsertionPoint));
                        }
                    }
                }
            }
        }
        
        // Always true, even when string is null or nothing was inserted.
        return true;
    }
    
    /**
     * Returns offset unchanged when the text before it still matches. Otherwise, if the text after
     * it matches the end of matchString, the same trailing length is kept from the end. Example:
     * for expected "ab+cd" with offset 3 and model text "ab + cd", the prefix "ab+" fails and the
     * suffix "cd" matches, so the offset becomes 7 - 2 = 5. If neither matches, the offset is
     * unchanged.
     */
    private static int alignStrings(String matchString, String modIdStr, int offset) {
        if (!matchString.startsWith(modIdStr.substring(0, offset))) {
            // ok, we've un-sync'd....
            if (matchString.endsWith(modIdStr.substring(offset))) {
                // We can't match up front, but we can match on the backend
                // In other words, we're mid-stream
                int trailingCharacters = modIdStr.length() - offset;
                offset = matchString.length() - trailingCharacters;
            }
        }
        return offset;
    }
    
    /**
     * Checks to see if we're in a valid post-selection
     * string type or if we're inserting a true token.  Basically,
     * if the current selection or position marker is inside a
     * math string or math text model, then we've got a string
     * insertion.
     */
    protected static boolean isStringInsert(WmiMathDocumentView docView) throws WmiNoReadAccessException {
        boolean stringInsert = false;
        WmiPositionMarker marker = docView.getPositionMarker();
        WmiSelection		selection = docView.getSelection();
        
        if (selection != null) {
            WmiModel startModel = selection.getStartModel();
            // A selection counts only when it starts and ends in the same math string or math text
            // model.
            if (startModel == selection.getEndModel()) {
                if (startModel != null && (
                                          (startModel.getTag() == WmiModelTag.MATH_STRING || startModel.getTag() == WmiModelTag.MATH_TEXT) ) ) {
                    stringInsert = true;
                }
            }
        } else if (marker != null) {
            WmiView markerView		= marker.getView();
            WmiModel markerModel	= markerView != null ? markerView.getModel() : null;
            WmiModelTag markerTag	= markerModel != null ? markerModel.getTag() : null;
            
            if ( (markerTag == WmiModelTag.MATH_STRING) || (markerTag == WmiModelTag.MATH_TEXT) ) {
                int pos = marker.getOffset();
                int totalLength	= -1;
                if (markerView instanceof WmiTextFragmentView) {
                    WmiTextFragmentView fragView = (WmiTextFragmentView)markerView;
                    // Example: a fragment from offset 0 to 6 gives totalLength 5.
                    totalLength	= fragView.getEndOffset() - fragView.getStartOffset() - 1;
                } else {
                    totalLength	= ((WmiTextModel)markerModel).getLength();
                }
                // The caret must be strictly inside, not at either end; with totalLength 5, only
                // offsets 1 to 4 count.
                stringInsert	= (pos > 0) && (pos < totalLength);
            }
        }
        return stringInsert;
    }
}
