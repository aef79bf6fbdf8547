package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * Shared left/right caret movement. Subclasses supply the direction and the boundary tests.
 * updatePosition tries its steps in a fixed order and stops at the first one that moves the caret.
 */
public abstract class WmiMoveRightLeft extends WmiNavigationCommand {

    /**
     * Step values handed to the navigator through getDirection(). LEFT is one position back and
     * RIGHT one position forward.
     */
    protected static final int LEFT  = -1;
    protected static final int RIGHT = 1;
    
    /**
     * java.awt.Point has public mutable fields, so this shared instance must never be modified by
     * callers.
     */
    protected static final Point ZERO_POINT = new Point(0,0);
    
    public WmiMoveRightLeft(String identifier) {
        super(identifier);
    }

    /**
     * Update the current position for most cases of moving left or right.
     * If possible, move within the current traversable or composite view.
     * Otherwise move to the previous or next by performing a left/right
     * update. 
     */
    public boolean updatePosition(WmiViewNavigator navigator) 
        throws WmiNoReadAccessException 
    {
        boolean moved = false;
        
        // A plain move may first be resolved by the navigator against the selection endpoint, and
        // that counts as the whole move. Selection commands skip this so that they extend the
        // selection instead.
        if (!isSelectionCommand()) {
            moved = navigator.updateLeftRightSelectionEndpoint(getDirection());    
        }
        
        if (!moved) {
            WmiView referenceView = navigator.getReferenceView();
            int referenceOffset = navigator.getViewOffset();
            
            if (WmiViewUtil.isTraversableView(referenceView)) {
                WmiTraversableView traversableView = (WmiTraversableView)referenceView;
                int traversalType = traversableView.getTraversalType();
                
                // if traversing through the view, make a determination about
                // the sub views
                if (traversalType == 1) {
                    if (isSubTraversal(referenceOffset, traversableView)) {
                        // The caret stays in the same view and only its offset changes.
                        int newOffset = getNewOffset(referenceOffset);
                        navigator.updatePosition(referenceView, newOffset);
                        moved = true;
                    }
                }
                
                // if the reference view traverses by position (rather than subview)
                // then handle it specially 
                else {
                    if (isMoveInside(isOppositeBoundary(traversalType), referenceOffset)) {
                        // Composite views hand the caret to a child picked by getNearestView.
                        // Other traversable views move only when isBoundary holds.
                        if (traversableView instanceof WmiCompositeView) {
                            // get the child view in the correct direction and update the navigator
                            // to point to that subview
                            WmiViewPosition vp = getNearestView(traversableView);
                            // we want to move from strictly within the view to an adjacent
                            // position - the caret should wrap at the edges 
                            vp.snapToPosition(false);
                            navigator.updatePosition(vp.getView(), vp.getOffset());
                            moved = true;
                        }
                        else if (isBoundary(traversalType)) {
                            navigator.updatePosition(traversableView, getNextPosition());
                            moved = true;
                        }
                    }
                }
            }
            // if nothing has happened yet, handle other cases
            if (!moved) {
                // This is the generic one-step move. It is also reached when the view is not
                // traversable or the traversable checks declined.
                moved = navigator.updateLeftRight(getDirection());
            }
            
            // if the command did not move the caret, check the document view
            // selection. Clear out the selection if found
            if (!moved) {
                // if the task says to move with selection, just ignore
                // the task
                if (!isSelectionCommand()) {
                    // referenceView is dereferenced here, so the navigator must have a reference
                    // view whenever no earlier step moved.
                    WmiMathDocumentView docView = referenceView.getDocumentView();
                    // clear the old selection
                    if (((docView != null) ? docView.getSelection() : null) != null) {
                        // The caret stays at referenceOffset, but reporting true makes an arrow
                        // key with an active selection count as handled.
                        navigator.updatePosition(referenceView, referenceOffset);
                        moved = true;
                    }
                }
            }
        }
        
        return moved;
    }

    /**
     * Determines if the view is at the start of the line.
     * 
     * @param view WmiTraversableView
     * @return true if the view is at the start of the line, false otherwise
     */
    protected boolean isStartLine(WmiTraversableView view) throws WmiNoReadAccessException {
        boolean startLine = false;
        
        WmiModel model = view.getModel();        
        if (model != null) {
            // if the model is the first model in its parent, then 
            // the view is at the start of the line
            if (model.getParent() != null) {
                if (model.getParent().indexOf(model) == 0) {
                    startLine = true;
                }                
            }
            if (!startLine) {
                if (WmiModelUtil.getPreviousSibling(model) instanceof WmiMathSpaceModel)
                {                    
                    startLine = true;
                }
            }
        }
        
        return startLine;
    }
    
    /**
     * Determines if the view is at the end of the line.
     * 
     * @param view WmiTraversableView
     * @return true if the view is at the end of the line, false otherwise
     */    
    protected boolean isEndLine(WmiTraversableView view) throws WmiNoReadAccessException {
        boolean endLine = false;
        WmiModel model = view.getModel();
        
        if (model != null) {
            // if the model is the last model in its parent, then the view
            // is at the end of the line
            if (model.getParent() != null) {
                WmiCompositeModel parent = model.getParent();
                // Last-child test: index 4 among 5 children gives 4+1 == 5.
                if (parent.indexOf(model)+1 == parent.getChildCount()) {
                    endLine = true;
                }                
            } 
            
            if (!endLine) {
                if (WmiModelUtil.getNextSibling(model) instanceof WmiMathSpaceModel)
                {                    
                    endLine = true;
                }
            }            
        }
        
        return endLine;
    }
    
    /**
     * Get the direction assigned to the task
     * 
     * @return int - direction, either LEFT or RIGHT
     */
    protected abstract int getDirection();

    /**
     * Get the new offset position 
     * @param referenceOffset the current position of the caret
     * @return new offset position
     */
    protected abstract int getNewOffset(int referenceOffset);

    /**
     * Determine if the move involves internal (sub)traversal of the current view
     *  
     *  @param subviewPosition offset in the sub traversable view 
     *  @param traversableView the view containing the view position 
     *  @return true if the view should sub traverse 
     */
    protected abstract boolean isSubTraversal(int subviewPosition, WmiTraversableView traversableView) 
        throws WmiNoReadAccessException;
    
    /**
     * Is the traversable position requested a boundary position
     * @param traversalType the value from <code>WmiTraversableView.getTraversalType()</code>
     * @return true if the view is at a boundary
     */
    protected abstract boolean isBoundary(int traversalType);
    
    /**
     * Is the traversable position requested at the opposite boundary position
     * @param traversalType the value from <code>WmiTraversableView.getTraversalType()</code>
     * @return true if the view is at the other extreme
     */
    protected abstract boolean isOppositeBoundary(int traversalType);

    /**
     * Determine if the new position should be inside the current view.
     * 
     * @param opposite whether the position is at the opposite boundary
     * @param offset the current offset in the view
     * @return true if the caret should move inside the view
     */
    protected abstract boolean isMoveInside(boolean opposite, int offset);
    
    /**
     * Get the position of the view nearest to the caret in the traversable view
     * @param traversableView the view containing <code>referenceOffset</code> 
     * @return the nearest view position
     */
    protected abstract WmiViewPosition getNearestView(WmiTraversableView traversableView);
    
    
    /**
     * Get the position of the next traversable boundary
     * @return the next boundary position
     */
    protected abstract int getNextPosition();
    
}
