package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.worksheet.view.WmiPresentationBlockView;

import java.awt.Point;
import java.awt.Rectangle;

/**
 *  The WmiViewNavigator sits a top of the current traversal position of the
 *  cursor and performs the navigation commands that move it through the views.
 */

public class WmiViewNavigator
{

    // The current view
    private WmiView reference;
    
    /**
     * Offset inside the reference view. Some callers pass -1 to mean the view's end, and
     * select(WmiView) uses -1 for a whole-view selection.
     */
    private int offset;

    // The nearest WmiRowView above the current view
    private WmiRowView parentRowView = null;

    // The parent-most "line" of the current view.  This is the child of the row view
    // that contains the current view, if it is a WmiInlineView.  The "line" is useful so
    // navigation up and down (similar to content editor line navigation) can work
    // appropriately
    private WmiInlineView parentInlineView = null;

    // An index (under the row view) of the parent-most line currently occupied
    // by the view.
    private int rowIndex = -1;

    // the offset is computed based on the number of graphemes from the
    // beginning of the line. This avoids issues related to horizontal location
    // when in the middle of a multi-line construct
    private int lineOffset = -1;
    
    // Text corresponding to the current line
    private String text = null;
    
    /**
     * When true, updateMarker extends the selection to the new position instead of clearing it.
     */
    private boolean selectionCommand = false;

    /**
     * Constructor, accepting a view with an associated offset
     * (based on the lowest common container for the view)
     * @param reference
     * @param offset
     */
    public WmiViewNavigator(
        WmiView reference,
        int offset,
        boolean selectionCommand
    ) {
        this.reference = reference;
        this.offset = offset;
        this.selectionCommand = selectionCommand;
        
        // Row, line and rowIndex must be known before getLine, getText or getOffset can answer.
        extractParentRowView();
    }

    /**
     * Walks up from the current view to the nearest WmiRowView and records
     * the row view, the index of the row child containing the current view,
     * and that child as the current line if it is a WmiInlineView.
     */
    public void extractParentRowView()
    {
        WmiCompositeView candidate = reference.getParentView();
        WmiView lastCandidate = reference;

        // Walk up until we find a WmiRowView that is the parent
        while (candidate != null && !(candidate instanceof WmiRowView)) {
            lastCandidate = candidate;
            candidate = candidate.getParentView();
        }

        // Save the parent row view if we found one
        if (candidate != null) {
            parentRowView = (WmiRowView) candidate;
            // rowIndex is the position of the ancestor directly under the row view. It is the
            // reference itself only when the reference is that child.
            rowIndex = candidate.indexOf(lastCandidate);
            
            if (rowIndex >= 0) {
                WmiView childView = candidate.getChild(rowIndex);
                if (childView instanceof WmiInlineView) {
                    parentInlineView = (WmiInlineView) childView;
                } else {
                    parentInlineView = null;
                }
            }            
        } else {
            parentRowView = null;
            parentInlineView = null;
            rowIndex = -1;
        }
        // The cached line text and offset are dropped because the line may have changed.
        text = null;
        lineOffset = -1;
    }

    /**
     * Update the current view and offset
     * @param reference
     * @param offset
     */
    public void updatePosition(WmiView reference, int offset) {
        this.reference = reference;
        this.offset = offset;
    }

    /**
     * Returns the current view
     * @return
     */
    public WmiView getReferenceView() {
        return reference;
    }

    /**
     * Returns the view's offset
     * @return view's offset
     */
    public int getViewOffset() {
        return offset;
    }

    /**
     * Return the line that the view "lives" on
     * @return
     */
    public WmiInlineView getLine() {
        return parentInlineView;
    }

    /**
     * Append the text of the text views below the given view to the buffer
     * @param parent
     * @param buffer
     * @throws WmiNoReadAccessException
     */
    private void getText(WmiCompositeView parent,
                         StringBuffer buffer) throws WmiNoReadAccessException {
        WmiView child;
        for (int i = 0; i < parent.getChildCount(); i++) {
            child = parent.getChild(i);
            if (child instanceof WmiTextView) {
                buffer.append(((WmiTextView)child).getText());
            } else if (child instanceof WmiCompositeView) {
                getText((WmiCompositeView)child, buffer);
            }
        }
    }

    public String getText() throws WmiNoReadAccessException {
        WmiView child = null;
        if (parentInlineView == null) text = null;
        else if (text == null) {
            StringBuffer buffer = new StringBuffer();
            int childCount = parentInlineView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                child = parentInlineView.getChild(i);
                if (child instanceof WmiTextView) {
                    buffer.append(((WmiTextView)child).getText());
                } else if (child instanceof WmiCompositeView) {
                    getText((WmiCompositeView)child, buffer);
                } else {
                    // A non-text leaf still occupies one position on the line, so it contributes
                    // one placeholder character.
                    buffer.append("x");
                }
            }
            text = buffer.toString();
        }
        // Never returns null. With no line the text is empty, so its length is 0.
        if (text == null) text = new String();
        return text;
    }

    /**
     * Get the view's offset on the current line
     * @return the offset
     * @throws WmiNoReadAccessException
     */
    public int getOffset() throws WmiNoReadAccessException {
        // Cached in lineOffset; -1 means there is no line or the position could not be placed on
        // it. The result sums, at each level up to the line, the widths of earlier siblings, then
        // adds the offset inside the reference view. Example: line children widths 3 and 1 precede
        // the ancestor, a width-2 sibling precedes the reference inside it, and offset is 2,
        // giving 3+1+2+2 = 8.
        if (parentInlineView == null) lineOffset = -1;
        else if (lineOffset < 0) {
            lineOffset = 0;
            WmiView current = reference;
            WmiCompositeView parent = current.getParentView();
            // Assumes the reference view lies below parentInlineView; the walk only ends on
            // reaching it.
            while (parent != parentInlineView) {
                int localOffset = getOffset(parent, current);
                if (localOffset < 0) {
                    lineOffset = -1;
                    break;
                }
                else lineOffset += localOffset;
                current = parent;
                parent = current.getParentView();
            }
            // extract the approximate offset of 'current' and continue..
            if (lineOffset >=0) {
                int localOffset = getOffset(parentInlineView, current);
                if (localOffset >= 0) {
                    lineOffset += localOffset;
                    lineOffset += offset; // local offset from current to edit position
                } else lineOffset = -1;
            }
        }
        return lineOffset;
    }

    /**
     * Position of child within parent in traversal units: the summed widths of the siblings before
     * it, or -1 if it is not a child. With earlier siblings of widths 2 and 5 the result is 7.
     */
    public int getOffset(WmiCompositeView parent, WmiView child) throws WmiNoReadAccessException {
        int offset = -1;
        int childIndex = parent.indexOf(child);
        if (childIndex >= 0) {
            offset = 0;
            for (int i = 0; i < childIndex; i++) {
                offset += getWidth(parent.getChild(i));
            }
        }
        return offset;
    }

    /**
     * Returns the horizontal offset
     * @return the horizontal offset
     */
    public int getHorizontalOffset() {
        WmiPositionMarker marker;
        Rectangle bounds;
        int offset = -1;
        // This is a pixel coordinate from the document's position marker, not a line offset; -1
        // when there is no marker.
        marker = reference.getDocumentView().getPositionMarker();
        if (marker != null) {
            bounds = marker.getBounds();
            offset = bounds.x;
        }
        return offset;
    }

    /**
     * Set the position on the current line closest to the argument <code>x</code>.
     * @throws WmiNoReadAccessException
     */
    public void setNearest(int x) throws WmiNoReadAccessException {
        setNearest(parentInlineView, x);
    }

    /**
     * Set the <code>view</code> point location which is closest
     * to the argument <code>x</code>.
     * @param view
     * @param x
     * @throws WmiNoReadAccessException
     */
    public void setNearest(WmiPositionedView view, int x) throws WmiNoReadAccessException {
        WmiTraversableView traversable;
        Point origin;
        int offset;

        // x is an absolute horizontal coordinate. Left of the view gives offset 0; right of it
        // gives the view's width in traversal units, which is its end.
        origin = WmiViewUtil.getAbsoluteOffset(view);
        // This is necessary to place position markers after the previous
        // view when the mouse is in the area after to the last view.
        // A more appropriate solution is possible.
        if (origin.x > x) {
            updatePosition(view, 0);            
        } else if (x > origin.x + view.getWidth()) {
            reference = view;
            offset = getWidth(view);
            this.offset = offset;
        } else if (WmiViewUtil.isTraversableView(view)) {
            // Compute the x offset relative to the view.
            origin.x = x - origin.x;
            // Hack: assume the middle of the line for the y offset.
            origin.y = view.getHeight() / 2;
            traversable = (WmiTraversableView)view;
            offset = traversable.getOffset(origin);
            // A negative offset from the view leaves the current position unchanged.
            if (offset >= 0) {
                reference = view;
                this.offset = offset;
            }
        } else {
            // Default action for non traversable views.
            reference = view;
            offset = 0;
            this.offset = offset;
        }
    }

    /**
     * Identical to setNearest() except it takes the coordinates relative to a container view instead
     * @param point where to locate nearest to
     * @param view base container view on which point is relative to
     */
    public boolean setNearest(WmiPositionedView view, Point point) {
        // When no view is found the position is left unchanged and false is returned.
        boolean found = false;
        WmiViewPosition viewPosition;

        viewPosition = WmiViewUtil.findNearestView(view, point);
        if (viewPosition != null) {
            this.reference = viewPosition.getView();
            offset = viewPosition.getOffset();
            found = true;
        }
        return found;
    }

    /**
     * Return the width of the view in the traversable representation
     * @param view
     * @return the width of the view in the traversable representation
     * @throws WmiNoReadAccessException
     */
    public static int getWidth(WmiView view) throws WmiNoReadAccessException {
        // Text views count model characters (end 9, start 4 gives 5); traversable views count
        // their traversable positions; every other view counts as one position.
        int width = 1;
        WmiTraversableView traversable;
        if (view instanceof WmiTextView) {
            width = ((WmiTextView)view).getEndOffset() - ((WmiTextView)view).getStartOffset();
        } else if (WmiViewUtil.isTraversableView(view)) {
            traversable = (WmiTraversableView)view;
            width = traversable.getTraversableCount();
        }
        return width;
    }

    /**
     * Maps a line offset back to a child of the line and an offset inside it. A boundary offset
     * belongs to the end of the earlier child: with widths 3 and 4, line offset 3 gives the first
     * child at 3, and 5 gives the second child at 2.
     */
    public void updateOffset(int lineOffset) throws WmiNoReadAccessException {
        if (parentInlineView != null) {
            int width;
            int viewOffset = 0, localOffset = 0;
            WmiView childView = null;
            WmiView view = null;
            int childCount = parentInlineView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                childView = parentInlineView.getChild(i);
                width = getWidth(childView);
                viewOffset += width;
                // localOffset holds the line offset where childView starts
                if (viewOffset >= lineOffset) {
                    view = childView;
                    break;
                }
                localOffset = viewOffset;
            }
            // The line offset exceeds the width of the last view.  Set the view to the last view
            if (view == null) {
                view = childView;
                reference = view;
                offset = getWidth(view);
            } else {
                reference = view;
                offset = lineOffset - localOffset;
            }
            // Stores the requested line offset, even when it lies past the last view and the
            // position was clamped to that view's end.
            this.lineOffset = lineOffset;
        }
    }

    /**
     * Move up or down.  The location on the new row is either the same
     * offset, or the closest offset.
     * @param direction
     */
    public boolean updateRow(int direction) throws WmiNoReadAccessException {
        WmiView viewIter;
        WmiView lastView = null;
        WmiPositionedView targetView;
        Point origin;
        int lastHorizontalPosition;
        Point offsetPoint;
        int y;
        boolean retval = false;

        // Going up we intend to use the element directly before. Going down the element directly after.
        viewIter = getReferenceView();
        // Climb the ancestors until one has a neighbour in the requested direction; switch value 1
        // asks for the view below and 0 for the view above.
        while (viewIter instanceof WmiPositionedView) {
            lastView = getNextView(direction > 0 ? 1 : 0,
                                   (WmiPositionedView)viewIter, direction);
            if (lastView != null) {
                // Found the view for this direction.
                break;
            }

                viewIter = viewIter.getParentView();

            // A traversal type with bit 0x10 set stops vertical movement at this view.
            if (viewIter instanceof WmiTraversableView &&
                (((WmiTraversableView)viewIter).getTraversalType() & 0x10) != 0) {
                // Moving up/down stops at this view.
                return false;
            }
        }

        // New offset coordinate is unchanged on the x axis.  Down dimension starts as the
        // bottom of the current view (or zero if moving up).
        targetView = (WmiPositionedView)getReferenceView();
        origin = WmiViewUtil.getAbsoluteOffset(targetView);
        // The column comes from the document's last horizontal position rather than the current
        // caret, so repeated up or down moves keep the same column.
        origin.x = targetView.getDocumentView().getLastHorizontalPosition();
        lastHorizontalPosition = origin.x;

        // Compensate the origin for the new view we are traversing to.
        if (lastView != null) {
            offsetPoint = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)lastView);
            // The new view's vertical coordinate becomes its top edge when moving down (origin.y -
            // origin.y = 0) and its bottom edge when moving up (its height). Only x is made
            // relative to the target, using its absolute x.
            y = direction > 0 ? -origin.y : ((WmiPositionedView)lastView).getHeight() - origin.y;
            // Compensate for the horizontal offset of the view we are traversing to.
            origin.translate(-offsetPoint.x, y);
        }
        
        // Drill down into the view we arrived at
        while (lastView != null) {                    
            if (WmiViewUtil.isTraversableView(lastView)) {
                // Found a traversable view, that is the best we are going to find.
                if ((((WmiTraversableView)lastView).getTraversalType() & 8) != 0) {
                    // Bit 8 marks a view that accepts the caret directly, so place it nearest the
                    // remembered column and refresh the row data for the new line.
                    setNearest((WmiPositionedView)lastView, lastHorizontalPosition);
                    extractParentRowView();
                    retval = true;
                    break;
                }
            }

            // The navigation code is -2 going down and -1 going up. Origin is shifted into the
            // chosen child's coordinates at the end of each pass.
            targetView = ((WmiPositionedView)lastView).getViewForNavigation(direction > 0 ? 
                                                            -2 : 
                                                            -1,
                                                     origin);
            
            if (targetView != null && targetView instanceof WmiMathInlineView) {
                // An empty math inline gives nothing to land on, so the next sibling is used. If
                // the empty inline is the parent's last child it is kept.
                if(((WmiCompositeView)targetView).getChildCount() == 0){
                    // this could be the case on an empty inline, try to work with another candidate piece
                    WmiCompositeView parent = targetView.getParentView();
                    int index = parent.indexOf(targetView);
                    if(index < parent.getChildCount() - 1)
                        targetView = (WmiPositionedView)parent.getChild(index + 1);
                }
                
            }
            
            if (targetView == null) {
                // No view.  Select the position nearest the original center.
                setNearest((WmiPositionedView)lastView, lastHorizontalPosition);
                // Row, line and text must describe the new line before the next vertical move or
                // offset query.
                extractParentRowView();
                retval = true;
                break;
            }
            lastView = targetView;
            origin.translate(-targetView.getHorizontalOffset(), -targetView.getVerticalOffset());
        }
        return retval;
    }

    /**
     * Steps over empty presentation blocks, moving by direction among the parent's children. At
     * either end the empty block is returned as is.
     */
    protected WmiView getNextView(int switchVal, WmiPositionedView view, int direction) {
        WmiView nextView = view.getNextView(switchVal);

        // if we traversed into an empty block, we need to search for more content deeper until we find some...
        while ((isEmptyBlockView(nextView)) && (view.getParentView() != null)) {
            WmiCompositeView parent = view.getParentView();
            // attempt to traverse up and over the view
            int nextIndex = parent.indexOf(nextView) + direction;
            if (!((nextIndex < 0) || (nextIndex >= parent.getChildCount()))) {
                nextView = parent.getChild(nextIndex);
            }
            else break;
        }

        return nextView;
    }
       
    protected boolean isEmptyBlockView(WmiView nextView)  {
        boolean retVal = false;
        if ((nextView instanceof WmiPresentationBlockView) && (((WmiPresentationBlockView)nextView).getChildCount() == 0))
            retVal = true;
        return retVal;
    }
    
    /**
     * End point of Multiple selections can be checked left or right. Navigation has to place cursor in this point.
     * 
     * @param direction -1 for left, otherwise right
     * @return true if this navigation was successful
     * @throws WmiNoReadAccessException
     */
    public boolean updateLeftRightSelectionEndpoint(int direction) throws WmiNoReadAccessException {
        WmiSelection selection;
        WmiMathDocumentView documentView;
        WmiModelPosition modelPosition;
        boolean retval = false;

        documentView = getReferenceView().getDocumentView();
        selection = documentView.getSelection();
        // Compound selections are left alone and the method returns false.
        if (selection != null && !selection.isCompoundSelection())
        {
            modelPosition = direction == -1 ? selection.getIntervalStart() : selection.getIntervalEnd();
            if (modelPosition != null)
            {
                // select End point
                documentView.setSelection(null);
                // The document view is repositioned directly. The navigator's reference is
                // cleared, so a later updateMarker returns at once instead of moving the caret
                // again.
                documentView.updatePosition(modelPosition, 1);
                documentView.repaint();
                updatePosition(null, 0);
                retval = true;
            }
        }
        return retval;
    }
    
    /**
     * Left or right arrow cursor movement.  Behaves differently in that it will drill into traversable
     * views using the rectangular box as a simple "gravity point", always biased in the traversal
     * direction.
     *
     * @param direction
     */
    public boolean updateLeftRight(int direction) throws WmiNoReadAccessException {
        WmiView viewIter;
        WmiView lastARet = null;
        WmiPositionedView arrivalARet;
        Point origin = new Point(0, 0);
        Point offsetPoint;
        int traversalType;
        Point horizontalPos;
        WmiTraversableView traversable;
        boolean retval = false;

        viewIter = getReferenceView();
        while (viewIter instanceof WmiPositionedView) {
            // Switch value 3 asks for the view to the right and 2 for the view to the left.
            lastARet = getNextView(direction > 0 ? 3 : 2,
                                   (WmiPositionedView)viewIter, direction);
            if (lastARet != null) {
                // Found the view for this direction.
                break;
            }

                viewIter = viewIter.getParentView();

            if (!WmiViewUtil.isTraversableView(viewIter)) {
                continue;
            }
            
            // Possibility of arriving at a non leaf view.
            traversable = (WmiTraversableView)viewIter;
            traversalType = traversable.getTraversalType();
            if ((traversalType & 0x10) != 0) {
                // Don't translate any further.
                return false;
            }

            // On leaving an ancestor, the flag checks need direction to be exactly 1 or -1. Bit 4
            // lets a rightward move stop at the ancestor's end (offset -1), and bit 2 lets a
            // leftward move stop at its start.
            if (direction == 1 &&
                (traversalType & 4) != 0) {
                updatePosition(viewIter, -1);
                retval = true;
                break;
            } else if (direction == -1 &&
                       (traversalType & 2) != 0) {
                updatePosition(viewIter, 0);
                retval = true;
                break;
            }
        }

        // Resizable containers are never entered; the caret sits at offset 0 beside them.
        if (lastARet instanceof WmiResizableContainerView) {
            // Skip resizable container views.  No entry and no exit.
            // Simple right is ok, this view should look like an empty view.
            updatePosition(lastARet, 0);
            retval = true;
        }
          
        if (!retval) {
            while (lastARet instanceof WmiPositionedView) {

                // Traversing into a new view.
                if ((WmiViewUtil.isTraversableView(lastARet))) {
                    traversable = (WmiTraversableView)lastARet;
                    // Entry is allowed for unit views and fenced views.
                    if (traversable.getTraversalType() == 8 ||
                        traversable instanceof WmiFencedView) {
                        updatePosition(lastARet, direction < 0 ? -1 : 0);
                        retval = true;
                        break;
                    }
                }

                // Moving left, the gravity point is the far corner of the view, so the search
                // favours its right end. Moving right, it stays at (0, 0).
                if (direction < 0) {
                    origin.x = ((WmiPositionedView)lastARet).getWidth();
                    origin.y = ((WmiPositionedView)lastARet).getHeight();
                }
                // The navigation code is -4 going right and -3 going left.
                arrivalARet = ((WmiPositionedView)lastARet).getViewForNavigation(
                                                                                 direction > 0 ? -4 : -3,
                                                                                 origin);
                if (WmiViewUtil.isTraversableView(arrivalARet)) {
                    traversable = (WmiTraversableView)arrivalARet;
                    traversalType = traversable.getTraversalType();
                    // On arrival, moving right into a view with bit 2 lands at its start and
                    // moving left with bit 4 lands at its end. Bit 8 alone lands at offset 0.
                    if (direction == 1 &&
                        (traversalType & 2) != 0) {
                        updatePosition(arrivalARet, 0);
                        retval = true;
                    } else if (direction == -1 &&
                               (traversalType & 4) != 0) {
                        updatePosition(arrivalARet, -1);
                        retval = true;
                    } else if ((traversalType & 8) != 0) {
                        // Stop on this view.
                        updatePosition(arrivalARet, 0);
                        retval = true;
                    }
                    if (retval) {
                        break;
                    }
                }

                if (arrivalARet == null) {                
                    offsetPoint = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)lastARet);
                    // Hack.  This should be qualified by the view dimension in the navigable direction.
                    horizontalPos = origin;
                    // Origin is relative to lastARet, but setNearest compares against absolute
                    // coordinates, so the view's absolute x is added.
                    setNearest((WmiPositionedView)lastARet, horizontalPos.x + offsetPoint.x);
                    retval = true;
                    break;
                }
                lastARet = arrivalARet;
            }
        }
        return retval;
    }

    public void moveToParagraphStart() {
        if (parentRowView != null) {
            rowIndex = 0;
            // Left or home means move to the floor of the current row view.
            WmiView childView = parentRowView.getChild(rowIndex);
            if (childView instanceof WmiInlineView) {
                parentInlineView = (WmiInlineView)childView;
                reference = parentInlineView.getChild(0);
            } else {
                parentInlineView = null;
                reference = childView;
            }
            this.offset = 0;
            text = null;
            lineOffset = -1;
        }
    }

    public void select(int lineOffset1, int lineOffset2) throws WmiNoReadAccessException {
        // set the selection from one position to another...
        updateOffset(lineOffset1);
        // View offsets in text views are relative to the view's start, so the start offset is
        // added to form a model position.
        WmiModelPosition mdlPos1 = (reference instanceof WmiTextView) ? 
            new WmiModelPosition(reference.getModel(), 
                                 ((WmiTextView)reference).getStartOffset() + this.offset) :
                                    new WmiModelPosition(reference.getModel(), this.offset);
        updateOffset(lineOffset2);
        WmiModelPosition mdlPos2 = (reference instanceof WmiTextView) ? 
            new WmiModelPosition(reference.getModel(), 
                                 ((WmiTextView)reference).getStartOffset() + this.offset) :
                                    new WmiModelPosition(reference.getModel(), this.offset);
        WmiMathDocumentView view = reference.getDocumentView();
        WmiSelectionManager selMgr = view != null ? view.getSelectionManager() : null;
        if (selMgr != null) {
            selMgr.createSelection(mdlPos1, mdlPos2);
        }
        
        // verify that we are not selecting from one field to another - operation not supported as yet...
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)view.getModel();
        try {
            // The read lock is released in the finally block even if reading the highlighter
            // throws.
            WmiModelLock.readLock(docModel, true);
            WmiHighlightPainter painter = view.getSelection().getSelectionHighlighter();
            if (painter != null) {
                Rectangle bounds = painter.getBounds();
                // A highlighter with no bounds or at most 1 pixel wide drops the selection, and
                // the caret is placed at the second position.
                if (bounds == null || bounds.width <= 1) {
                    // we are selecting across two field, can't support that right now...
                    view.setSelection(null);
                    
                    ((WmiPositionedView)reference).setPositionMarker(this.offset);
                    
                }
            }
        }
        finally {
            WmiModelLock.readUnlock(docModel);
        }
    }
    
    public void select(WmiView view) throws WmiNoReadAccessException {
        // Select the entire something
        this.reference = view;
        // -1 marks a whole-view selection rather than a caret offset.
        this.offset = -1;
        WmiMathDocumentView docView = view.getDocumentView();
        WmiSelectionManager selMgr = docView.getSelectionManager();
        selMgr.selectModel(view.getModel());        
    }

    public void moveToParagraphEnd() throws WmiNoReadAccessException {
        if (parentRowView != null) {
            // Right or end means move to the end of the current row view.
            rowIndex = parentRowView.getChildCount() - 1;
            WmiView childView = parentRowView.getChild(rowIndex);
            if (childView instanceof WmiInlineView) {
                parentInlineView = (WmiInlineView)childView;
            } else {
                parentInlineView = null;
            }
            // The text length is the line offset of the line's end. When the last row child is not
            // an inline view there is no line, and updateOffset does nothing.
            text = null;
            this.updateOffset(this.getText().length());
        }
    }

    /**
     * Cursor markers are painted using either a WmiResizableContainerView
     * or a WmiTraversableView.  updateMarker() drills into the current
     * position view to find where the WmiResizableContainerView or
     * WmiTraversableView is, and tells it to draw it's cursor
     */
    public boolean updateMarker() {
        // Returns true unless an inline view reports otherwise while setting its marker.
        boolean isLeadingLine = true;
        WmiView marker = null;
        boolean painted = false;
        WmiMathDocumentView view;
        int handle;
        WmiPositionMarker positionMarker = null;
        int childCount;

        if (reference == null) {
            return isLeadingLine;
        }
        
        view = reference.getDocumentView();
        // Outside a selection command any existing selection is cleared, so the caret replaces it.
        if( selectionCommand ){
            updateSelection();
        } else if (view != null) {
            WmiSelection documentSelection = view.getSelection();
            if (documentSelection != null) {
                view.setSelection(null);
                view.repaint();
            }
        }

        marker = reference;
        while (!painted) {
            if (WmiViewUtil.isTraversableView(marker)) {
                // Is traversable.  Probably not a leaf
                ((WmiPositionedView)marker).setPositionMarker(this.offset);
                painted = true;
            } else if (marker instanceof WmiResizableContainerView) {
                // It's a field
                ((WmiResizableContainerView)marker).setPositionMarker(this.offset);
                painted = true;
            } else if (marker instanceof WmiCompositeView) {
                WmiCompositeView parent = (WmiCompositeView)marker;
                childCount = parent.getChildCount();
                if (childCount > 0) {
                    // While descending through composites that cannot hold the marker, offset 0
                    // picks the first child and any other offset the last. The reference follows
                    // that descent.
                    handle = offset == 0 ? 0 : childCount - 1;
                    reference = marker = parent.getChild(handle);
                } else {
                    break;
                }
            } else {
                // Leaves are not positionable.
                break;
            }
        }

        // When nothing could take the marker, the last positioned view reached receives it.
        if (!painted && marker instanceof WmiPositionedView) {
            // Sometimes we use the mouse to click in an area that has no view.  The marker is
            // set with the last contiguous positioned view.
            
            // Unless something happened, we haven't painted. Read the return value from inline view
            if(marker instanceof WmiInlineView)
                isLeadingLine = (((WmiInlineView)marker).setPositionMarkerWithReturnValue(offset));
            else ((WmiPositionedView)marker).setPositionMarker(offset);
            if(view != null)
                positionMarker = view.getPositionMarker();
        }


        if(view != null) positionMarker = view.getPositionMarker();

        // The marker is shown and scrolled into view only when a traversable view or a field
        // painted it.
        if (positionMarker != null && painted) {
            positionMarker.show();
            positionMarker.scrollVisible();
        }
        
        return isLeadingLine;
    }
    
    private void updateSelection(){
        WmiSelectionManager selectionManager;
        WmiMathDocumentView view = this.reference.getDocumentView();
        if(view != null) {
            selectionManager = view.getSelectionManager();
            selectionManager.updateSelection(reference, offset);
        }
    }
    
    public boolean viewRepeatable(){
        boolean res = false;
        if (reference != null && WmiViewUtil.isTraversableView(reference)){
            // Only traversable views can report themselves repeatable; any other reference gives
            // false.
            res = ((WmiTraversableView)reference).isRepeatable();
        }
        return res;
    }
}
