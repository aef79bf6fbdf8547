package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiModelSelection;
import com.tallezo.mathdoc.controller.edit.WmiModelIntervalDeletion;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathCompleteModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Stack;

/**
* Represents a continuous interval of a WmiModelDocument contained in a WmiModelSelection object.
*/
public class WmiModelIntervalSelection extends WmiSelectionAdapter {

    /**
     * After updateModelSelection, start is never after end in document order. An offset of -1
     * marks the end of a model.
     */
    private WmiModelPosition _startPosition = null;
    private WmiModelPosition _endPosition = null;
    /**
     * The anchor is the fixed point of an extending selection; start and end are rebuilt around
     * it.
     */
    private WmiModelPosition _anchorPosition = null;

    private WmiSelectionHighlighter highlighter;

    /**
     * Still passed as the mode to promoteSelectedModel: the start mode gives offset 0, and any
     * other value gives -1.
     */
    @Deprecated
    public static final int SELECTION_START_MODE = 0;
    @Deprecated
    public static final int SELECTION_END_MODE = 1;

    private WmiModelSelection _modelSelection;
    
    /**
     * If the resource can't be loaded the error is logged and these labels stay null.
     */
    private static String undoDeleteSelectionText;
    
    public static String undoReplaceSelectionText;
    
    static {
    	try {
            WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View");
            undoDeleteSelectionText = resourcePackage.getStringForKey("DeleteSelection.undo");
            undoReplaceSelectionText = resourcePackage.getStringForKey("ReplaceSelection.undo");
            
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Create a new WmiModelIntervalSelection with no positions set.
     */
    public WmiModelIntervalSelection(WmiMathDocumentView documentView) {
        super(documentView);
    }

    /**
     * Create a new WmiModelIntervalSelection using the given start and end positions on the model.
     *
     * @param startPosition the position the selection starts from
     * @param endPosition the position the selection extends to
     */
    public WmiModelIntervalSelection(WmiMathDocumentView documentView, WmiModelPosition startPosition, WmiModelPosition endPosition) {
        super(documentView);

        this.updateModelSelection(startPosition, endPosition);
    }

    @Override
    public Iterator<WmiModelSelection> getModelSelectionIterator() {
        return this._modelSelection.iterator();
    }

    /**
     * Set the given model position as the new start of the selection interval.
     *
     * @param position
     */
    public void setIntervalStart(WmiModelPosition position) {
        this._startPosition = position;
    }

    /**
     * Set the given model position as the new end of the selection interval.
     *
     * @param position
     */
    public void setIntervalEnd(WmiModelPosition position) {
        this._endPosition = position;
    }

    /**
     * Set the given position to be the anchor of the selection interval
     *
     * @param position
     */
    public void setAnchor(WmiModelPosition position) {
        this._anchorPosition = position;
    }

    /**
     * Get the model position for the start of the selection interval.
     *
     * @return the start position
     */
    @Override
    public WmiModelPosition getIntervalStart() {
        return this._startPosition;
    }

    /**
     * Get the model position for the end of the selection interval.
     *
     * @return the end position
     */
    @Override
    public WmiModelPosition getIntervalEnd() {
        return this._endPosition;
    }

    /**
     * Get the current anchor position
     *
     * @return the anchor position
     */
    public WmiModelPosition getAnchor() {
        return this._anchorPosition;
    }

    @Override
    public boolean isReadOnly() throws WmiNoReadAccessException {
        boolean isReadOnly = false;
        // The result is true only when both ends lie in immutable models. If either position or
        // model is missing, it is false.
        if (this._startPosition != null && this._endPosition != null) {
            WmiModel startModel = this._startPosition.getModel();
            WmiModel endModel = this._endPosition.getModel();
            if (startModel != null && endModel != null) {
                WmiMathDocumentModel doc = startModel.getDocument();
                isReadOnly = !doc.isMutableModel(startModel);
                if (isReadOnly) {
                    isReadOnly = !doc.isMutableModel(endModel);
                }
            }
        }

        return isReadOnly;
    }

    @Override
    public boolean isValid() {
        // A start equal to the end is a caret, not an interval.
        return (this._startPosition != null && this._endPosition != null && !this._startPosition.equals(this._endPosition));
    }

    /**
     * The caret is hidden while an interval is selected.
     */
    @Override
    public boolean hideCaret() {
        return true;
    }

    @Override
    public void deleteSelection() {
        deleteSelection(true);        
    }

    @Override
    public void deleteSelectionForReplace() {
        deleteSelection(true);	    
    }
    
	/**
	 * The write lock is held for the whole deletion. resetSelectionOnUpdate is called before the
	 * model changes. Passing false skips the undo update so a caller can record its own.
	 */
	public void deleteSelection(boolean updateUndo) {
	        WmiMathDocumentView docView = this.getSourceDocument();
	        WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
	        try {
	            WmiModelLock.writeLock(model, true);
	        
	            WmiModelIntervalDeletion deletion = WmiModelIntervalDeletion.createDeleteHandler(this);
	            docView.resetSelectionOnUpdate();
	            deletion.deleteSelection();
	            
	            if ( updateUndo == true ) {
	            	model.update(undoDeleteSelectionText);
	            }
	        }
	        catch (WmiNoWriteAccessException e) {
	            WmiErrorLog.log(e);
	        }
	        catch (WmiNoUpdateAccessException e) {
	            WmiErrorLog.log(e);
	        }
	        catch (WmiModelIndexOutOfBoundsException e) {
	            WmiErrorLog.log(e);
	        }
	        catch (WmiNoReadAccessException e) {
	            WmiErrorLog.log(e);
	        }
	        finally {
	            WmiModelLock.writeUnlock(model);
	        }
	    }
    
    /**
     * OnBoundary: the boundary's chain still matches the model's ancestors. Inside and Outside:
     * the comparison is settled, with the model on the inclusive or exclusive side of that
     * boundary.
     */
    private enum BoundaryCheck {
        OnBoundary, Inside, Outside;
    }
    /**
     * Determines how much of the argument model is covered by the interval, as represented by the model positions
     *
     * @param model the model to test
     * @return None, Partial or Full depending on the coverage of the model by the interval
     * @throws WmiNoReadAccessException
     */
    @Override
    public WmiSelection.SelectionType contains(WmiModel model) throws WmiNoReadAccessException {

        // "contains" must return one of the SelectionTypes enumerated in the interface
        WmiSelection.SelectionType type = WmiSelection.SelectionType.None;

        if (this._startPosition != null && this._endPosition != null) {
            WmiModel startModel = this._startPosition.getModel();
            WmiModel endModel = this._endPosition.getModel();
            
            // Leaf models that are neither text nor composite count as length 1. For a text model
            // "abc" the length is 3, so an end offset of 3 covers the rest of it.
            int length = 1;
            
            // The length of the model is its text length or its child count
            if(model instanceof WmiTextModel) {
            	
            	length = ((WmiTextModel)model).getLength();
            }
            else if(model instanceof WmiCompositeModel) {
            	
            	length = ((WmiCompositeModel)model).getChildCount();
            }

            if (startModel == model) {
                // The start position points to us
                int startOffset = this._startPosition.getOffset();
                // A start offset of -1 is the insertion point after the model's content, so none
                // of the model lies inside the interval.
                if (startOffset == -1) {
                    // Nothing selected
                    type = WmiSelection.SelectionType.None;
                } else if (startOffset > 0) {
                    // Always partial if some offset into the model is selected
                    type = WmiSelection.SelectionType.Partial;
                } else {

                    if (endModel != model) {
                        // The start offset is 0 and the interval ends in another model
                        type = WmiSelection.SelectionType.Full;
                    } else {
                        // The end position is still pointing to us
                        int endOffset = this._endPosition.getOffset();

                        // Offset -1 and an offset equal to the length both mean the end of the
                        // model. Only then is a model that also starts at offset 0 fully selected.
                        if (endOffset == -1 || endOffset == length) {
                            type = WmiSelection.SelectionType.Full;
                        }
                    }
                }
            } else if (endModel == model) {
                // The end position is pointing to us, but the start position is not. This implies
                // full selection provided that the end offset is not zero or specifies a sub-interval
                int endOffset = this._endPosition.getOffset();
                if (endOffset == 0) {
                    // Nothing selected
                    type = WmiSelection.SelectionType.None;
                } else if (endOffset == -1 || endOffset == length) {
                    if (startModel == endModel) {
                        if (this._startPosition.getOffset() == 0) {
                            type = WmiSelection.SelectionType.Full;
                        }
                    } else {
                        type = WmiSelection.SelectionType.Full;
                    }
                } else {
                    type = WmiSelection.SelectionType.Partial;
                }
            } else {
                // At this point the start and end positions are not pointing to us, but we need to
                // run through the ancestor models to see if they are above this model to catch situations
                // where the ancestor was the last position in the interval, and the offset pointed outside
                // of the interval. Remember, offsets point to the insertion point in the model, not to
                // a model
                type = WmiSelection.SelectionType.Full;

                // The stacks hold each ancestor chain with the document root on top. Each pass
                // pops one level from the model's chain and from each boundary chain that is still
                // OnBoundary, and compares them. The first level where a boundary chain leaves the
                // model's chain decides whether the model lies before, after or around that
                // boundary.
                BoundaryCheck startBoundary = BoundaryCheck.OnBoundary;
                BoundaryCheck endBoundary = BoundaryCheck.OnBoundary;

                Stack startStack = createModelStack(startModel);
                Stack endStack = createModelStack(endModel);
                Stack modelStack = createModelStack(model);

                boolean advanceBoundaries;
                do {
                    // Set when either boundary stack still had an ancestor to compare
                    advanceBoundaries = false;
                    // The model's chain runs out first when the model is an ancestor of a boundary
                    // model. ancestor is then null and parent stays null, which sends the boundary
                    // checks into the "model contains the boundary" branches.
                    WmiModel ancestor = !modelStack.isEmpty() ? (WmiModel) modelStack.pop() : null;

                    // Index of the current ancestor within its parent
                    int ancestorIndex = -1;
                    WmiCompositeModel parent = (ancestor != null) ? ancestor.getParent() : null;
                    if (parent != null) {
                        ancestorIndex = parent.indexOf(ancestor);
                    }

                    if (startBoundary == BoundaryCheck.OnBoundary) {
                        WmiModel boundaryModel = !startStack.isEmpty() ? (WmiModel) startStack.pop() : null;
                        if (boundaryModel != null ) {
                            advanceBoundaries = true;
                        }
                        if (boundaryModel != null && boundaryModel != ancestor) {
                            // A null parent here means the model contains the start boundary
                            // rather than sitting beside it. The model is fully covered only if
                            // the start's branch is the first child at this level; any later child
                            // leaves part of the model before the interval.
                            if (parent == null) {
                                // The ancestor doesn't have to be the next sibling, it just has to
                                // be a sibling that comes later. Once we are outside of the
                                // insertion point, we should not test again
                                parent = boundaryModel.getParent();
                                if (parent != null && parent.getChild(0) != boundaryModel) {
                                    type = WmiSelection.SelectionType.Partial;
                                    startBoundary = BoundaryCheck.Outside;
                                }
                            } else {
                                // Both branches share a parent here, so sibling order decides. For
                                // example, a start branch at index 1 and a model branch at index 3
                                // means the model begins after the start.
                                if (parent.indexOf(boundaryModel) < ancestorIndex) {
                                    startBoundary = BoundaryCheck.Inside;
                                } else {
                                  // There should be nothing at this point because the model position
                                  // must be after the selected interval
                                  startBoundary = BoundaryCheck.Outside;
                                  type =  WmiSelection.SelectionType.None;
                                }
                            }
                        } else if (boundaryModel == startModel && startBoundary == BoundaryCheck.OnBoundary) {
                            // This model is where a start model and an ancestor stack have remained in sync. Now that
                            // there is no more ancestry, the start model is an ancestor of this model, so this model
                            // must come after it.
                            int startOffset = this._startPosition.getOffset();
                            if (startOffset == -1) {
                                // We can safely assume that this model is not full selected
                                type = WmiSelection.SelectionType.None;
                                startBoundary = BoundaryCheck.Outside;
                            } else if (startOffset > 0) {
                                type = WmiSelection.SelectionType.Partial;
                                startBoundary = BoundaryCheck.Outside;
                            } else {
                                // The offset is zero, and therefore we are inside of the interval
                                startBoundary = BoundaryCheck.Inside;
                            }
                        }
                    }
                    if (endBoundary == BoundaryCheck.OnBoundary) {
                        WmiModel boundaryModel = !endStack.isEmpty() ? (WmiModel) endStack.pop() : null;
                        if (boundaryModel != null) {
                            advanceBoundaries = true;
                        }
                        if (boundaryModel != null && boundaryModel != ancestor) {
                            if (parent == null) {
                                WmiCompositeModel boundaryParent = boundaryModel.getParent();
                                // This mirrors the start check: a model containing the end
                                // boundary is fully covered only if the end's branch is the last
                                // child at this level.
                                if (boundaryParent != null && boundaryParent.getChild(boundaryParent.getChildCount() - 1) != boundaryModel) {
                                    type = WmiSelection.SelectionType.Partial;
                                    endBoundary = BoundaryCheck.Outside;
                                }
                            }
                            else {
                                // The end branch comes before the model's branch, so the model
                                // lies wholly after the interval.
                                if (parent.indexOf(boundaryModel) < ancestorIndex) {
                                    endBoundary = BoundaryCheck.Outside;
                                    type =  WmiSelection.SelectionType.None;
                                } else {
                                    endBoundary = BoundaryCheck.Inside;
                                }
                            }
                        } else if (boundaryModel == endModel && endBoundary == BoundaryCheck.OnBoundary) {
                            int endOffset = this._endPosition.getOffset();
                            if (endOffset == -1) {
                                startBoundary = BoundaryCheck.Inside;
                            } else if (endOffset == 0) {
                                type = WmiSelection.SelectionType.None;
                                startBoundary = BoundaryCheck.Outside;
                            } else if (endOffset < length) {
                                // The end position lies inside this model
                                type = WmiSelection.SelectionType.Partial;
                                startBoundary = BoundaryCheck.Outside;
                            }
                        }
                    }
                } while (type != WmiSelection.SelectionType.None && advanceBoundaries);
            }
        }
        return type;
    }

    @Override
    public WmiSelection.SelectionType contains(WmiView view) {
        WmiModel model = view.getModel();
        // "contains" is required to return one of the SelectionTypes enumerated in the interface
        WmiSelection.SelectionType type= WmiSelection.SelectionType.None;

        // If the read lock can't be taken, the view counts as not selected.
        if (WmiModelLock.readLock(model, true)) {
            try {
                type = this.contains(model);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
        return type;
    }

    @Override
    public boolean contains(WmiView view, int x) {
        WmiModel model = view.getModel();
        boolean containsViewModel = false;
        if (WmiModelLock.readLock(model, true)) {
            try {
            	WmiSelection.SelectionType t = this.contains(model);
            	if(t == WmiSelection.SelectionType.None){
            		containsViewModel = false;
            	}
            	else{
            		containsViewModel = true;
            	}
            } catch (WmiNoReadAccessException e) {
                e.printStackTrace();
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
        if (containsViewModel) {
            if (view instanceof WmiTextView) {
                // x arrives relative to the view. A text view covering part of a model adds its
                // start offset, so x = 3 in a view starting at 10 becomes model offset 13.
                x += ((WmiTextView) view).getStartOffset();
            }
            WmiModelPosition intervalStart = this.getIntervalStart();
            WmiModelPosition intervalEnd = this.getIntervalEnd();
            if (intervalStart != null && intervalEnd != null) {
                if (intervalStart.getModel() == intervalEnd.getModel()) {
                    // With both ends in one model, x must lie between the two offsets inclusive.
                    if (x < intervalStart.getOffset() || x > intervalEnd.getOffset()) {
                        containsViewModel = false;
                    }
                } else {
                    if (model == intervalStart.getModel()) {
                        if (x < intervalStart.getOffset()) {
                            containsViewModel = false;
                        }
                    } else if (model == intervalEnd.getModel()) {
                        if (x > intervalEnd.getOffset()) {
                            containsViewModel = false;
                        }
                    }
                }
            }
        }
        return containsViewModel;
    }

    /**
     * Returns the closest common parent between model1 and model2.  If neither
     * has a common parent, it will return null
     */
    public static WmiModel getCommonAncestorModel(WmiModel model1, WmiModel model2) throws WmiNoReadAccessException {
        WmiModel commonModel = null;
        if (model1 != model2) {
            Stack m1Stack = createModelStack(model1);
            Stack m2Stack = createModelStack(model2);

            while (!m1Stack.isEmpty() && !m2Stack.isEmpty()) {
                WmiModel m1 = (WmiModel) m1Stack.pop();
                WmiModel m2 = (WmiModel) m2Stack.pop();

                if (m1 == m2) {
                    commonModel = m1;
                } else {
                    break;
                }

            }
        } else {
            commonModel = model1;
        }
        return commonModel;
    }

    /**
     * The result has the document root on top and the given model at the bottom. A null argument
     * gives an empty stack.
     */
    private static Stack<WmiModel> createModelStack(WmiModel root) throws WmiNoReadAccessException {
        Stack<WmiModel> stack = new Stack<WmiModel>();
        while (root != null) {
            stack.push(root);
            root = root.getParent();
        }
        return stack;
    }

    @Override
    public void resync() throws WmiNoReadAccessException {
        // The previous highlighter is handed to the new one before the dirty regions are
        // repainted.
        this.highlighter = new WmiSelectionHighlighter(this._docView, this, this.highlighter);
        this.highlighter.repaintDirtyRegions();
    }

    /**
     * Scroll the document so that the selection is visible.
     */
    public void scrollVisible() {
        if (this.highlighter != null) {
            this.highlighter.scrollVisible();
        }
    }

    @Override
    public WmiHighlightPainter getSelectionHighlighter() {
        return this.highlighter;
    }


    /**
     * Repaints the dirty regions of the highlighter.
     */
    @Override
    public void repaintDirtyRegions() {
        if (this.highlighter != null) {
            this.highlighter.repaintDirtyRegions();
        }
    }


    /**
     * Extends the selection from the current start position to the given position.
     *
     * @param currPos
     */
    @Override
    public void updateSelection(WmiModelPosition currPos) {
        // A null position leaves the selection unchanged. The start argument matters only before
        // an anchor exists.
        if (currPos != null) {
            this.updateModelSelection(this._startPosition, currPos);
        }
    }

    /**
     * Extends the model selection of the interval
     *
     * @param startModelPos
     * @param currPos
     */
    public void updateModelSelection(WmiModelPosition startModelPos, WmiModelPosition currPos) {
        WmiMathDocumentView docView = this.getSourceDocument();
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();

        if (WmiModelLock.readLock(docModel, true)) {
            try {
                // If the anchor position hasn't been set, we're definitely at the start of a selection
                // and should use the start position instead of the current position. Outside of this
                // situation we should never never never set the anchor position to be the current
                // position because that will break the logic below for ensuring that effective start
                // and end points are set.
                if (this._anchorPosition == null && startModelPos != null) {
                    // A fresh position is built from the start's model and offset, and it becomes
                    // the anchor for all later updates.
                    this._anchorPosition = new WmiModelPosition(startModelPos.getModel(), startModelPos.getOffset());
                }

                if (this._anchorPosition != null) {
                    // The anchor position has been set, so we continue by extending the interval
                    WmiModelPosition markerPosition ;
                    // Equal positions compare as not ahead, so they take the else branch. Start
                    // and end then coincide, and isValid reports false.
                    if (compareModelPos(currPos, this._anchorPosition)) {
                        // The current position is ahead of the anchor, (which may be the start position
                        // set above or the original anchor). This means that am moving the end point forward.
                        // The way to ensure that the effective start point is set as we move forward and
                        // backward in the document is:
                        // 1.)  Set the start position of the selection object to be the same as the anchor position
                        // 2.)  Set the end position of the selection object to be the same as the current position
                        markerPosition = this._endPosition = new WmiModelPosition(currPos.getModel(), currPos.getOffset());
                        // Start and end are rebuilt from the anchor on every update, so dragging
                        // back past the anchor swaps which end moves without losing the fixed
                        // point.
                        this._startPosition = new WmiModelPosition(this._anchorPosition.getModel(), this._anchorPosition.getOffset());
                    } else {
                        // If the current position is before the anchor, then we're moving the start point backwards in the document
                        markerPosition = this._startPosition = new WmiModelPosition(currPos.getModel(), currPos.getOffset());
                        this._endPosition = new WmiModelPosition(this._anchorPosition.getModel(), this._anchorPosition.getOffset());
                    }

                    // An end offset equal to the child count of a composite model is normalised to -1
                    if (this._endPosition.getModel() instanceof WmiCompositeModel &&
                        this._endPosition.getOffset() == ((WmiCompositeModel)this._endPosition.getModel()).getChildCount()) {
                        this._endPosition = new WmiModelPosition(this._endPosition.getModel(), -1);
                    }

                    // Test the start and end positions to see if they need to be promoted to enclosing models
                    validateSelectionInterval();

                    // Move the marker position so the caret appears on the primary horizontal coordinate of the view
                    if (markerPosition != null) {
                        WmiView view = WmiViewUtil.modelToView(docView, markerPosition);
                        // Resizable container views don't receive a position marker.
                        if (view instanceof WmiPositionedView  && !(view instanceof WmiResizableContainerView)) {
                            ((WmiPositionedView)view).setPositionMarker(markerPosition.getOffset());
                        }
                    }

                    // Create a new highlighter from the old one
                    if (docView != null) {
                        // The highlighter is rebuilt only when an anchor exists, after the
                        // interval has been validated.
                        highlighter = new WmiSelectionHighlighter(docView, this, this.highlighter);
                    }
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(docModel);
            }
        }
    }

    /**
     * Compare two model positions. This method will return true if mpLoc is ahead of mp0
     *
     * @param mpLoc
     * @param mp0
     * @return true if mpLoc is after mp0
     * @throws WmiNoReadAccessException
     */
    private boolean compareModelPos(WmiModelPosition mpLoc, WmiModelPosition mp0) throws WmiNoReadAccessException {
        // This returns false when either position is null or both are equal. An offset of -1 is
        // past every other offset in the same model. For example, 5 vs 3 gives true, -1 vs 7 gives
        // true, and -1 vs -1 gives false.
        boolean isEqualOrAhead = false;

        if (mpLoc != null && mp0 != null) {
            WmiModel m0 = mpLoc.getModel();

            if (m0.equals(mp0.getModel())) {
                int lDex = mpLoc.getOffset();
                int mDex = mp0.getOffset();

                if ((lDex == -1 && mDex != -1) || (mDex != -1 && lDex > mDex)) {
                    isEqualOrAhead = true;
                }
            } else {
                // Different boundary models, so we need to cast the locations to model paths, then compare those using
                // WmiModelPath#greaterThan
                WmiModelPath m1Path = new WmiModelPath(mpLoc);
                WmiModelPath m0Path = new WmiModelPath(mp0);

                if (m1Path.greaterThan(m0Path)) {
                    isEqualOrAhead = true;
                }
            }
        }
        return isEqualOrAhead;
    }

    /**
     * This adjusts the interval outward so it never cuts through structures that can't be partly
     * selected. The order is table rows, section titles, the common-model rules (math table row,
     * table, fences, non-subselectable ancestors), and mcomplete last. Each step reads the
     * positions as left by the previous ones, while startModel and endModel keep the original ends
     * unless refreshed after fence promotion.
     */
    protected void validateSelectionInterval() throws WmiNoReadAccessException {
        WmiModelPosition startModelPos = this.getIntervalStart();
        WmiModelPosition endModelPos = this.getIntervalEnd();

        if (startModelPos != null && endModelPos != null) {
            WmiModel startModel = startModelPos.getModel();
            WmiModel endModel = endModelPos.getModel();

            // When both ends share a model, its parent is used as the common model. The model
            // itself is then included in the ancestor walks of needsPromotion and
            // promoteSelectedModel.
            WmiModel commonModel = WmiModelUtil.commonParent(startModelPos.getModel(), endModelPos.getModel());

            if(startModel == endModel){
            	commonModel = startModel.getParent();
            }
            
            //If the ends of the selection are in separate table rows, we must select the entire table
            WmiCompositeModel startRow = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE_ROW));
            WmiCompositeModel endRow = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE_ROW));

            //if neither end is in a row, don't process
            if(!(startRow == null && endRow == null)){

            	//if the ends of the selection don't share the same parent row
	            if(startRow != endRow){

	                WmiCompositeModel startTable = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE));
	                if(startTable != null)
	                	this._startPosition = new WmiModelPosition(startTable, 0);

	                WmiCompositeModel endTable = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE));
	                if(endTable != null)
	                	this._endPosition = new WmiModelPosition(endTable, -1);
	            
	                promoteToFence(commonModel);	                
	            }
            }
                        
            WmiCompositeModel startSectionTitle = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
            WmiCompositeModel endSectionTitle = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));

            //If the ends of the selection are not in the same section title
            if(!(startSectionTitle == endSectionTitle)){

            	if(startSectionTitle != null)
            		this._startPosition = new WmiModelPosition(startSectionTitle, 0);

            	if(endSectionTitle != null)
            		this._endPosition = new WmiModelPosition(endSectionTitle, -1);
            }


            // Test if either model selection context needs to be modified
            if(commonModel != null){
	            // A math table row as common model means the ends lie in different cells of one
	            // row. The entire table is then selected, located from the end model.
	            if(commonModel instanceof WmiMathTableModel.WmiMathTableRowModel){
	            	WmiCompositeModel table = WmiModelSearcher.findFirstAncestor(endModelPos.getModel(), WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE));
	            	this._startPosition = new WmiModelPosition(table, 0);
	            	this._endPosition = new WmiModelPosition(table, -1);
	            }
	            else {
	            	
	            	WmiCompositeModel startTable = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiModelTag.TABLE));
	                WmiCompositeModel endTable = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.matchModelTag(WmiModelTag.TABLE));
	                
	                if(!(startTable == null && endTable == null)){

	                    if(startTable != endTable){
	                    	if(startTable != null)
	                    		this._startPosition = new WmiModelPosition(startTable, 0);

	                    	if(endTable != null){
	                    		this._endPosition = new WmiModelPosition(endTable, -1);
	                    	}
	                    }
	                }


	                if(startModel != endModel){
	                            		
	            		// Fence promotion moved the positions, so the models and their common
	            		// parent are recomputed before the non-subselectable check.
	            		if (promoteToFence(commonModel)) {
	            			startModel = _startPosition.getModel();
	                        endModel = _endPosition.getModel();
	                        commonModel = WmiModelUtil.commonParent(startModel, endModel);
	                        if (startModel == endModel) {
	                            commonModel = startModel.getParent();
	                        }
	            		}
	            		
	                	// If either end needs promotion, both ends are promoted up to the common
	                	// model, so the interval stays balanced.
	                	if (needsPromotion(startModel, commonModel) || needsPromotion(endModel, commonModel)) {
	                		this._startPosition = promoteSelectedModel(this._startPosition, commonModel, WmiModelIntervalSelection.SELECTION_START_MODE); 
                        	this._endPosition = promoteSelectedModel(this._endPosition, commonModel, WmiModelIntervalSelection.SELECTION_END_MODE); 
	                	}
	                		                        	
	                }	                
	            }
	        
            }
            
            // mcomplete promotion runs last and runs even when no common model was found, so it
            // sees the final positions.
            promoteToMcomplete();
        }
    }

    /**
     * This walks from start's parent upward, up to and including stop. It returns true as soon as
     * any ancestor is not cross-boundary subselectable. If stop is not an ancestor, the walk
     * continues to the root.
     */
    private boolean needsPromotion(WmiModel start, WmiModel stop) throws WmiNoReadAccessException {
        boolean needsPromotion = false;
		WmiModel currentModel = start;
        WmiCompositeModel parentModel = currentModel.getParent();
        while (currentModel != null && currentModel != stop) {
            if (parentModel != null && !parentModel.isCrossBoundarySubselectable()) {
                needsPromotion = true;
                break;
            }
            currentModel = parentModel;
            if (currentModel != null ) {
                parentModel = currentModel.getParent();
            }
        }
        return needsPromotion;
	}
    
    /**
     * This returns a position on the highest non-subselectable ancestor, up to and including stop,
     * at offset 0 for the start or -1 for the end. With no such ancestor, the given position is
     * returned unchanged.
     */
    private WmiModelPosition promoteSelectedModel(WmiModelPosition modelPos, WmiModel stop, int selectionMode) throws WmiNoReadAccessException {
    	WmiModelPosition newModelPos = modelPos;
    	WmiModel currentModel = modelPos.getModel();
        WmiCompositeModel parentModel = currentModel.getParent();
        while (currentModel != null && parentModel != null && currentModel != stop) {            
        	if (!parentModel.isCrossBoundarySubselectable()) {

                int offset;
                switch (selectionMode) {
                    case WmiModelIntervalSelection.SELECTION_START_MODE:
                    	offset = 0;
                        break;
                    case WmiModelIntervalSelection.SELECTION_END_MODE:
                    default:
                        offset = -1;
                }
                newModelPos = new WmiModelPosition(parentModel, offset);    
            }
            currentModel = parentModel;
            parentModel = currentModel.getParent();
        }
        return newModelPos;
    }
    
    /**
     * Check if the ends of the selection interval needs to be progated up
     * through one or more fenced models (ie. from inside a fence to include the
     * fence itself).
     * <p>
     * @param stop where to stop checking up the parent hierachy
     */
    private boolean promoteToFence(WmiModel stop) throws WmiNoReadAccessException {
        boolean promoted = false;
        WmiModel startModel = this._startPosition.getModel();
        WmiModel endModel = this._endPosition.getModel();
        WmiMathFencedModel startFencedModel = getParentFence(startModel);
        WmiMathFencedModel endFencedModel = getParentFence(endModel);
        if (startFencedModel != null || endFencedModel != null) {
            if (startFencedModel != null && endFencedModel == null) {
                WmiMathFencedModel higherStartFenceModel = getHighestParentFence(startModel, stop);
                WmiMathFencedModel fencedModel = (higherStartFenceModel != null) ? higherStartFenceModel : startFencedModel;
                this._startPosition = new WmiModelPosition(fencedModel.getModelForLeft(), 0);
                promoted = true;
            }
            else if (endFencedModel != null && startFencedModel == null) {
                WmiMathFencedModel higherEndFenceModel = getHighestParentFence(endModel, stop);
                WmiMathFencedModel fencedModel = (higherEndFenceModel != null) ? higherEndFenceModel : endFencedModel;
                this._endPosition = new WmiModelPosition(fencedModel.getModelForRight(), -1);
                promoted = true;
            }
            else if (startFencedModel != null && endFencedModel != null && startFencedModel == endFencedModel &&
            		stop == startFencedModel && startModel != endModel) {
            	this._startPosition = new WmiModelPosition(startFencedModel.getModelForLeft(), 0);
                this._endPosition = new WmiModelPosition(endFencedModel.getModelForRight(), -1);
                promoted = true;
            }
            else if (startFencedModel != null && endFencedModel != null && startFencedModel != endFencedModel) {
                WmiModel commonFencedModel = WmiModelUtil.commonParent(startFencedModel, endFencedModel);
            	if (stop == commonFencedModel) {

            		WmiMathModel startLeftModel;
            		WmiMathModel endRightModel;
            		
                    if (stop instanceof WmiMathFencedModel) {
					    WmiMathFencedModel stopModel = (WmiMathFencedModel) stop;
					    startLeftModel = stopModel.getModelForLeft();
					    endRightModel = stopModel.getModelForRight();  
                    }
                    else {
                        WmiMathFencedModel higherStartFenceModel = getHighestParentFence(startModel, commonFencedModel);
                        WmiMathFencedModel startFencedModelCopy = (higherStartFenceModel != null) ? higherStartFenceModel : startFencedModel;
                        startLeftModel = startFencedModelCopy.getModelForLeft();
                        WmiMathFencedModel higherEndFenceModel = getHighestParentFence(endModel, commonFencedModel);
                        WmiMathFencedModel endFencedModelCopy = (higherEndFenceModel != null) ? higherEndFenceModel : endFencedModel;
                        endRightModel = endFencedModelCopy.getModelForRight();
                    }            		
					this._startPosition = new WmiModelPosition(startLeftModel, 0);                
					this._endPosition = new WmiModelPosition(endRightModel, -1);
					promoted = true;
            	}
                else if (commonFencedModel == endFencedModel) {
                    WmiMathFencedModel higherStartFenceModel = getHighestParentFence(startModel, commonFencedModel);
                    WmiMathFencedModel fencedModel = (higherStartFenceModel != null) ? higherStartFenceModel : startFencedModel;
                    this._startPosition = new WmiModelPosition(fencedModel.getModelForLeft(), 0);
                    promoted = true;
                }
                else if (commonFencedModel == startFencedModel) {
                    WmiMathFencedModel higherEndFenceModel = getHighestParentFence(endModel, commonFencedModel);
					WmiMathFencedModel fencedModel = (higherEndFenceModel != null) ? higherEndFenceModel : endFencedModel;
                    this._endPosition = new WmiModelPosition(fencedModel.getModelForRight(), -1);
                    promoted = true;
                }
            }
        }
        return promoted;
    }

    /** 
     * Returns the highest ancestor fenced model within the given stop model.  
     * If no ancestors, then null is returned.
     */
    private WmiMathFencedModel getHighestParentFence(WmiModel source, WmiModel stop) throws WmiNoReadAccessException {
        WmiMathFencedModel highestFencedModel = null;
        WmiModel currentModel = source;
        WmiModel parentModel = currentModel.getParent();
        while (currentModel != null && currentModel != stop) {
            if (currentModel instanceof WmiMathFencedModel) {
                highestFencedModel = (WmiMathFencedModel) currentModel;
            }        
            currentModel = parentModel;
            if (currentModel != null) {
                parentModel = currentModel.getParent();
            }
        }
        return highestFencedModel;
    }

    /**
     * Returns the closest ancestor fenced model.  If none can be found, then null is
     * returned.
     */
    private WmiMathFencedModel getParentFence(WmiModel source) throws WmiNoReadAccessException {
        WmiMathFencedModel fencedModel = null;
        WmiModel currentModel = source;
        WmiModel parentModel = currentModel.getParent();
		WmiMathDocumentModel document = currentModel.getDocument();
        while (currentModel != null && currentModel != document) {
            if (currentModel instanceof WmiMathFencedModel) {
                fencedModel = (WmiMathFencedModel) currentModel;
                break;
            }
            else if (parentModel instanceof WmiMathFencedModel) {
                fencedModel = (WmiMathFencedModel) parentModel;
                break;
            }
            currentModel = parentModel;
            if (currentModel != null) {
                parentModel = currentModel.getParent();
            }
        }
        return fencedModel;
    }

    /**
     * Check if the selection should encompass the whole mcomplete tag.
     */
    public boolean promoteToMcomplete() throws WmiNoReadAccessException {
		boolean promoted = false;
		WmiModel startModel = this._startPosition.getModel();
		WmiModel endModel = this._endPosition.getModel();
		if (startModel instanceof WmiMathModel && endModel instanceof WmiMathModel) {
			WmiModelMatchCondition completeMatch = WmiModelSearcher.matchModelTag(WmiModelTag.MATH_COMPLETE);
			WmiCompositeModel startCompleteModel = WmiModelSearcher.findFirstAncestor(startModel, completeMatch);
			WmiCompositeModel endCompleteModel = WmiModelSearcher.findFirstAncestor(endModel, completeMatch);
			if (startCompleteModel instanceof WmiMathCompleteModel && startCompleteModel == endCompleteModel) {
				if (WmiModelUtil.isSpanMcomplete(startModel, endModel, (WmiMathCompleteModel)startCompleteModel)) {
					this._startPosition = new WmiModelPosition(startCompleteModel, 0);
					this._endPosition = new WmiModelPosition(endCompleteModel, -1);
					promoted = true;
				}
			}
		}
		return promoted;
	}

    /**
     * Replaces all or part of the current selection.
     *
     * Tricky concepts to keep in mind.
     * Model boundaries do not represent cursor insertion
     * points as expected.  For example, the cursor can
     * only be placed INSIDE a text model, and not outside of
     * it.
     *
     * @param toInsert the String to insert over the selection
     */
    @Override
    public void replaceSelection(String toInsert) {
        WmiMathDocumentView view = this.getSourceDocument();
        WmiMathDocumentModel docModel = (WmiMathDocumentModel) view.getModel();
        WmiModelPosition curStart = this.getIntervalStart();
        WmiModelPosition curEnd = this.getIntervalEnd();

        WmiModel model = null;
        WmiModel mdl = null;

        int offset = 0;
        int offset2 = 0;

        if (curStart != null) {
            model = curStart.getModel();
            offset = curStart.getOffset();
        }
        if (curEnd != null) {
            mdl = curEnd.getModel();
            offset2 = curEnd.getOffset();
        }

        WmiModel start = model;
        WmiModel end = mdl;

        int s = offset;
        int e = offset2;

        if (WmiModelLock.writeLock(docModel, true)) {
            try {
                // Descend to the first leaf of the start model and the last leaf of the end model
                while (start instanceof WmiCompositeModel &&
                       ((WmiCompositeModel)start).getChildCount() > 0) {
                    start = ((WmiCompositeModel)start).getChild(0);
                    s = 0;
                }

                while (end instanceof WmiCompositeModel &&
                       ((WmiCompositeModel)end).getChildCount() > 0) {
                    end = ((WmiCompositeModel)end).getChild(((WmiCompositeModel)end).getChildCount() - 1);
                    if (end instanceof WmiTextModel) {
                        e = ((WmiTextModel) end).getLength();
                    } else if (end instanceof WmiCompositeModel) {
                        e = ((WmiCompositeModel) end).getChildCount() - 1;
                    } else {
                        e = 0;
                    }
                }

                WmiTextModel[] tmp = new WmiTextModel[1];
                boolean newTextCreated = false;
                boolean deleted = false;
                
                if (start != null && end != null) {
                	if (start instanceof WmiTextModel) {
                        
                		// Placeholder replacement is tried first; when it succeeds, the normal
                		// insert path is skipped.
                		deleted = this.handlePlaceholder(toInsert);
                		
                		if(!deleted){
	                		if (s < 0) {
		                		s = 0;
	                		}
	                
	                		if (start == end) {
		                		// An end of -1 means the end of the text. For "hello" with s = 1,
		                		// e becomes 5 and 4 characters are replaced.
		                		if (e < 0) {
		                    		e = ((WmiTextModel) start).getLength();
		                		}
		                		((WmiTextModel) start).replaceText(toInsert, s, e - s);
		                		view.setPendingPosition(new WmiModelPosition(start, s + toInsert.length()));
		                		deleted = true;
	                		}
	                		else if (docModel.isMutableModel(start)) {

                            	((WmiTextModel) start).insertText(toInsert, s);
                            	
                            	WmiModelPosition startModelPos = new WmiModelPosition(start, s + toInsert.length());
                        		WmiModelPosition endModelPos = new WmiModelPosition(end, e);
                        		
                        		// The constructor runs updateModelSelection, which may promote the
                        		// ends, so the shared models are read back from sel rather than
                        		// from start and end.
                        		WmiModelIntervalSelection sel = new WmiModelIntervalSelection(view, startModelPos, endModelPos);	                        	    
                            	WmiModel sharedStart = sel.getIntervalStart().getModel();
                            	WmiModel sharedEnd = sel.getIntervalEnd().getModel(); 	
								int numChildren;
                            	WmiModel parent = WmiModelUtil.commonParent(sharedStart, sharedEnd);
                            	WmiCompositeModel localModel = null;
                            	if (parent instanceof WmiCompositeModel) {
                            		localModel = (WmiCompositeModel) parent;
                            	} else {
                                    WmiErrorLog.log(new WmiModelException("Model is not composite", parent));
                                    Toolkit.getDefaultToolkit().beep();
                                }

                            	if (sharedStart instanceof WmiTextModel) {

                            	    // Undo is left to the single update at the end of this method,
                            	    // so the replace records one undo step.
                            	    sel.deleteSelection(false);
                            	}
                            	else {
                            		newTextCreated = true;
                            		tmp[0] = new WmiTextModel(docModel, toInsert);
                            		// All siblings from sharedStart through sharedEnd are replaced
                            		// by one new text model. For example, indices 2 to 4 give 3
                            		// children.
                            		numChildren = localModel.indexOf(sharedEnd) - localModel.indexOf(sharedStart) + 1;
                            		if (localModel.indexOf(sharedStart) >= 0 && numChildren > 0) {
                            		    localModel.replaceChildren(tmp, localModel.indexOf(sharedStart), numChildren);
                            		}
                            	}
                            	
                            	if(!newTextCreated){
                            		view.setPendingPosition(new WmiModelPosition(start, s + toInsert.length()));        	    	                
                            	}
                            	else{                        
                            		view.setPendingPosition(new WmiModelPosition(tmp[0], toInsert.length())); 
                            	}
                            	
                            	deleted = true;
	                		}
                        }
                    }                    
                }

                // This beeps when nothing was replaced: a null end, a non-text start, or an
                // immutable start in a cross-model replace.
                if (deleted) {
                    docModel.update(WmiModelIntervalSelection.undoReplaceSelectionText);
                } else {
                    Toolkit.getDefaultToolkit().beep();
                }

            } catch (WmiModelIndexOutOfBoundsException e1) {
                WmiErrorLog.log(e1);
            } catch (WmiNoWriteAccessException e1) {
                WmiErrorLog.log(e1);
            } catch (WmiNoUpdateAccessException e1) {
                WmiErrorLog.log(e1);
            } catch (WmiNoReadAccessException e1) {
                WmiErrorLog.log(e1);
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }
    }

    /**
     * Determines if the replace is occurring on a placeholder and
     * fixes up the structure if required.
     * @return true if the replace was handled
     */
    private boolean handlePlaceholder(String text) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	boolean handledPlaceholder = false;
    	String textAfter;
    	
    	WmiMathDocumentView view = this.getSourceDocument();
    	
    	WmiModelPosition pos = this.getIntervalStart();
    	WmiModel start = (pos != null) ? pos.getModel() : null;
    	
    	if(start == null){
    		return false;
    	}
    	
    	WmiAttributeSet attrs = start.getAttributesForRead();
    	
		// The placeholder path runs only when the start model has the attribute "placeholder" set
		// to "true". It also needs a text model before it and a text model after it with equal
		// attributes. The three are then merged into the preceding text model. For example, "ab"
		// [placeholder] "cd" with text "x" becomes "abxcd", with the caret at 2 + 1 = 3.
		if(attrs != null && "true".equals(attrs.getAttribute("placeholder"))){
		
			WmiCompositeModel parent = start.getParent();
		
			// A placeholder at index 0 or in the last slot is left alone, because the merge needs
			// a sibling on both sides.
			int place = parent.indexOf(start);
		
			if( place != 0){
				WmiModel before = parent.getChild(place-1);
				if(parent.getChildCount() > place + 1){
					WmiModel after = parent.getChild(place+1);
				
					if(before instanceof WmiTextModel){

						int newOff = ((WmiTextModel)before).getLength();
				
						if(after instanceof WmiTextModel){
						
							WmiAttributeSet afterSet = after.getAttributes();
							WmiAttributeSet beforeSet = before.getAttributes();
						
							if(afterSet != null && beforeSet != null && WmiAttributeComparator.isEqual(afterSet, beforeSet)){
								// newOff is the length of the preceding text before the append, so
								// the caret lands right after the inserted text and before the old
								// trailing text.
								view.setPendingPosition(new WmiModelPosition(before, newOff + text.length()));
				
								textAfter = ((WmiTextModel)after).getText();
				
								try {
									((WmiTextModel)before).appendText(text+textAfter);
									// Removing at the same index twice is deliberate: the first
									// call removes the placeholder, which shifts the following
									// text model down into that index, so the second call removes
									// it.
									parent.removeChild(place);
									parent.removeChild(place);
									handledPlaceholder = true;

				
								} catch (WmiModelIndexOutOfBoundsException e) {
									WmiErrorLog.log(e);
								}								
							}	
						}
					}
				}
			}	
		}
    	
    	return handledPlaceholder;    	
    }

    
 }
