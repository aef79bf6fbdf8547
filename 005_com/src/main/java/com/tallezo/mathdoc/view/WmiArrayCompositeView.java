package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelObserver;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base class for views that have the same number of child views as
 * the mapped model has child models. The child views are stored in an array.
 */
public class WmiArrayCompositeView extends WmiGenericView implements WmiCompositeView, WmiPositionedView {
	/**
	 * Growth multiplier used by ensureCapacity; see the worked example there.
	 */
	private static final float GROWTH_FACTOR = 1.5f;
	private static final int DEFAULT_INDENT = 2;

	/**
	 * Compared with ==, never bit-tested, even though SEARCH_BOTH equals SEARCH_VERTICAL |
	 * SEARCH_HORIZONTAL.
	 */
	protected static final int SEARCH_VERTICAL = 1;
	protected static final int SEARCH_HORIZONTAL = 2;
	protected static final int SEARCH_BOTH = 3;

	/**
	 * Storage can be longer than length. The spare slots past length are null, and after splitView
	 * so are the slots before baseIndex.
	 */
	protected WmiView[] children = new WmiView[0];

	/**
	 * Count of used slots measured from the start of storage, not from baseIndex. The live child
	 * count is length - baseIndex.
	 */
	protected int length = 0;

	/**
	 * Storage index of the first live child. It grows in splitView and is reset when compoundUpdate
	 * repacks the children. Public child indices are relative to it.
	 */
	private int baseIndex = 0;

	public WmiArrayCompositeView(WmiModel model, WmiMathDocumentView docView) {
		super(model, docView);
	}

	public WmiArrayCompositeView( WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent ) {
		super(model, docView, parent);
	}

	/**
	 * Append a view to the list of child views
	 * 
	 * @param view
	 *            The WmiView to append
	 */
	public void appendView(WmiView view) {
		// Grows storage before the write so length++ cannot run past the array.
		this.ensureCapacity(this.length + 1);

		this.children[length++] = view;
		// view might be null
		if (view != null) {
			view.setParentView(this);
		}
	}

	public void removeChild(int index){
		// index is a raw storage index here (baseIndex is not added). The new array is one shorter
		// than the storage array, not than length.
		WmiView[] newVector = new WmiView[this.children.length-1];
		int newIndex = 0, oldIndex = 0;
		for( oldIndex = 0; oldIndex < this.children.length; oldIndex++ ){
			if( oldIndex != index ){
				newVector[newIndex] = this.children[oldIndex];
				newIndex++;
			}
		}
		this.length--;
		this.children = newVector;
	}

	public void insertView(WmiView view, int index) {
		// Converts the child index to a storage index. An index at or past the end falls through
		// to appendView.
		index = index + this.baseIndex;
		if (index < this.length) {
			this.ensureCapacity(this.length + 1);
			// Shifts the tail right by one so the new view can take slot index.
			System.arraycopy(this.children, index, this.children, index + 1, this.length - index);
			this.length++;
			this.children[index] = view;
			view.setParentView(this);
		} else {
			this.appendView(view);
		}
	}

	public void insertViews(WmiView[] views, int count, int location) {
		// location is a raw storage index. The tail is shifted right by count before the copy so
		// no existing view is overwritten.
		this.ensureCapacity(this.length + count);

		if (this.length > location) {
			System.arraycopy(this.children, location, this.children, location + count, this.length - location);
		}

		// The first count entries of views must be non-null.
		for (int i = 0; i < count; i++) {
			views[i].setParentView(this);
		}

		System.arraycopy(views, 0, this.children, location, count);
		this.length += count;
	}

	/**
	 * Get the index of the WmiView interface argument in the list of child views.
	 * 
	 * @param view
	 *            an WmiView object
	 * @return The index of the view in the list of children
	 */
	public int indexOf(WmiView view) {
		int index = -1;

		if (this.children != null) {
			for (int i = this.baseIndex; i < this.children.length; i++) {

				if (this.children[i] == view) {
					index = i;
					break;
				}
			}
		}

		// The result is relative to baseIndex, matching getChild.
		return index - this.baseIndex;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiCompositeView#getChild(int)
	 */
	public WmiView getChild(final int index) {
		final int realIndex = index + this.baseIndex;
		WmiView child = null;
		// Bounds are checked against the storage size, so an index in the spare slots past length
		// yields null rather than an exception.
		if (this.children != null && ((realIndex >= this.baseIndex) && (realIndex < this.children.length))) {
			child = this.children[realIndex];
		}

		return child;
	}

	public int getChildCount() {
		return this.length - this.baseIndex;
	}

	public void replaceChild(WmiView view, int index) {
		index += this.baseIndex;
		this.children[index] = view;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiView#layoutView()
	 */
	public void layoutView() throws WmiNoReadAccessException {
		validateChildren();
		super.layoutView();
	}

	/**
	 * Reconciles the display subtree with the model subtree.
	 * 
	 * @throws WmiNoReadAccessException
	 */
	public void updateView() throws WmiNoReadAccessException {
		try {
			WmiModel model = this.getModel();
			if (model instanceof WmiCompositeModel) {
				WmiCompositeModel cModel = (WmiCompositeModel) model;

				// An empty view is built from scratch. A single child on both sides takes the fast
				// path, and anything else is matched child by child.
				if (this.length == 0) {
					initializeView(cModel);
				} else {
					if (cModel.getChildCount() == 1 && this.length == 1) {
						singleChildUpdate(cModel);
					} else {
						compoundUpdate(cModel);
					}
				}
				// Remove nulls
				for (int i = 0; i < this.length;) {
					if (this.children[i] == null) {
						// avoid out of bounds exceptions
						if (i < this.length - 1) {
							System.arraycopy(this.children, i + 1, this.children, i, this.length - i - 1);
						}
						this.length--;
					} else {
						i++;
					}
				}
			}
		} catch (WmiNoReadAccessException e) {
			// A read-access failure is logged and the base update still runs.
			WmiErrorLog.log(e);
		}
		super.updateView();
	}

	/**
	 * Determines if a model has a unique view observer in the given view
	 * document. This is useful since a model can have multiple views from a
	 * particular view document.
	 * 
	 * @param model
	 *            the model to check
	 * @param docView
	 *            the view document to check
	 * @return true if and only if the model has a unique view observer in the
	 *         given view document
	 */
	public static boolean hasUniqueViewObserver(WmiModel model, WmiMathDocumentView docView) {
		// Counts only WmiView observers in docView and stops as soon as a second is found. A null
		// model or no matching observer gives false.
		int numObservers = 0;
		if (model != null) {
			WmiModelObserver observer = model.getObserver();
			while (observer != null) {
				if (observer instanceof WmiView) {
					if (((WmiView)observer).getDocumentView() == docView) {
						numObservers++;
					}
					if (numObservers > 1) {
						break;
					}
				}
				observer = observer.getNextObserver();
			}
		}
		return numObservers == 1;
	}

	// ///////////////////////////////////////////////////////////////////////
	// Debug Support
	// ///////////////////////////////////////////////////////////////////////
	public String debugPrint(int indentLevel) throws WmiNoReadAccessException {
		StringBuffer sb = new StringBuffer();

		String modelName = getDebugName();
		sb.append("\n" );
		sb.append(createIndent(indentLevel));
		sb.append("<" );
		sb.append(modelName);
		sb.append(" x = ");
		sb.append(this.getHorizontalOffset());
		sb.append(" y = ");
		sb.append(this.getVerticalOffset());
		sb.append(" width = ");
		sb.append(this.width);
		sb.append(" height = ");
		sb.append(this.height);

		if (this.length == 0) {
			sb.append("/>");
		} else {
			sb.append(">");
			// Starts at baseIndex so the nulled slots from a split are not printed.
			for (int i = this.baseIndex; i < this.length; i++) {
				WmiView model = this.children[i];
				if (model != null) {
					sb.append(model.debugPrint(indentLevel + DEFAULT_INDENT));
				} else {
					sb.append("<NULL/>");
				}
			}

			sb.append("\n");
			sb.append(createIndent(indentLevel));
			sb.append("</");
			sb.append(modelName);
			sb.append(">");
		}
		return sb.toString();
	}

	/**
	 * Creates a deep copy of the view. Initially the new view is left
	 * uninitialized and is not hooked into the document. To restore the view it
	 * needs to be re-registered and its layout validated.
	 * 
	 * @return A deep copy of the view.
	 */
	public WmiView copyView() {
		WmiArrayCompositeView otherView = (WmiArrayCompositeView)super.copyView();
		// The copy holds only the live children, packed from slot 0. Every live child must be
		// non-null here.
		int count = this.length - this.baseIndex;

		otherView.children = new WmiView[count];
		for( int i = 0; i < count; i++) {
			WmiView child = this.children[i + this.baseIndex].copyView();
			otherView.children[i] = child;
			child.setParentView(otherView);
		}

		otherView.length = count;
		otherView.addNavigationLinks();

		return otherView;
	}

	public WmiView splitView(int viewCount, int startOffset) {
		WmiArrayCompositeView newView = null;
		try {
			newView = (WmiArrayCompositeView)this.clone();
		} catch (CloneNotSupportedException e) {
			WmiErrorLog.log(e);
		}

		// The view we're splitting up is the 2nd view of the split
		WmiView[] comp2Views = new WmiView[viewCount];
		// The first viewCount live children move to the returned view.
		System.arraycopy(this.children, this.baseIndex, comp2Views, 0, viewCount); 

		// move baseIndex up by viewCount, and fill null into the first viewCount elements.
		// null the startOffset + viewCount extra views if necessary.
		Arrays.fill(this.children, this.baseIndex, this.baseIndex + viewCount + startOffset, null);
		baseIndex += viewCount + startOffset;

		newView.length = viewCount;
		newView.children = comp2Views;
		// Cleared so the new view does not carry this view's layout and navigation data.
		newView.locations = null;
		newView.neighbors = null;
		// We are actually working on an entirely new array of views here, so
		// our base index needs to be reset.
		newView.baseIndex = 0;
		// The moved children are re-parented to the new view.
		for (int i = 0; i < viewCount; i++) {
			newView.children[i].setParentView(newView);
		}

		markInvalid(1);
		newView.markInvalid(1);

		return newView;
	}

	/**
	 * Draw the View
	 * 
	 * @param g
	 *            The graphics context
	 * @param rc
	 *            The render context (used by the view for painting)
	 * @param aoi
	 *            The region of the document that requires a paint
	 */
	public void draw(Graphics g, WmiRenderContext rc, Rectangle aoi) {
		rc.push(getHorizontalOffset(), getVerticalOffset());
		drawChildren(g, rc, aoi);
		rc.pop();
	}

	protected void drawChildren(Graphics g, WmiRenderContext rc, Rectangle aoi) {
		if (this.children != null) {
			// skip drawing if the length is inconsistent with the storage
			if (this.length > this.children.length) {
				return;
			}

			// Runs from slot 0, so nulled prefix slots are skipped by the null check. rc.next() is
			// still called for them, keeping the render context stepping once per slot.
			for (int i = 0; i < this.length; i++) {
				// Every non-null child must be a WmiPositionedView, or this cast fails.
				WmiPositionedView child = (WmiPositionedView) this.children[i];
				if (child != null) {
					child.draw(g, rc, aoi);
				}

				rc.next();
			}
		}
	}

	/**
	 * Get the view of the first child that contains the specified point.
	 * Iterates over the child views of this object and uses the
	 * <code>getBounds</code> method of each to determine if the specified
	 * point falls within the child's bounds.
	 * 
	 * @return the WmiPositionedView that contains the x, y location
	 * @param point
	 *            The location of interest.
	 */
	public WmiPositionedView getChildView(Point point) {
		int index;
		WmiView childView;
		WmiPositionedView containedView = null;

		// The first child in order whose bounds contain the point wins.
		for (index = 0; index < this.length; index++) {
			childView = getChild(index);
			if (childView instanceof WmiPositionedView) {
				WmiPositionedView pView = (WmiPositionedView) childView;
				Rectangle childBounds = pView.getBounds();
				if (childBounds != null) {
					if (childBounds.contains(point)) {
						containedView = (WmiPositionedView) childView;
						break;
					}
				}
			}
		}

		return containedView;
	}

	/**
	 * Get the nearest view of one of the children of this object. This method
	 * will return a view that is either a) a child such that the specified
	 * point is within the child's bounds or b) the child that is spatially
	 * closest to the specified point.
	 * 
	 * @param point
	 *            The location of interest.
	 * @return the WmiPositionedView that contains or is closes to the x, y
	 *         location
	 */
	public WmiPositionedView getNearestChildView(Point point) {
		return getNearestChildView(point, SEARCH_BOTH);
	}

	/**
	 * Per-axis distance from the point to the child bounds, zero when the point lies within that
	 * axis's extent. directionSatisfied[0] is set when the child lies right of the point, [1] when
	 * below. Example: x=10, width=5, point.x=20 gives xError 5, and with yError 4 SEARCH_BOTH
	 * returns 25+16=41.
	 */
	protected int getChildError(Point point, WmiPositionedView view, int searchDirection, boolean[] directionSatisfied) {
		int error = 0;
		Rectangle bounds = view.getBounds();

		int xError = 0;
		int yError = 0;

		if (bounds.x > point.x) {
			xError = bounds.x - point.x;
			if (searchDirection == SEARCH_HORIZONTAL || searchDirection == SEARCH_BOTH) {
				directionSatisfied[0] = true;
			}
		} else if ((bounds.x + bounds.width) < point.x) {
			xError = point.x - bounds.x - bounds.width;
		}

		if (bounds.y > point.y) {
			yError = bounds.y - point.y;
			if (searchDirection == SEARCH_VERTICAL || searchDirection == SEARCH_BOTH) {
				directionSatisfied[1] = true;
			}
		} else if ((bounds.y + bounds.height) < point.y) {
			yError = point.y - bounds.y - bounds.height;
		}

		if (searchDirection == SEARCH_BOTH) {
			error = (xError * xError) + (yError * yError);
		} else if (searchDirection == SEARCH_HORIZONTAL) {
			error = Math.abs(xError);
		} else if (searchDirection == SEARCH_VERTICAL) {
			error = Math.abs(yError);
		}

		return error;
	}

	/**
	 * A containing child returns at once. Otherwise the navigable child with the smallest error
	 * wins.
	 */
	protected WmiPositionedView getNearestChildView(Point point, int searchDirection) {
		int i;
		WmiView childView;
		WmiPositionedView containedView = null;
		WmiPositionedView nearestView = null;
		int nearestDistanceSquared = Integer.MAX_VALUE;

		Rectangle bounds;

		for (i = 0; i < this.length; i++) {

			childView = getChild(i);
			if ( (childView instanceof WmiPositionedView) && ((WmiPositionedView) childView).isNavagableView()) {
				bounds = ((WmiPositionedView)childView).getBounds();
				if (bounds != null) {
					if (bounds.contains(point)) {
						containedView = (WmiPositionedView) childView;
						break;
					}

					// This helps us so that we don't always gravitate towards the last
					// element, or always gravitate towards the first
					// element. We prioritize direction and distance simultaneously.
					boolean[] directionSatisfied = new boolean[2];
					directionSatisfied[1] = directionSatisfied[0] = false;

					int distance = getChildError(point, (WmiPositionedView)childView, searchDirection, directionSatisfied);
					boolean horDir = directionSatisfied[0];
					boolean vertDir = directionSatisfied[1];
					
					if (distance < nearestDistanceSquared) {
						nearestDistanceSquared = distance;
						nearestView = (WmiPositionedView) childView;
					} else if (distance == nearestDistanceSquared) {

						// if we haven't found a view that is in the right direction
						// then this is next best thing. If we have a view (or new view)
						// that is in the correct direction, then we just use that.
						if ((!horDir && !vertDir) || nearestView == null) {
							nearestView = (WmiPositionedView) childView;
						}
					}

				}
			}
		}

		if (containedView == null ){
			containedView = nearestView;
		}

		return containedView;
	}

	/**
	 * Draws a placeholder for the view.
	 */
	public void drawStub( Graphics g, WmiRenderContext rc, Rectangle aoi ){
		// does nothing in this base class
	}

	/**
	 * Ensure that all of the child models have been laid out. This handles just
	 * the immediate child views - it does not recursively process the subtree.
	 * 
	 * @throws WmiNoReadAccessException
	 */
	protected void validateChildren() throws WmiNoReadAccessException {
		int index;
		WmiView childView;
		for (index = 0; index < this.length; index++) {

			childView = getChild(index);
			if (childView instanceof WmiPositionedView) {

				// Only invalid immediate children are laid out, and each is then checked for
				// repaint.
				if (!childView.isLayoutValid()) {
					((WmiPositionedView) childView).layoutView();
					((WmiPositionedView) childView).checkRepaint();
				}
			}
		}
	}

	public void resetPaintFlags() {
		super.resetPaintFlags();

		int index;
		WmiView childView;
		for (index = 0; index < this.length; index++) {
			childView = getChild(index);
			if (childView instanceof WmiPositionedView) {
				WmiPositionedView pChild = (WmiPositionedView) childView;
				// Only children flagged for repaint are reset, so clean subtrees are not walked.
				if (pChild.getCheckRepaint() || pChild.getForceRepaint()) {
					pChild.resetPaintFlags();
				}
			}
		}
	}

	/**
	 * Initialize the view with the specified composite model. This can be used
	 * to initialize this view class from specializations of
	 * <code>updateView</code>
	 * 
	 * @param cModel the model
	 */
	protected void initializeView(WmiCompositeModel cModel) throws WmiNoReadAccessException {
		// One slot per model child. Null or invisible models leave null slots, which updateView
		// compacts away. Without a factory every slot stays null.
		this.length = cModel.getChildCount();
		WmiView[] subViews = new WmiView[this.length];

		WmiViewFactory factory = getViewFactory();
		if (factory != null) {
			for (int i = 0; i < this.length; i++) {
				WmiModel model = cModel.getChild(i);
				if ((model != null) && (model.isVisible())) {
					subViews[i] = factory.createView(cModel.getChild(i), this);
				}
			}
		} else {
			WmiErrorLog.log(new Exception("Unable to locate view factory"));
		}
		this.children = subViews;
	}

	/**
	 * Ensure that the internal view storage area has the required capacity.
	 * This is guaranteed to be able to hold at least <code>capacity</code>
	 * elements. This will be a no-op if the storage area already has at least
	 * this much capacity, otherwise it will allocate storage sufficient for
	 * {@link #GROWTH_FACTOR} times the current capacity, or
	 * <code>capacity</code> elements if that is larger.
	 * 
	 * @param capacity
	 */
	protected void ensureCapacity(int capacity) {
		// Null storage gets exactly capacity slots.
		if (this.children == null) {
			this.children = new WmiView[capacity];
		} else {
			if (this.children.length < capacity) {
				// Example: 4 slots needing 5 gives 4*1.5+1 = 7. The +1 lets an empty array grow to
				// 1.
				int newCapacity = (int) (this.children.length * GROWTH_FACTOR) + 1;
				if (newCapacity < capacity) {
					newCapacity = capacity;
				}

				WmiView[] newChildren = new WmiView[newCapacity];
				// Only the first length entries are copied.
				System.arraycopy(this.children, 0, newChildren, 0, this.length);
				this.children = newChildren;
			}
		}
	}

	private void singleChildUpdate(final WmiCompositeModel cModel) throws WmiNoReadAccessException {
		final WmiModel modelChild = cModel.getChild(0);
		final WmiView viewChild = this.children[0];
		// A null slot is left as it is.
		if (viewChild == null) {
			return;
		}
		final WmiModel viewChildModel = viewChild.getModel();

		// The child's model became invisible: the view is released and its slot nulled for
		// compaction in updateView.
		if ((viewChildModel != null) && (!viewChildModel.isVisible())) {
			viewChild.release();
			this.children[0] = null;
			return;
		}

		if ((viewChildModel != modelChild) || (!hasUniqueViewObserver(modelChild, getDocumentView()))) {

			// the child view does not uniquely represent the model child, so we have
			// to replace the child view with one that represents the proper model.
			final WmiViewFactory factory = getViewFactory();

			if (factory != null) {
				// The new view is created before the old one is released. With no factory the old
				// view stays in place.
				this.children[0] = factory.createView(modelChild, this);

				// since we'll be releasing the existing view, we need to tell it to
				// remove any links to models and markers that may have been built on
				// it, so we don't get gratuitous stale model exceptions later on.
				// We need to be careful not to release TOO much here, because if
				// we're in this code, then the model for this child may have just
				// been cloned and had all its pertinent links moved to a completely
				// new branch of models and views
				viewChild.release();
			}
		}
	}

	private void compoundUpdate(final WmiCompositeModel cModel) throws WmiNoReadAccessException {
		final WmiMathDocumentView dv = this.getDocumentView();
		final int viewChildCount = this.length;
		final int modelChildCount = cModel.getChildCount();
		final WmiView[] newChildren = new WmiView[modelChildCount];
		// Permutation of old view indices. Entries before orderedChildIndex are matched views, so
		// the search starting there reuses each old view at most once.
		final int[] childTrack = new int[viewChildCount];

		int viewChildIndex;
		int modelChildIndex;
		int orderedChildIndex = 0;

		WmiView viewChild = null;
		WmiModel modelChild = null;
		WmiViewFactory factory = getViewFactory();

		for (viewChildIndex = 0; viewChildIndex < viewChildCount; viewChildIndex++) {
			childTrack[viewChildIndex] = viewChildIndex;
		}

		for (modelChildIndex = 0; modelChildIndex < modelChildCount; modelChildIndex++) {
			modelChild = cModel.getChild(modelChildIndex);

			if (modelChild != null) {
				// try to find this child within the old view child list
				for (viewChildIndex = orderedChildIndex; viewChildIndex < viewChildCount; viewChildIndex++) {
					int viewIndex = childTrack[viewChildIndex];
					if ((viewIndex >= 0) && (viewIndex < this.children.length)) {
						viewChild = this.children[viewIndex];
					} else {
						viewChild = null;
					}

					if (viewChild != null) {
						WmiModel model = viewChild.getModel();
						if (model == modelChild){
							// the view is reused only if it is the model's unique view observer
							if(hasUniqueViewObserver(modelChild, dv)) {

								// this model has a valid view, so don't bother creating a new one
								newChildren[modelChildIndex] = viewChild;

								// swap the matched model to the head of the queue
								if (viewChildIndex != orderedChildIndex) {
									// Swaps the matched index into the matched prefix, keeping
									// unmatched indices in the tail.
									childTrack[viewChildIndex] = childTrack[orderedChildIndex];
									childTrack[orderedChildIndex] = viewIndex;
								}
								orderedChildIndex++;
								break;
							}
						}
					}
				}

				if (modelChild.isVisible()) {
					if ((newChildren[modelChildIndex] == null) && (factory != null)) {
						newChildren[modelChildIndex] = factory.createView(modelChild, this);
					}
				} else if (newChildren[modelChildIndex] != null) {
					newChildren[modelChildIndex].release();
					newChildren[modelChildIndex] = null;
				}
			}
		}

		// cache the views that do not match anything
		Vector unmatchedViews = new Vector();
		for (viewChildIndex = orderedChildIndex; viewChildIndex < viewChildCount; viewChildIndex++) {
			unmatchedViews.add(this.children[childTrack[viewChildIndex]]);
		}

		// The new array is installed before unmatched views are released, so this view never holds
		// a released child.
		this.length = modelChildCount;
		this.children = newChildren;
		this.baseIndex = 0;

		Iterator iterator = unmatchedViews.iterator();
		while (iterator.hasNext()) {
			WmiView view = (WmiView) iterator.next();
			if (view != null) {
				view.release();
			}
		}
	}

	protected WmiViewFactory getViewFactory() {
		WmiMathDocumentView docView = getDocumentView();
		WmiViewFactory factory = null;

		if (docView != null) {
			factory = docView.getViewFactory();
		}

		return factory;
	}

	// ///////////////////////////////////////////////////////////////////////
	// Memory Management Support
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Releases referenced views from this view, including all child views.
	 */
	public void release() {
		this.release(true);
	}

	public void release(boolean deleteChildren) {
		if ((deleteChildren) && (this.children != null)) {
			// Each slot is nulled before its view is released. With deleteChildren false the
			// children are dropped without being released.
			for (int i = this.children.length - 1; i >= 0; i--) {
				WmiView view = this.children[i];
				if (view != null) {
					this.children[i] = null;
					view.release();
				}
			}
		}
		this.children = null;
		this.length = 0;

		super.release();
	}
	
	public boolean mergeFragmentsOnUpdate() {
		return false;
	}

}
