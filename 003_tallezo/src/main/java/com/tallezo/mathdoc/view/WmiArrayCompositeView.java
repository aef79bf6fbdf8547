package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelObserver;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

/**
 * This class provides an implementation of {@link WmiView} that uses an array
 * to store its' child views.
 */
public class WmiArrayCompositeView extends WmiGenericView implements WmiCompositeView, WmiPositionedView {

    /**
     * Slots childOffset through childCount-1 hold the live children. The array may be longer than
     * childCount, and slots below childOffset are null after splitView.
     */
    protected WmiView[] children;
	protected int childCount = 0;
    // number of leading array entries that were moved out by splitView
    private int childOffset = 0;

    /**
     * Constructs a new composite view with the given model, document view and
     * parent view.
     *
     * @param model    the {@link ModelNode} that this {@link WmiView} is based on
     * @param view     the {@link WmiMathDocumentView} that this {@link WmiView} belongs to
     * @param parent   the parent {@link WmiCompositeView}
     */
    public WmiArrayCompositeView(ModelNode model, WmiMathDocumentView view, WmiCompositeView parent) {
        super(model, view, parent);
    }

    /**
     * Constructs a new composite view with the given model and document view.
     *
     * @param model    the {@link ModelNode} that this {@link WmiView} is based on
     * @param view     the {@link WmiMathDocumentView} that this {@link WmiView} belongs to
     */
    public WmiArrayCompositeView(ModelNode model, WmiMathDocumentView view) {
        super(model, view);
    }

    /**
     * Determines if the fragments created from bisection should be merged on update.
     *
     * @return false, the fragments of this view are not merged
     */
    public boolean mergeFragmentsOnUpdate() {
        return false;
    }

	/**
	 * Appends at the raw end of the array, so the new view's child index is childCount -
	 * childOffset. A null view is stored but has no parent to set.
	 */
	public void appendView(WmiView view) {
        ensureCapacity(childCount + 1);
        children[childCount++] = view;
		if (view != null) {
			view.setParentView(this);
		}
	}

	/**
	 * index is used as a raw array index, without adding childOffset. Every other slot is copied,
	 * including unused capacity past childCount, so the new array is exactly one shorter than the
	 * old one.
	 */
	public void removeChild(int index) {
        WmiView[] newChildren = new WmiView[children.length - 1];
        int newIndex = 0;
        for (int i = 0; i < children.length; i++) {
            if (i != index) {
                newChildren[newIndex] = children[i];
                newIndex++;
            }
        }

        childCount--;
        children = newChildren;
	}

	/**
	 * The first branch calls setParentView without a null check, so view must be non-null there.
	 * Any index at or past the last child appends.
	 */
	public void insertView(WmiView view, int index) {
		// translate to an index into the children array
		int actualIndex = index + childOffset;
		if (actualIndex < childCount) {
            ensureCapacity(childCount + 1);
			System.arraycopy(children, actualIndex, children, actualIndex + 1, childCount - actualIndex);
			childCount++;
			children[actualIndex] = view;
			view.setParentView(this);
		} else { //special case for end of child list...
			appendView(view);
		}
	}

	/**
	 * index is a raw array index and childOffset is not added. The tail is shifted right by len
	 * before the new views are copied in, and the first len entries of views must all be non-null.
	 */
	public void insertViews(WmiView[] views, int len, int index) {
        ensureCapacity(childCount + len);
		if (childCount > index) {
			System.arraycopy(children, index, children, index + len, childCount - index);
		}
		for (int i = 0; i < len; i++) {
			views[i].setParentView(this);
		}
		System.arraycopy(views, 0, children, index, len);
		childCount += len;
	}

    /**
     * The result is relative to childOffset. A view that is not found gives -1 - childOffset,
     * which equals -1 only while childOffset is 0, so test for a negative result.
     */
    public int indexOf(WmiView target) {
        int counter = -1;
        if (children != null) {
            for (int i = childOffset; i < children.length; i++) {
                if (children[i] == target) {
                    counter = i;
                    break;
                }
            }
        }
        return counter - childOffset;
    }

	/**
	 * Returns null for an index outside the live range, as well as for a null slot.
	 */
	public WmiView getChild(int index) {
		int actualIndex = index + childOffset;
		WmiView result = null;
		if (children != null) {
            if (actualIndex >= childOffset && actualIndex < childCount) {
                result = children[actualIndex];
            }
        }
        return result;
	}

	public int getChildCount() {
		return childCount - childOffset;
	}

	/**
	 * The replaced view is not released, and the new view's parent is not set here.
	 */
	public void replaceChild(WmiView newChild, int index) {
		children[index + childOffset] = newChild;
	}

	public void layoutView() throws NoReadAccessException {
		// Invalid children are laid out, and flagged for repaint, before this view's own layout
		// runs.
		validateChildren();
		super.layoutView();
	}

	/**
	 * Rebuilds the child views from the model, reusing the existing child views
	 * where they still represent the same model nodes.
	 */
	public void updateView() throws NoReadAccessException {
        try {
            ModelNode node = this.getModel();
            if (node instanceof CompositeModel) {
                CompositeModel composite = (CompositeModel)node;
                // Slots can come back null: for null or detached model children, when no factory
                // exists, or after singleChildUpdate clears a detached view.
                if (childCount == 0) { // no children in the view -- create views
                    initializeView(composite);
                } else if (composite.getChildCount() == 1 && childCount == 1) { // one child in the model, one child in the view
                    singleChildUpdate(composite);
                } else {
                    compoundUpdate(composite);
                }

                // check if the child elements of the array are null, if so then
                // remove those elements and compact the array.
                for (int i=0; i < childCount; ) {
                    // Compacts in place. For example, [A, null, B] with childCount 3 becomes [A,
                    // B, B] with childCount 2. The stale slot past childCount is not cleared.
                    if (children[i] == null) {
                        if (i < childCount-1) {
                            // copy the rest of the array over this element
                            System.arraycopy(children, i+1, children, i, childCount-i-1);
                        }
                        childCount--;  // we've shifted everything, so we need to decrement the number of children
                    } else {
                        i++;
                    }
                }
            }
        } catch (NoReadAccessException e) {
            // A read failure is reported rather than rethrown, and super.updateView still runs.
            ExceptionDialog.report(e);
        }
        super.updateView();
	}

    /**
     * Tests if the given model node is observed by exactly one view of the
     * specified document view
     *
     * @param model  the model node to test
     * @param docView  the document view to test
     * @return  true if exactly one observing view belongs to the document view, false otherwise
     */
    public static boolean hasUniqueViewObserver(ModelNode model, WmiMathDocumentView docView) {
        // Only WmiView observers whose document view is docView are counted, so views of other
        // documents don't matter. A null model gives false. The update methods reuse a child view
        // only when this returns true, so a model shown twice in one document gets fresh views.
        int count = 0;
        if (model != null) {
            ModelObserver observer = model.getFirstObserver();
            while (observer != null) {
                if (observer instanceof WmiView) {
                    if (((WmiView)observer).getDocumentView() == docView) {
                        count++;
                    }
                }
                observer = observer.getNextObserver();
            }
        }

        return (count == 1);
    }

    public String debugPrint(int indent) throws NoReadAccessException {
        StringBuffer sb = new StringBuffer();

        String nodeName = getDebugName();
        sb.append("\n");
        sb.append(createIndent(indent));
        sb.append("<");
        sb.append(nodeName);
        sb.append(" x = ");
        sb.append(getHorizontalOffset());
        sb.append(" y = ");
        sb.append(getVerticalOffset());
        sb.append(" width = ");
        sb.append(this.width);
        sb.append(" height = ");
        sb.append(this.height);
        if (childCount == 0) {
            sb.append("/>");
        } else {
            sb.append(">");
            for (int i = childOffset; i < childCount; i++) {
                WmiView childView = children[i];
                if (childView != null) {
                    sb.append(childView.debugPrint(indent + 2));
                } else {
                    sb.append("<NULL/>");
                }
            }
            sb.append("\n");
            sb.append(createIndent(indent));
            sb.append("</");
            sb.append(nodeName);
            sb.append(">");
        }

        return sb.toString();
    }

    public WmiView copyView() {
        WmiArrayCompositeView clonedView = (WmiArrayCompositeView)super.copyView();

        // copy the children
        int viewCount = childCount - childOffset;
        // Children are deep-copied into a tight array starting at index 0, so no leading empty
        // slots are carried over. Every live child must be non-null, because copyView is called on
        // each.
        clonedView.children = new WmiView[viewCount];
        for (int i = 0; i < viewCount; i++) {
            WmiView child = children[i+childOffset].copyView();
            clonedView.children[i] = child;
            child.setParentView(clonedView);
        }
        clonedView.childCount = viewCount;
        // Add the navigational links between the children
        clonedView.addNavigationLinks();
        return clonedView;
    }

    public WmiView splitView(int splitOffset, int viewOffset) {
        WmiArrayCompositeView clonedView = null;
        try{
            // The clone is shallow at first, so it shares this view's array until its own fields
            // are replaced below.
            clonedView = (WmiArrayCompositeView) clone();
        } catch (CloneNotSupportedException e) {
            ExceptionDialog.report(e);
        }
        // The first splitOffset live children move to the clone. The next viewOffset children are
        // only cleared from this view. For example, with childOffset 0, five children, splitOffset
        // 2 and viewOffset 1, the clone gets children 0 and 1, slots 0 to 2 here become null, and
        // childOffset becomes 3. getChildCount is then 2, and getChild(0) is the former child 3.
        WmiView[] newChildren = new WmiView[splitOffset];
        System.arraycopy(children, childOffset, newChildren, 0, splitOffset);
        Arrays.fill(children, childOffset, childOffset + splitOffset + viewOffset, null);
        // childCount is left unchanged, so the cleared slots are hidden only by the raised offset.
        childOffset += (splitOffset + viewOffset);

        clonedView.childCount = splitOffset;
        clonedView.children = newChildren;
        // The clone gets no navigation links of its own.
        clonedView.previousViews = null;
        clonedView.nextViews = null;
        clonedView.childOffset = 0;
        for (int i = 0; i < splitOffset; i++) { // adjust views' parents
            clonedView.children[i].setParentView(clonedView);
        }
        // Both halves now have different children, so both need a new layout.
        this.markInvalid(1);
        clonedView.markInvalid(1);
        return clonedView;
    }

    public void draw(Graphics g, WmiRenderPath path, Rectangle dirtyBounds) {
        path.push(getHorizontalOffset(), getVerticalOffset());
        drawChildren(g, path, dirtyBounds);
        path.pop();
    }

    protected void drawChildren(Graphics g, WmiRenderPath path, Rectangle dirtyBounds) {
        WmiPositionedView posView;
        // Walks the raw array from 0, including null slots below childOffset. path.next runs for
        // every slot, so the path position stays equal to the array index. Non-null children must
        // be WmiPositionedView.
        for (int i = 0; i < childCount; i++) {
            posView = (WmiPositionedView)children[i];
            if (posView != null) {
                posView.draw(g, path, dirtyBounds);
            }
            path.next();
        }
    }

    /**
    * Gets the child view that intersects the mouse location
    *
    * @param pt   the mouse location used in the search of the matching child node
    * @return     the child view at the specified mouse location
    * 
    */
    public WmiPositionedView getChildView(Point pt) {
        WmiView child;
        WmiPositionedView view = null;
        // Returns the first child, in order, whose bounds contain pt. Returns null when none does.
        for (int i = 0; i < childCount; i++) {
            child = getChild(i);
            if (child instanceof WmiPositionedView) {
                Rectangle bounds = ((WmiPositionedView)child).getBounds();
                if (bounds != null) {
                    if (bounds.contains(pt)) {
                        return (WmiPositionedView)child;
                    }
                }
            }
        }
        return view;
    }

    /**
    * Gets the nearest child view to the point provided, searching in both directions
    * @param pt   the location used in the search of the nearest child node
    * @return     the nearest child view to the specified point
    * 
     * @see WmiCompositeView#getChildView(Point)
    */
    public WmiPositionedView getNearestChildView(Point pt) {
        return getNearestChildView(pt, 3);
    }

    // search modes: 1 vertical, 2 horizontal, 3 both
    protected int getChildError(Point pt, WmiPositionedView solution, int searchMode, boolean[] limits) {
        int childError = 0;
        Rectangle childBounds = solution.getBounds();
        int dx = 0;
        int dy = 0;
        if (childBounds.x > pt.x) {
            dx = (childBounds.x - pt.x);
            if (searchMode == 2 || searchMode == 3) {
                limits[0] = true;
            }
        } else if (childBounds.x + childBounds.width < pt.x) {
            dx = (pt.x - childBounds.x - childBounds.width);
        }
        if (childBounds.y > pt.y) {
            dy = (childBounds.y - pt.y);
            if (searchMode == 1 || searchMode == 3) {
                limits[1] = true;
            }
        } else if (childBounds.y + childBounds.height < pt.y) {
            dy = (pt.y - childBounds.y - childBounds.height);
        }
        if (searchMode == 3) {
            childError = dx * dx + dy * dy;
        } else if (searchMode == 2) {
            childError = Math.abs(dx);
        } else if (searchMode == 1) {
            childError = Math.abs(dy);
        }
        return childError;
    }

    /**
     * A child containing pt wins at once. Otherwise the lowest error wins. On a tie, a later child
     * replaces the current solution unless it lies right of or below pt. Only navigable children
     * with bounds are considered, and the result is null when none qualify.
     */
    protected WmiPositionedView getNearestChildView(Point pt, int searchMode) {
        Rectangle childBounds;
        WmiView child;
        int childError, min = Integer.MAX_VALUE;
        boolean limits[] = null;
        WmiPositionedView solution = null;
        for (int i = 0; i < childCount; i++) {
            // limits is fresh for each child, so flags from one child never affect the next.
            limits = new boolean[]{false, false};
            child = getChild(i);
            if (child instanceof WmiPositionedView) {
                if (((WmiPositionedView)child).isNavagableView()) {
                    childBounds = ((WmiPositionedView)child).getBounds();
                    if (childBounds != null) {
                        if (childBounds.contains(pt)) {
                            return (WmiPositionedView)child;
                        }
                        childError = getChildError(pt, (WmiPositionedView)child, searchMode, limits);
                        if (childError < min) {
                            min = childError;
                            solution = (WmiPositionedView)child;
                        } else if (childError == min) {
                            if ((limits[0] || limits[1]) && solution != null) {
                                // the child lies beyond the point and a solution is already determined, don't update
                                continue;
                            }
                            solution = (WmiPositionedView)child;
                        }
                    }
                }
            }
        }
        return solution;
    }

    public void drawStub(Graphics g, WmiRenderPath path, Rectangle dirtyBounds) {
    }

    protected void validateChildren() throws NoReadAccessException {
        for (int i = 0; i < childCount; i++) {
            WmiView child = getChild(i);
            if (child instanceof WmiPositionedView) {
                if (!child.isLayoutValid()) {
                    ((WmiPositionedView)child).layoutView();
                    ((WmiPositionedView)child).checkRepaint();
                }
            }
        }
    }

    public void resetPaintFlags() {
        super.resetPaintFlags();
        // only iterate over the children if they have flags.
        for (int i = 0; i < childCount; i++) {
            WmiView child = getChild(i);
            if (child instanceof WmiPositionedView) {
                WmiPositionedView posChild = (WmiPositionedView)child;
                // Children with neither flag set are skipped, so subtrees with nothing to reset
                // are not walked.
                if (posChild.getCheckRepaint() || posChild.getForceRepaint()) {
                    ((WmiPositionedView)child).resetPaintFlags();
                }
            }
        }
    }

    protected void initializeView(CompositeModel composite) throws NoReadAccessException {
        // The array is sized exactly to the model's child count. Null or detached model children,
        // or a missing factory, leave null slots for the sweep in updateView to remove.
        childCount = composite.getChildCount();
        WmiView[] newChildArray = new WmiView[childCount];
        WmiEditController factory = getViewFactory();
        if (factory != null) {
            for (int i = 0; i < childCount; i++) {
                ModelNode childModel = composite.getChild(i);
                if (childModel != null && childModel.isAttached()) {
                    newChildArray[i] = factory.createView(composite.getChild(i), this);
                }
            }
        } else {
            ExceptionDialog.report(new Exception("Unable to locate view factory"));
        }
        children = newChildArray;
    }

    /**
     * Ensures that the {@link #children} array can hold <code>minCapacity</code> elements.  If
     * the child array has to be resized, then it will be resized such that it can hold
     * <code>(int)(1.5*currentCapacity)+1</code> elements.
     *
     * @param minCapacity  the minimum number of elements the {@link #children} array
     *                     must be able to hold
     */
    protected void ensureCapacity(int minCapacity) {
        if (children == null) {
            // The first allocation is exactly minCapacity. After that the array grows by half plus
            // one: for example, length 4 grows to 7, unless minCapacity is larger, in which case
            // minCapacity is used. Only the first childCount entries are copied.
            children = new WmiView[minCapacity];
        } else if (children.length < minCapacity) {
            // here we expand the array so that it is full size
            int newCapacity = (int)(1.5f*children.length) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            WmiView[] newChildren = new WmiView[newCapacity];
            System.arraycopy(children, 0, newChildren, 0, childCount);
            children = newChildren;
        }
    }

    /**
     * Updates the child by checking if the existing child is the same as the one in the
     * model.  If it is the same then the child is left untouched.  If the child is different
     * then the existing view is cleaned up, and a new one is installed.
     *
     * @param composite  the {@link CompositeModel} this view belongs to
     * @throws NoReadAccessException if unable to get read access to the view model
     */
    private void singleChildUpdate(CompositeModel composite) throws NoReadAccessException {
        ModelNode newChild = composite.getChild(0);
        WmiView currentChild = children[0];

        // first do a sanity check to see if we even have a child view.
        if (currentChild == null) {
            // With no existing view there is nothing to compare, and no view is created.
            return;
        }

        ModelNode childModel = currentChild.getModel();
        // if the model behind the view is no longer part of the document,
        // we simply delete it's view.
        if (childModel != null && !childModel.isAttached()) {
            // The slot is left null and then removed by the sweep in updateView.
            currentChild.release();
            children[0] = null;
            return;
        }

        // A new view is made when the model child changed, or when its model is observed by
        // another view in this document. Without a factory the old view stays.
        if ((childModel != newChild) || (!hasUniqueViewObserver(newChild, getDocumentView()))) {
            WmiEditController factory = getViewFactory();
            if (factory != null) {
                currentChild.release();
                children[0] = factory.createView(newChild, this);
            }
        }
    }

    /**
     * Updates the children by reusing the existing views of model nodes that are still
     * children of the model.  Views for new model nodes are created, and the views that
     * are no longer used are cleaned up.
     *
     * @param composite  the {@link CompositeModel} this view belongs to
     * @throws NoReadAccessException if unable to get read access to the view model
     */
    private void compoundUpdate(CompositeModel composite) throws NoReadAccessException {
        WmiMathDocumentView docView = getDocumentView();

        // childIndices is a permutation of the old slots. Entries before testStart are matched
        // views, and the rest are still unmatched. Swapping each match to testStart means a model
        // in unchanged order is found on the first try. For example, with old views for A, B, C
        // and new model B, C: B is found at k=1 and indices become [1,0,2]; C is found at k=2 and
        // indices become [1,2,0]; testStart is then 2, and slot 0 (A) is released below.
        int oldCount = childCount;
        int newCount = composite.getChildCount();
        WmiView[] updatedViews = new WmiView[newCount];
        int[] childIndices = new int[oldCount];
        int testStart = 0;
        WmiEditController factory = getViewFactory();

        for (int i = 0; i < oldCount; i++) {
            childIndices[i] = i;
        }

        for (int i = 0; i < newCount; i++) {
            ModelNode newChild = composite.getChild(i);

            if (newChild != null) {
                // check if this child represents a model that already has a
                // view.
                for (int k = testStart; k < oldCount; k++) {
                    int index = childIndices[k];
                    WmiView childView = children[index];

                    if (childView != null) {
                        ModelNode childModel = childView.getModel();
                        if ((childModel == newChild) && (hasUniqueViewObserver(newChild, docView))) {
                            updatedViews[i] = childView;
                            if (k != testStart) {
                                childIndices[k] = childIndices[testStart];
                                childIndices[testStart] = index;
                            }
                            testStart++;
                            break;
                        }
                    }
                }

                // A matched view whose model is detached is released here. It already counts
                // toward testStart, so it is not released again below.
                if (newChild.isAttached()) {
                    if (updatedViews[i] == null) {
                        if (factory != null) {
                            updatedViews[i] = factory.createView(newChild, this);
                        }
                    }
                } else {
                    if(updatedViews[i] != null) {
                        updatedViews[i].release();
                        updatedViews[i] = null;
                    }
                }
            }
        }

        // Old views not matched to any model child are released.
        for (int i = testStart; i < oldCount; i++) {
            int index = childIndices[i];
            WmiView viewToDelete = children[index];
            if (viewToDelete != null) {
                viewToDelete.release();
            }
        }

        childCount = newCount;
        children = updatedViews;
    }

    /**
     * Returns the {@link WmiEditController} instance to use when creating
     * new views.
     *
     * @return the {@link WmiEditController} instance for this view.
     */
    protected WmiEditController getViewFactory() {
        WmiEditController factory = null;
        // With no document view there is no factory, and callers then create no views.
        WmiMathDocumentView currentDoc = getDocumentView();
        if (currentDoc != null) {
            factory = currentDoc.getViewFactory();
        }
        return factory;
    }

    public void release() {
        release(true);
    }

    public void release(boolean releaseChildren) {
        // With releaseChildren false, the children are not released, but this view still drops its
        // array and count.
        if (releaseChildren && children != null) {
            WmiView childView;
            for (int i = 0; i < childCount; i++) {
                childView = children[i];
                if (childView != null) {
                    childView.release();
                    children[i] = null;
                }
            }
        }
        children = null;
        childCount = 0;
        super.release();
    }
}
