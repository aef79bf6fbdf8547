package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiCompositeView;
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
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * A cursor location
 */
public class CursorPosition
{
    /**
     * The view holding the cursor and the offset inside it; row, inlineView, inlineIndex and
     * cachedText are derived from currentView by refresh().
     */
    private WmiView currentView;
    private int offset;

    /**
     * Derived by refresh(): the nearest enclosing row, and the child of that row that contains
     * currentView.
     */
    private WmiRowView row = null;
    private WmiInlineView inlineView = null;
    private int inlineIndex = -1;

    /**
     * The offset of the cursor position in the inline view.
     */
    private int inlineOffset = -1;
    /**
     * Text of inlineView built by getText2(); refresh() clears it so it is rebuilt.
     */
    private String cachedText = null;
    private boolean showSelection;

    /**
     * Construct a cursor position object from a given view and offset.
     */
    public CursorPosition(WmiView view, int offset, boolean showSelection)
    {
        this.currentView = view;
        this.offset = offset;
        this.showSelection = showSelection;
        // Fills in row and inline view for the starting view.
        refresh();
    }

    /**
     * Finds the nearest WmiRowView ancestor and the row child that contains currentView. With no
     * row ancestor all derived fields are reset; inlineOffset is cleared so it is recomputed.
     */
    public void refresh()
    {
        WmiCompositeView parent = currentView.getParentView();
        WmiView tempChild = currentView;

        // tempChild always ends as the direct child of parent, so when the loop stops at a row it
        // is the row child on the path to currentView.
        while (parent != null)
        {
            if (parent instanceof WmiRowView)
            {
                break;
            }
            tempChild = parent;
            parent = parent.getParentView();
        }
        if (parent != null)
        {
            row = (WmiRowView) parent;
            inlineIndex = parent.indexOf(tempChild);
            if (inlineIndex >= 0)
            {
                WmiView child = parent.getChild(inlineIndex);
                if (child instanceof WmiInlineView)
                {
                    inlineView = (WmiInlineView) child;
                }
                else
                {
                    inlineView = null;
                }
            }
        }
        else
        {
            row = null;
            inlineView = null;
            inlineIndex = -1;
        }
        // The inline view may have changed, so the text must be rebuilt on the next getText2().
        cachedText = null;
        inlineOffset = -1;
    }

    /**
     * Set the current cursor position.
     * 
     * @param view
     *        the view that the cursor is in
     * @param offset
     *        the offset within the view
     */
    public void setPosition(WmiView view, int offset)
    {
        // Only the view and offset change; row, inline view and cached text keep their values
        // until refresh() is called.
        this.currentView = view;
        this.offset = offset;
    }

    /**
     * Return the view that represents the current cursor position
     * 
     * @return the view
     */
    public WmiView getView()
    {
        return currentView;
    }

    /**
     * Get the offset from the start of this view
     * 
     * @return the offset
     */
    public int getOffset2()
    {
        return offset;
    }

    /**
     * Return the inline view for this position - the inline view that is a direct child of the nearest enclosing
     * row.
     * 
     * @return The inline view
     */
    public WmiInlineView getInlineView()
    {
        return inlineView;
    }

    /**
     * Adds the text of every text view nested under view, depth first; other leaf views add
     * nothing here.
     */
    private void appendText(WmiCompositeView view, StringBuffer buffer) throws WmiNoReadAccessException
    {
        for (int i = 0; i < view.getChildCount(); i++)
        {
            WmiView child = view.getChild(i);
            if (child instanceof WmiTextView)
            {
                buffer.append(((WmiTextView) child).getText());
            }
            else if (child instanceof WmiCompositeView)
            {
                appendText((WmiCompositeView) child, buffer);
            }
        }
    }

    /**
     * Return the text that comprises the inline view.
     * 
     * @return The text
     */
    public String getText2() throws WmiNoReadAccessException
    {
        // Returns the empty string when there is no inline view, and otherwise reuses cachedText
        // until refresh() clears it.
        if (inlineView == null)
        {
            cachedText = null;
        }
        else if (cachedText == null)
        {
            StringBuffer temp = new StringBuffer();
            WmiView child;

            int count = inlineView.getChildCount();
            for (int i = 0; i < count; i++)
            {
                child = inlineView.getChild(i);
                if (child instanceof WmiTextView)
                {
                    temp.append(((WmiTextView) child).getText());
                }
                else if (child instanceof WmiCompositeView)
                {
                    appendText((WmiCompositeView) child, temp);
                }
                else
                {
                    // any other view counts as a single character
                    temp.append("x");
                }
            }

            cachedText = temp.toString();
        }

        if (cachedText == null)
        {
            cachedText = new String();
        }

        return cachedText;
    }

    /**
     * Get the offset from the start of the inline view
     * 
     * @return The offset
     */
    public int getInlineOffset() throws WmiNoReadAccessException
    {
        // The result is cached: it is computed only while inlineOffset is negative, and
        // setInlineOffset() stores its value here directly.
        if (inlineView == null)
        {
            inlineOffset = -1;
        }
        else if (inlineOffset < 0)
        {
            // Example: inline children are text "ab" and a composite holding text "cd", and the
            // cursor is at offset 1 in "cd". That gives 0 inside the composite, plus 2 for the
            // composite inside the inline view, plus 1, so 3.
            inlineOffset = 0;
            WmiView child = currentView;
            WmiCompositeView parent = child.getParentView();

            // look for relative offset against each
            // parent. Start with parent of main position and
            // stop once we hit the inline view parent
            while (parent != inlineView)
            {
                // -1 means child is not under parent, and the whole result becomes -1.
                int offsetInParent = offsetOfChild(parent, child);
                if (offsetInParent < 0)
                {
                    inlineOffset = -1;
                    break;
                }

                // offset actual
                inlineOffset += offsetInParent;
                // register parent
                child = parent;
                parent = parent.getParentView();
            }

            if (inlineOffset >= 0)
            {
                int offsetInInline = offsetOfChild(inlineView, child);

                if (offsetInInline >= 0)
                {
                    inlineOffset += offsetInInline;
                    inlineOffset += offset;
                }
                else
                {
                    inlineOffset = -1;
                }
            }
        }

        return inlineOffset;
    }

    /**
     * Sum of lengthOf() over the siblings before child. Example: siblings of length 2 and 3, then
     * child, gives 5. Returns -1 when child is not a child of parent.
     */
    public int offsetOfChild(WmiCompositeView parent, WmiView child) throws WmiNoReadAccessException
    {
        int result = -1;

        int index = parent.indexOf(child);
        if (index >= 0)
        {
            result = 0;

            // look through all the children upto the index
            for (int i = 0; i < index; i++)
            {
                result += lengthOf(parent.getChild(i));
            }
        }

        return result;
    }

    public void setPositionAtX(WmiPositionedView view, int x) throws WmiNoReadAccessException
    {
        // figure out the offset
        Point loc = WmiViewUtil.getAbsoluteOffset(view);

        // Left of the view puts the cursor at offset 0; right of its width puts it at the end.
        if (loc.x > x)
        {
            setPosition(view, 0);
        }
        else if (x > loc.x + view.getWidth())
        {
            currentView = view;

            // place the cursor at the end of the view
            offset = lengthOf(view);
        }
        else
        {
            if (WmiViewUtil.isTraversableView(view))
            {
                // normalize the point
                loc.x = x - loc.x;
                loc.y = view.getHeight() / 2;

                int value = ((WmiTraversableView) view).getOffset(loc);
                // A negative offset leaves the cursor where it was.
                if (value >= 0)
                {
                    this.currentView = view;
                    this.offset = value;
                }
            }
            else
            {
                currentView = view;
                offset = 0;
            }
        }
    }

    /**
     * Find the nearest view at a location
     * 
     * @param model
     *        the view to work in
     * @param location
     *        the point to look for
     * @return true if a view was found at the point
     */
    public boolean setPositionNearest(WmiPositionedView model, Point location)
    {

        boolean found = false;

        WmiViewPosition value = WmiViewUtil.findNearestView(model, location);
        if (value != null)
        {
            currentView = value.getView();
            offset = value.getOffset();
            found = true;
        }

        return found;
    }

    /**
     * A text view counts end minus start offset, a traversable view its traversable count, and any
     * other view 1. This matches the "x" that getText2() appends for such views.
     */
    public static int lengthOf(WmiView child) throws WmiNoReadAccessException
    {
        int length = 1;
        if (child instanceof WmiTextView)
        {
            length = ((WmiTextView) child).getEndOffset() - ((WmiTextView) child).getStartOffset();
        }
        else if (WmiViewUtil.isTraversableView(child))
        {
            length = ((WmiTraversableView) child).getTraversableCount();
        }
        return length;
    }

    /**
     * Set the offset of the inline view
     * 
     * @param value
     *        The offset
     */
    public void setInlineOffset(int value) throws WmiNoReadAccessException
    {
        // Maps an offset in the inline view to a child and an offset in it. endValue >= value
        // means a boundary offset lands at the end of the earlier child. Example: child lengths 2
        // and 3, value 2 gives the first child at 2, value 4 gives the second child at 2.
        if (inlineView == null)
        {
            return;
        }

        // find the child we are in
        int count = inlineView.getChildCount();

        // offset already counted
        WmiView selected = null;
        // start of selected view
        int position = 0;
        WmiView child = null;

        for (int i = 0; i < count; i++)
        {
            child = inlineView.getChild(i);
            int length = lengthOf(child);

            // is it in here?
            int endValue = length + position;
            if (endValue >= value)
            {
                selected = child;
                break;
            }

            // if not, register
            position = endValue;
        }

        // value is past the total length, so the cursor goes to the end of the last child.
        if (selected == null)
        {
            // put it just past the last element
            currentView = child;
            offset = lengthOf(child);
        }
        else
        {
            currentView = selected;
            offset = value - position;
        }

        // set the inline offset for later use
        this.inlineOffset = value;
    }

    /**
     * direction > 0 moves down, anything else moves up. Returns false when no view is found that
     * way or a whole-only ancestor blocks the move.
     */
    public boolean moveVertically(int direction) throws WmiNoReadAccessException
    {
        boolean isMoved = false;
        WmiView view = getView();
        WmiPositionedView nextView = null;

        // Find the next leaf view in that direction
        while (view instanceof WmiPositionedView)
        {
            // Climbs ancestors until one has a neighbour in that direction.
            nextView = ((WmiPositionedView) view).getNextView((direction > 0) ? 1 : 0);
            if (nextView != null)
            {
                break;
            }
            view = view.getParentView();

            // don't travel past a view that may only be traversed as a whole
            if (view instanceof WmiTraversableView
                && (((WmiTraversableView) view).getTraversalType() & 0x10) != 0)
            {
                return false;
            }
        }

        // Figure out the current x position of the view.
        WmiPositionedView root = (WmiPositionedView) getView();
        Point currentLocation = WmiViewUtil.getAbsoluteOffset(root);

        // Uses the document's last horizontal position, not the cursor's own x, so repeated
        // vertical moves keep the same column.
        currentLocation.x = root.getDocumentView().getLastHorizontalPosition();
        int requestedX = currentLocation.x;

        // Once the next leaf view has been located, traverse
        // up the tree looking for the next view for navigation
        // starting at the root until we find a nested view.
        int deltaY;
        Point nextViewOffset = null;

        if (nextView != null)
        {
            nextViewOffset = WmiViewUtil.getAbsoluteOffset(nextView);
            // Downward navigation.  Set deltaY to be equal to the difference from the bottom
            // edge of the view to the nearest leaf view (a negative number) to treat the bottom
            // edge as the top edge of the leaf view.
            // Upward navigation.  Set deltaY to be equal to the difference from the top of the
            // view to the nearest leaf view (a positive number) to treat the top edge as the
            // top edge of the leaf view.  In effect we are looking for the view that is located
            // at the same position with respect to the nearest leaf view for navigation as
            // the guest view is with respect to the original view.

            deltaY = (direction > 0) ? -currentLocation.y : (nextView.getHeight() - currentLocation.y);
            currentLocation.translate(-nextViewOffset.x, deltaY);
        }

        // Descends through views for navigation until it reaches a traversal-type 8 view or one
        // with no guest, then places the cursor by x.
        while (nextView != null)
        {

            if (WmiViewUtil.isTraversableView(nextView) && ((WmiTraversableView) nextView).getTraversalType() == 8)
            {
                setPositionAtX(nextView, requestedX);
                // setPositionAtX() changes currentView, so the derived row and inline view must be
                // rebuilt.
                refresh();
                isMoved = true;
                break;
            }

            WmiPositionedView guestView = nextView.getViewForNavigation(
                    (direction > 0) ? -2 : -1, currentLocation);

            if (guestView == null)
            {
                setPositionAtX(nextView, requestedX);
                refresh();
                isMoved = true;
                break;
            }

            nextView = guestView;
            // Translate the location to match the new view for navigation.
            currentLocation.translate(-guestView.getHorizontalOffset(), -guestView.getVerticalOffset());
        }

        return isMoved;
    }

    /**
     * direction -1 steps from the selection start, any other value from the end. offsets is a
     * one-element array that extractView() fills. The move is refused unless the new offset lies
     * in [0, count).
     */
    public boolean moveInSelection(int direction) throws WmiNoReadAccessException
    {
        WmiMathDocumentView documentView = getView().getDocumentView();
        WmiSelection selection = documentView.getSelection();
        int[] offsets = new int[1];

        boolean isMoved = false;

        if (selection != null)
        {
            // Find the edge of the selection that matches direction
            WmiViewPath anchor = (direction == -1) ? selection.getSelectionStartPath() : selection.getSelectionEndPath();
            if (anchor != null)
            {
                WmiView view = anchor.extractView(documentView, offsets);

                if (WmiViewUtil.isTraversableView(view))
                {
                    // Calculate the desired new offset
                    offsets[0] += direction;
                    // Check that this is within acceptable ranges
                    int count = ((WmiTraversableView) view).getTraversableCount();
                    if (offsets[0] >= 0 && offsets[0] < count)
                    {
                        // set the position of the cursor
                        setPosition(view, offsets[0]);
                        isMoved = true;
                    }
                }
            }
        }

        return isMoved;
    }

    /**
     * direction > 0 means forward. Forward checks traversal flag 4 while climbing and flag 2 while
     * descending; backward checks the reverse. Entering from the front gives offset 0 and from the
     * back gives -1.
     */
    public boolean moveHorizontally(int direction) throws WmiNoReadAccessException
    {
        boolean isMoved = false;

        WmiView view = getView();
        WmiPositionedView nextView = null;

        // Find the next leaf view in that direction
        while (view instanceof WmiPositionedView)
        {
            nextView = ((WmiPositionedView) view).getNextView((direction > 0) ? 3 : 2);
            if (nextView != null)
            {
                break;
            }

            // find next view, keep going up the tree until we find one
            view = view.getParentView();

            // Non-traversable ancestors are passed over without checking flags.
            if (!WmiViewUtil.isTraversableView(view))
            {
                continue;
            }

            // don't travel past a view that may only be traversed as a whole
            int type = ((WmiTraversableView) view).getTraversalType();
            if ((type & 0x10) != 0)
            {
                return false;
            }

            // if we're moving forward, just return it
            if ((direction == 1) && (type & 4) != 0)
            {
                // -1 is stored as the offset; showPosition() takes a nonzero offset on a composite
                // to mean its last child.
                setPosition(view, -1);
                isMoved = true;
                break;
            }

            // if we're moving backward, just return it
            if ((direction == -1) && (type & 2) != 0)
            {
                setPosition(view, 0);
                isMoved = true;
                break;
            }
        }

        // a resizable container takes the cursor directly
        if (nextView instanceof WmiResizableContainerView)
        {
            setPosition(nextView, 0);
            isMoved = true;
        }

        if (!isMoved)
        {
            // Traverse back down the tree starting from the next view for navigation
            Point location = new Point(0, 0);
            // Forward searches from the top-left corner (0,0); backward searches from the
            // bottom-right corner of each view.
            while (nextView instanceof WmiPositionedView)
            {

                if (WmiViewUtil.isTraversableView(nextView) && ((WmiTraversableView) nextView).getTraversalType() == 8)
                {
                    setPosition(nextView, (direction < 0) ? -1 : 0);
                    return true;
                }

                // When moving backward, search from the bottom-right corner of the view.
                if (direction < 0)
                {
                    location = new Point(nextView.getWidth(), nextView.getHeight());
                }
                WmiPositionedView guestView = nextView.getViewForNavigation(
                        (direction > 0) ? -4 : -3, location);

                // Check the traversal flags of the view to move to
                if (WmiViewUtil.isTraversableView(guestView))
                {
                    int type = ((WmiTraversableView) guestView).getTraversalType();
                    if (direction == 1 && (type & 2) != 0)
                    {
                        setPosition(guestView, 0);
                        isMoved = true;
                    }
                    else if (direction == -1 && (type & 4) != 0)
                    {
                        setPosition(guestView, -1);
                        isMoved = true;
                    }
                    else if (type == 8)
                    {
                        setPosition(guestView, 0);
                        isMoved = true;
                    }
                    if (isMoved)
                    {
                        return isMoved;
                    }
                }

                if (guestView == null)
                {
                    // location is local to nextView, so it is moved into absolute coordinates
                    // before calling setPositionAtX().
                    Point offset = WmiViewUtil.getAbsoluteOffset(nextView);
                    setPositionAtX(nextView, location.x + offset.x);
                    return true;
                }

                nextView = guestView;
            }
        }

        return isMoved;
    }

    /**
     * Moves the cursor to the start of the row.
     */
    public void moveToStart()
    {
        // Requires a row, and requires that its first child is an inline view; otherwise the cast
        // fails.
        inlineView = (WmiInlineView) row.getChild(0);
        currentView = inlineView.getChild(0);
        inlineIndex = 0;
        offset = 0;
        cachedText = null;
        inlineOffset = -1;
    }

    /**
     * Selects a view.
     * 
     * @param view
     *        the view to select
     */
    public void selectView(WmiView view) throws WmiNoReadAccessException
    {
        this.currentView = view;
        this.offset = -1;
        // offset -1, as used elsewhere, is passed with the selected view; the model is selected
        // through the view factory's model selector.
        view.getDocumentView().getSelectionManager().selectModel(view.getModel());
    }


    public void moveToEnd() throws WmiNoReadAccessException
    {
        // inlineView must be set before getText2(), since the end offset is the length of its
        // text. If the last child is not inline, setInlineOffset() does nothing.
        inlineIndex = row.getChildCount() - 1;
        WmiView view = row.getChild(inlineIndex);

        if (view instanceof WmiInlineView)
        {
            inlineView = (WmiInlineView) view;
        }
        else
        {
            inlineView = null;
        }

        // get the length
        cachedText = null;
        inlineOffset = -1;
        this.setInlineOffset(getText2().length());
    }

    public void showPosition()
    {
        // Remove selection.
        WmiMathDocumentView documentView = currentView.getDocumentView();
        // With showSelection the view factory is notified and any selection stays. Otherwise an
        // existing selection is cleared and repainted.
        if (showSelection)
        {
            notifyViewFactory();
        }
        else if (documentView != null)
        {
            if (documentView.getSelection() != null)
            {
                // do not draw selection
                documentView.setSelection(null);
                documentView.repaint();
            }
        }
        WmiPositionMarker positionMarker = null;
        boolean flag = false;
        // Composite views pass the marker down: offset 0 goes to the first child, any other offset
        // to the last, until a traversable or resizable container view takes it.
        while (!flag)
        {
            if (WmiViewUtil.isTraversableView(currentView))
            {
                ((WmiPositionedView) currentView).setPositionMarker(this.offset);
                flag = true;
            }
            else if (currentView instanceof WmiResizableContainerView)
            {
                ((WmiResizableContainerView) currentView).setPositionMarker(this.offset);
                flag = true;
            }
            else if (currentView instanceof WmiCompositeView)
            {
                // descend to the first or last child
                WmiCompositeView compositeView = (WmiCompositeView) currentView;
                if (compositeView.getChildCount() > 0)
                {
                    if (this.offset == 0)
                    {
                        currentView = compositeView.getChild(0);
                        continue;
                    }
                    currentView = compositeView.getChild(compositeView.getChildCount() - 1);
                    continue;
                }
                break;
            }
            else
            {
                break;
            }
        }
        if (!flag && currentView instanceof WmiPositionedView)
        {
            ((WmiPositionedView) currentView).setPositionMarker(this.offset);
            if (documentView != null)
            {
                positionMarker = documentView.getPositionMarker();
            }
        }
        if (documentView != null)
        {
            positionMarker = documentView.getPositionMarker();
        }
        // The marker is shown and scrolled into view only when such a view took it; the fallback
        // on line 734 sets it without showing it.
        if (positionMarker != null && flag)
        {
            positionMarker.show();
            positionMarker.scrollVisible();
        }
    }

    private void notifyViewFactory()
    {
        WmiMathDocumentView documentView = currentView.getDocumentView();
        if (documentView != null)
        {
            documentView.getSelectionManager().updateSelection(currentView, offset);
        }
    }

    /**
     * Tests whether the current cursor is in a repeatable view
     * 
     * @return true if the current view is repeatable
     */
    public boolean isInRepeatableView()
    {
        boolean result = false;
        if (currentView != null && WmiViewUtil.isTraversableView(currentView))
        {
            if (((WmiTraversableView)currentView).isRepeatable())
            {
                result = true;
            }
        }
        return result;
    }
}
