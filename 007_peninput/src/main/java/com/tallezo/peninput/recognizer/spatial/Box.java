package com.tallezo.peninput.recognizer.spatial;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.Recognizer;
import com.tallezo.peninput.recognizer.character.Symbol;

import java.util.HashMap;
import java.util.Vector;

/**
 * This class creates boxes, which are a list of boxes and symbols.
 * Symbols should be kept in HORIZONTAL reading order, i.e., when you
 * read symbols in this collection, from left to right, you are reading
 * Symbol 1, followed by Symbol 2, followed by ... Symbol n.
 *
 */
public class Box extends RecognitionResult
{
	private boolean _shouldCheckOverlaps = true;
	private boolean _shouldGroupWithChildren = true;
	private boolean _shouldAttachIndexBox = true;
	private boolean _shouldAddDirectly = true;
	/**
	 * Consulted before each candidate parse is built. The integer passed identifies the grouping
	 * rule (0, 1, 4, 5, 6, 7, 9 and 11 here), and adjust() is called with the same number on the
	 * resulting option.
	 */
	private SpatialHint hint = new SpatialHint(this);
	private static HashMap specialTypes = new HashMap();
	/**
	 * horizontal alignment of kids, vertical box
	 */
	public static final int H_BOX = 0;
	/**
	 * vertical alignment of kids, horizontal box
	 */
	public static final int V_BOX = 1;
	/**
	 * horizontal alignment of kids, inside a kid-vert-box
	 */
	public static final int INDEX_BOX = 2;
	/**
	 * horizontal alignment of symbolic kids, inside a vert-box
	 */
	public static final int PHANTOM_BOX = 3;
	/**
	 * three vertical kids only, each must be box or symbol
	 */
	public static final int ROOT_BOX = 4;
	private boolean grouped = false;
	private RecognitionResult groupedBoxResult = null;
	/**
	 * Creates an empty Box object.
	 * @see ProbabilityList
	 */
	public Box()
	{
		super();
		// Every constructor must create the kid vector, because size(), elementAt() and
		// insertElementAt() read it directly.
		kids = new Vector();
	}

	/**
	 * Creates a Box object containing one symbol, this will most
	 * likely be the first element in the horizontal reading order.
	 * @see ProbabilityList
	 */
	public Box(ProbabilityList symbol)
	{
		super();
		kids = new Vector();
		add(symbol);
	}

	/**
	 * creates a new box with the same alignment as this box,
	 * and all elements from this box except those listed
	 * in the exclusion vector
	 */
	public Box copyBoxWithExclusion(Vector exclude)
	{
		// The result shares the kept ProbabilityList elements with this box; only the list holding
		// them is new.
		Box box = newBoxWithSameAlignment();
		box.cachedBounds = this.cachedBounds;
		for (int i = 0; i < size(); i++) {
			boolean include = true;
			for (int j = 0; j < exclude.size(); j++) {
				// Exclusion is by identity, not equals(), so only the same ProbabilityList
				// instances taken from this box are dropped.
				if (exclude.elementAt(j) == elementAt(i)) {
					include = false;
				}
			}
			if (include) {
				// add() re-sorts by axis1 and splices in the kids of any element whose best result
				// is of the new box's class.
				box.add(elementAt(i));
			}
		}
		return(box);
	}

	public Box copyBoxWithExclusion(ProbabilityList closest)
	{
		Vector v = new Vector(1);
		v.add(closest);

		return copyBoxWithExclusion(v);
	}

	/**
	 * makes a copy of this entry, so that subsequent additions to this object
	 * do not affect the copy
	 */
	public RecognitionResult copy()
	{
		// Only the list is new. Adding to or removing from either box leaves the other alone, but
		// changes inside a shared kid show in both.
		Box box = newBoxWithSameAlignment();
		box.cachedBounds = this.cachedBounds;
		for (int i = 0; i < size(); i++) {
			box.add(elementAt(i));
		}
		return(box);
	}

	public RecognitionResult getClickedSymbol(int x, int y)
	{
		// Returns null when no kid contains the point. Otherwise the first containing kid in
		// reading order answers, and it may descend further.
		RecognitionResult linear = null, nonlinear = null;
		for (int i = 0; i < size(); i++) {
			if (elementAt(i).contains(x, y)) {
				linear = (RecognitionResult) elementAt(i);
				break;
			}
		}
		if (linear != null) {
			nonlinear = linear.getClickedSymbol(x, y);
		}
		return(nonlinear);
	}

	/**
	 * Tells box whether to check for overlaps after adding a stroke
	 */
	public void setCheckOverlaps(boolean val)
	{
		_shouldCheckOverlaps = val;
	}

	/**
	 * Returns boolean telling whether to check for overlaps after adding a stroke
	 */
	public boolean shouldCheckOverlaps()
	{
		return _shouldCheckOverlaps;
	}

	/**
	 * Tells box whether to group a new stroke with any prior strokes with which it intersects
	 */
	public void setGroupWithChildren(boolean val)
	{
		_shouldGroupWithChildren = val;
	}

	/**
	 * Returns boolean telling whether to group a new stroke with any prior strokes with which it intersects
	 */
	public boolean shouldGroupWithChildren()
	{
		return _shouldGroupWithChildren;
	}

	/**
	 * Tells box whether to group a new stroke with any prior strokes with which it intersects
	 */
	public void setAttachIndexBox(boolean val)
	{
		// This flag gates the IndexBox option in addStroke; subclasses may override the getter to
		// refuse it regardless.
		_shouldAttachIndexBox = val;
	}

	/**
	 * Returns boolean telling whether to group a new stroke with any prior strokes with which it intersects
	 */
	public boolean shouldAttachIndexBox()
	{
		return _shouldAttachIndexBox;
	}

	/**
	 * Tells box whether to group a new stroke with any prior strokes with which it intersects
	 */
	public void setAddDirectly(boolean val)
	{
		// This flag gates the direct-add option in addStroke. The stroke is still added directly
		// when the box is empty or no other option was produced.
		_shouldAddDirectly = val;
	}

	/**
	 * Returns boolean telling whether to group a new stroke with any prior strokes with which it intersects
	 */
	public boolean shouldAddDirectly()
	{
		return _shouldAddDirectly;
	}

	public static Box buildBox(int boxType, String parent)
	{
		Box box = null;

		switch (boxType) {
		default :
			break;
		}
		return box;
	}

	public Box newBoxWithSameAlignment()
	{
		Box box=null;
		try {
			// Uses the runtime class's no-arg constructor, so every subclass needs one. Any
			// exception is swallowed and null is returned. The new box is empty and starts with
			// default flags, not this box's settings.
			box = (Box) getClass().newInstance();
		} catch (Exception exc) {
		}
		return box;
	}

	public Box newBoxWithOppositeAlignment()
	{
		// A plain Box uses a plain Box for the opposite direction; HBox overrides this to return a
		// VBox.
		return new Box();
	}

	/**
	 * given a bounding box, what is the dimension along which boxes in this sequence align
	 */
	public double axis1(BoundingBox box) {
		// For bounds at x=10 with width 5, axis1 is 10 and axis2 is 15. oppositeAxis1/2 do the
		// same with y and height.
		return box.getBounds().getX();
	}
	/**
	 * given a bounding box, what is the second dimension along which boxes in this sequence align
	 */
	public double axis2(BoundingBox box) {
		return box.getBounds().getX()+box.getBounds().getWidth();
	}
	/**
	 * given a bounding box, what is the dimension perpnedicular to axis1/axis2
	 */
	public double oppositeAxis1(BoundingBox box) {
		return box.getBounds().getY();
	}
	/**
	 * given a bounding box, what is the dimension perpnedicular to axis1/axis2
	 */
	public double oppositeAxis2(BoundingBox box) {
		return box.getBounds().getY()+box.getBounds().getHeight();
	}
	/**
	 * A stroke forms a traditional axis overlap if it lies along an axis
	 * in common with the box.  If the box lies vertically, then the box
	 * traditionally overlaps any stroke that lies within its horizontal
	 * range.
	 * axis-overlap is complementary to containment - any bounding box
	 * whose range is contained by another range traditionally overlaps
	 * that range.
	 * axis-overlap is very rare for adjacent strokes, which tend to
	 * share both axis and opposite-axis ranges.
	 */
	public boolean axisOverlap(Stroke stroke, BoundingBox box) {
		return box.horizontalOverlap(stroke);
	}

	public void add(ProbabilityList p)
	{
		// A result of this box's own class or a subclass is flattened. Its kids are added one by
		// one, recursively, and the other alternatives in p are dropped.
		if (this.getClass().isInstance(p.best())) {
			Box box = (Box) p.best();
			for (int i = 0; i < box.size(); i++) {
				add(box.elementAt(i));
			}
		} else {
			boolean placed = false;
			for (int i = 0; i < size(); i++) {
				// Kids stay sorted by axis1, and a new kid goes before any kid with an equal
				// start. With kids at x=0, 20 and 40, a new kid at x=20 lands at index 1.
				if (axis1(elementAt(i)) >= axis1(p.best())) {
					insertElementAt(p, i);
					placed = true;
					break;
				}
			}
			if (!placed) {
				// Reached when the box is empty or the new kid starts furthest along; it is
				// appended.
				insertElementAt(p, size());
			}
		}
		invalidateBounds();
	}


	// put all items that intersect with the space of this stroke into
	// collidingItems;  return whether all items were symbolic
	/**
	 * Collects the items in this box that lie under a new stroke added to the
	 * screen.
	 * @param newStroke is the new stroke added to the screen
	 * @param collidingItems collecting parameter to fill
	 * @returns true if all colliding items are symbolic
	 * @see ProbabilityList
	 */
	public boolean collectIntersectionsAndTypes(Stroke newStroke, Vector collidingItems)
	{
		boolean all_symbols = true;
		for (int i = 0; i < size(); i++) {
			// Matching uses bounding rectangles only, so a stroke near a kid's ink but not over it
			// can still count as colliding.
			if (elementAt(i).getBounds().intersects(newStroke.getBounds())) {
				// collidingItems is appended to, not cleared, so callers pass a fresh vector.
				collidingItems.addElement(elementAt(i));
				if (!(elementAt(i).best() instanceof Symbol)) {
					all_symbols = false;
				}
			}
		}
		// No collision counts as not all-symbolic, so callers never try to regroup an empty set
		// into a symbol.
		if (collidingItems.size() == 0) {
			all_symbols = false;
		}
		return all_symbols;
	}

	/**
	 * Adds several symbols to a stroke, producing a new symbol in the process.
	 * @param newStroke is the new stroke added
	 * @param collidingItems are the symbols to which that stroke should be added
	 * @return  a list of symbols recognized by the recognizer.
	 * @see ProbabilityList
	 * @see Recognizer
	 */
	public ProbabilityList groupChildrenIntoSymbol(Stroke newStroke, Vector collidingItems)
	{
		// add strokes into one InkStrokes object
		InkStrokes ink = new InkStrokes();
		for (int i = 0; i < collidingItems.size(); i++) {
			// Every colliding item's best result must be a Symbol, or the cast throws. Callers
			// reach this only after collectIntersectionsAndTypes returned true, or with a single
			// Symbol kid.
			ink.add(((Symbol) ((ProbabilityList) collidingItems.elementAt(i)).best()).getStrokes());
		}
		ink.add(newStroke);
		// The combined strokes are recognized afresh; earlier recognitions of the individual
		// symbols are not reused.
		return Recognizer.getInstance().recognize(ink);
	}
	/**
	 * Adds a stroke to another item in a list.
	 * @param newStroke is the stroke that is added
	 * @param childList is the list of symbols to which the stroke is added
	 * @return  a list of symbols recognized by the recognizer.
	 * @see ProbabilityList
	 * @see Recognizer
	 */
	public ProbabilityList groupChildWithStroke(Stroke newStroke, ProbabilityList childList)
	{
		ProbabilityList rslt = null;
		// A Symbol kid is merged with the stroke and re-recognized. A Box kid takes the stroke
		// through its own addStroke. Any other kind of result yields null.
		RecognitionResult rr = childList.best();
		if (rr instanceof Symbol) {
			Vector collidingChild = new Vector(1);
			collidingChild.add(childList);
			rslt = groupChildrenIntoSymbol(newStroke, collidingChild);
		} else {
			Box child = null;
			try {
				child = (Box) childList.best();
				rslt = child.addStroke(newStroke);
			} catch (ClassCastException exc) {
				rslt = null;
			}
		}
		return rslt;
	}
	/**
	 * accepts one symbol and one vertical stroke, and using that
	 * stroke as a divider, places symbols in this vertical sequence
	 * above the stroke into halfTop, and below the stroke into
	 * halfBot.
	 */
	public void partitionUsingStroke(Stroke newStroke, ProbabilityList childList, Box halfTop, Box halfBot)
	{
		// A kid is over the line when its bottom edge lies less than 10 units below the stroke's
		// top. A stroke top of 100 and kid bottom of 105 gives 5, so the kid goes to the top half;
		// a kid bottom of 120 gives 20, so the bottom half.
		if (oppositeAxis2(childList)-oppositeAxis1(newStroke) < 10) {
			halfTop.add(childList);
		} else {
			halfBot.add(childList);
		}
	}

	public void splitIntersectingOppositeAlignedChildren(Stroke newStroke, Vector collidingItems, ProbabilityList newParent)
	{
		// only needed when an opposite-aligned child was hit
		boolean oppositeUpdate = false;
		// isInstance also matches subclasses, so an IndexBox counts as a VBox. In a plain Box the
		// opposite class is Box itself, so any Box kid matches.
		Box oppositeBox = newBoxWithOppositeAlignment();
		for (int i = 0; i < collidingItems.size(); i++) {
			ProbabilityList childList = (ProbabilityList) collidingItems.elementAt(i);
			if (oppositeBox.getClass().isInstance(childList.best())) {
				oppositeUpdate = true;
			}
		}
		if (!oppositeUpdate) {
			return;
		}

		// find all intersecting pieces from this box
		Vector intersections = new Vector();
		// Candidates come from all kids sharing the stroke's axis range, not only those collected
		// as colliding.
		for (int i = 0; i < size(); i++) {
			if (axisOverlap(newStroke, elementAt(i))) {
				intersections.add(elementAt(i));
			}
		}

		// divide the intersecting pieces into "under the line" and "over
		// the line" boxes.
		Box overTheLine = newBoxWithSameAlignment();
		Box underTheLine = newBoxWithSameAlignment();
		for (int i = 0; i < intersections.size(); i++) {
			ProbabilityList childList = (ProbabilityList) intersections.elementAt(i);
			if (oppositeBox.getClass().isInstance(childList.best())) {
				Box child = (Box) childList.best();
				// Opposite-aligned kids are opened up: their own kids are partitioned one by one,
				// not as a whole.
				for (int j = 0; j < child.size(); j++) {
					partitionUsingStroke(newStroke, child.elementAt(j), overTheLine, underTheLine);
				}
			} else {
				partitionUsingStroke(newStroke, (ProbabilityList) childList.copy(), overTheLine, underTheLine);
			}
		}

		// if we split stuff at the highest level, make a new box
		// combining the over and under to form the new item
		if (underTheLine.size() > 0 && overTheLine.size() > 0) {
			// if we have enough over an under to warrant a new line,
			// the add the stroke to the appropriate half
			oppositeBox.addAndWrapInPList(overTheLine);
			oppositeBox.addAndWrapInPList(underTheLine);

			// The stroke is offered to the two-row box. Its alternatives come back as one
			// ProbabilityList, which replaces all intersecting kids as a single element.
			ProbabilityList closest = oppositeBox.addStroke(newStroke);

			Box withoutClosest = copyBoxWithExclusion(intersections);

			withoutClosest.add(closest);
			newParent.add(withoutClosest);

		}
	}

	public boolean addIntoChildrenAndCheckOverlap(Stroke newStroke, ProbabilityList newParent)
	{
		boolean childAdded = false;
		dprintln(toPString()+".addIntoChildren: adding into kids");
		Vector collidingItems = new Vector();
		// if the stroke added to only symbols, then we may want to
		// combine the symbols into a new symbol
		if (collectIntersectionsAndTypes(newStroke, collidingItems)) {
			dprintln(toPString()+".addIntoChildren: hit only symbols");
			if (hint.groupingMatchesHint(newStroke, collidingItems, 0)) {
				// Option 0 replaces all colliding symbols with one re-recognized symbol. It does
				// not set childAdded.
				Box withoutClosest = copyBoxWithExclusion(collidingItems);
				withoutClosest.add(groupChildrenIntoSymbol(newStroke, collidingItems));
				hint.adjust(withoutClosest, 0);
				newParent.add(withoutClosest);
			}
		}
		// True only when the box has exactly one kid that is not a Box, such as a lone symbol.
		// Per-kid grouping and splitting are then skipped and false is returned.
		boolean highestLevel = size() == 1 && !(elementAt(0).best() instanceof Box);
		/*
		 * if no kids intersect with this stroke, still check
		 *   the opposite vertical alignment kids and groups
		 *   together
		 */
		if (collidingItems.size() == 0) {
			dprintln(toPString()+".addIntoChildren: grouping along opposite alignment");
			// if uu was written above/beside mm,
			// regroup them before adding uuBB
			addAndGroupAlongOppositeAlignment(newStroke, newParent);
			// Returning false lets addStroke still try the closest-children and index-box options.
			childAdded = false;
		} else if (!highestLevel) {
			if (hint.groupingMatchesHint(newStroke, collidingItems, 1)) {
				// Each colliding kid yields its own alternative in which only that kid absorbs the
				// stroke.
				for (int i = 0; i < collidingItems.size(); i++) {
					dprintln(toPString()+".groupChildren: grouping children");
					ProbabilityList childList = (ProbabilityList) collidingItems.elementAt(i);
					ProbabilityList closest = groupChildWithStroke(newStroke, childList);
					Box withoutClosest = copyBoxWithExclusion(childList);
					withoutClosest.add(closest);
					hint.adjust(withoutClosest, 1);
					newParent.add(withoutClosest);
				}
			}
			// now split and divide any intersecting horizontal pieces
			splitIntersectingOppositeAlignedChildren(newStroke, collidingItems, newParent);
			childAdded = true;
		}
		return childAdded;
	}

	public void addRootBox(Stroke newStroke, ProbabilityList newParent)
	{
		Box root = new RootBox();
		Box above = null, childBox = null;
		Vector colliding = new Vector();

		// colliding is a subset of the kids, so equal sizes mean every kid lies under the stroke.
		collectIntersectionsAndTypes(newStroke, colliding);
		if (colliding.size() == 0) {
			// put current horizontal box above stroke
			childBox = (Box)copy();
			// No kid lies under the stroke, so a root attached with no container is appended to a
			// copy of this box.
			root.attach(null, newStroke);
			childBox.addAndWrapInPList(root);
		} else if (colliding.size() != size()) {
			// put everything over the stroke in a jumbo box,
			// then put three boxes vertically, jumbo, stroke, and line
			above = newBoxWithSameAlignment();
			// Some kids lie under the stroke. Those move into one same-aligned box given to the
			// root, and the rest keep their places beside it.
			for (int i = 0; i < colliding.size(); i++) {
				above.add((ProbabilityList) colliding.elementAt(i));
			}
			root.attach(above, newStroke);
			childBox = copyBoxWithExclusion(colliding);
			childBox.addAndWrapInPList(root);
		} else {
			/*
			 * put current horizontal box and stroke inside rootbox,
			 * then wrap rootbox in another box; the wrapper change
			 *   its alignment and make the result extensible
			 */
			root.attach(this, newStroke);
			// This box itself, not a copy, was given to the root. The new wrapper holds only the
			// root.
			childBox = newBoxWithSameAlignment();
			childBox.addAndWrapInPList(root);
		}
		newParent.add(childBox);
		newParent.emphasize(childBox);
	}

	/**
	 * No-op here. HBox overrides the horizontal case, and the vertical case stays empty in both.
	 */
	public void addHorizontalOvelap(Stroke newStroke, ProbabilityList newParent)
	{
	}
	public void addVerticalOverlap(Stroke newStroke, ProbabilityList newParent)
	{
	}
	protected void addAndGroupAlongOppositeAlignment(Stroke newStroke, ProbabilityList newParent)
	{
		dprintln(toPString()+".addAndGroup: grouping along opposite alignment");
		Box inclusive = null;
		Vector collidingItems = new Vector();

		for (int i = 0; i < size(); i++) {
			// Kids sharing the stroke's range along the alignment axis are collected, whatever
			// their position on the opposite axis.
			if (axisOverlap(newStroke, elementAt(i))) {
				collidingItems.addElement(elementAt(i));
			}
		}

		/*
		 * allow all horizontal overlaps to be attached into a new
		 * sub-row
		 */
		if (hint.groupingMatchesHint(newStroke, collidingItems, 6)) {
			// if no boxes conflict, or if it's one-one, then place inside the current alignment
			inclusive = (Box)copy();
			Box thisWrapper = newBoxWithOppositeAlignment();
			thisWrapper.addAndWrapInPList(inclusive);
			// we don't need to check overlaps on vdups, because we added
			// them along one of these axes
			thisWrapper.setGroupWithChildren(false);
			// With grouping off, the wrapper skips containment and closest-child merging. The
			// stroke can only arrive through overlap handling, index attachment or direct
			// addition.
			ProbabilityList result = thisWrapper.addStroke(newStroke);
			for (int i = 0; i < result.size(); i++) {
				RecognitionResult otherOption = result.elementAt(i);
				hint.adjust(otherOption, 6);
				newParent.add(otherOption);
			}
			thisWrapper.setGroupWithChildren(true);
		}
		if (collidingItems.size() > 1) {
			/*
			 * collect colliding items into an extra box along
			 *   the same alignment
			 */
			inclusive = newBoxWithSameAlignment();
			// When several kids are in range, they are packed into one same-aligned box that
			// becomes the inner row.
			for (int i = 0; i < collidingItems.size(); i++) {
				inclusive.add((ProbabilityList) collidingItems.elementAt(i));
			}
		}

		/*
		 * if dup items overlap this stroke,
		 *   then create a second group near the stroke containing
		 *   new item, dups, and add strokes
		 *   if more than one dups exist, they are packed into another
		 *   row along the current axis
		 *   as the innermost row
		 */
		if (collidingItems.size() > 0 && collidingItems.size() != size()) {
			// Option 7 is tried only when some, but not all, kids are in range.
			if (hint.groupingMatchesHint(newStroke, collidingItems, 7)) {
				Box oppositeAlignedBox = newBoxWithOppositeAlignment();
				if (inclusive != null) {
					oppositeAlignedBox.addAndWrapInPList(inclusive);
				} else {
					oppositeAlignedBox.add((ProbabilityList) collidingItems.elementAt(0));
				}
				/*
				 * we don't need to check overlaps on vdups, because we added
				 *   them along one of these axes
				 */
				oppositeAlignedBox.setGroupWithChildren(false);
				ProbabilityList result = oppositeAlignedBox.addStroke(newStroke);
				// if all boxes are intersecting the stroke, then build a single
				// result and add it only to newParent
				if (collidingItems.size() == size()) {
					dprintln(toPString()+".addAndGroup: creating a single new box");
					for (int i = 0; i < result.size(); i++) {
						RecognitionResult otherOption = result.elementAt(i);
						hint.adjust(otherOption, 7);
						newParent.add(otherOption);
					}
				} else {
					/*
					 * if a subset of items intersect, then build
					 * containing new parent boxes
					 */
					dprintln(toPString()+".addAndGroup: grouping some children");
					// Out-of-range kids stay in place, and the stacked result joins them as one
					// element, sorted by axis1.
					Box superItem = copyBoxWithExclusion(collidingItems);
					superItem.add(result);
					hint.adjust(superItem, 7);
					newParent.add(superItem);
				}
			}
		}
	}

	public void addIntoClosestChildren(Stroke newStroke, ProbabilityList newParent)
	{
		ProbabilityList closest = null, second = null;
		// Relies on the kids being sorted by axis1, which add() maintains.
		double stroke_x1 = axis1(newStroke);
		double stroke_x2 = axis2(newStroke);

		dprintln(toPString()+".addIntoClosest: running");
		/*
		 * Try to add a stroke into the closest sub element, to bring that
		 * child into the new box.
		 */
		if (size() == 1) {
			// With a single kid, it is the only candidate. A stroke starting before the first kid
			// tries only that kid, as second. A stroke ending past the last kid tries only the
			// last kid.
			closest = elementAt(0);
		} else if (axis1(elementAt(0)) > stroke_x1) {
			second = elementAt(0);
		} else if (axis2(elementAt(size() - 1)) < stroke_x2) {
			closest = elementAt(size() - 1);
		} else {
			/*
			 * find the two kids around the stroke
			 */
			for (int i = 0; i < size() - 1; i++) {
				// Looks for neighbours enclosing the stroke. Kids at [0,10] and [20,30] with a
				// stroke at [12,18] give closest kid 0 and second kid 1. If no pair encloses the
				// stroke, neither is set.
				if (axis1(elementAt(i)) < stroke_x1 && axis2(elementAt(i + 1)) > stroke_x2) {
					closest = elementAt(i);
					second = elementAt(i + 1);
					break;
				}
			}
		}

		// Options 4 and 5 are independent, so each neighbour may yield its own alternative.
		if (closest != null && hint.groupingMatchesHint(newStroke, closest, 4)) {
			/*
			 * put the stroke into the box and add the box to the
			 * list of parse options
			 */
			ProbabilityList newChild = groupChildWithStroke(newStroke, closest);
			Box superItem = copyBoxWithExclusion(closest);
			superItem.add(newChild);
			hint.adjust(superItem, 4);
			newParent.add(superItem);
		}
		if (second != null && hint.groupingMatchesHint(newStroke, second, 5)) {
			ProbabilityList newChild = groupChildWithStroke(newStroke, second);
			Box superItem = copyBoxWithExclusion(second);
			superItem.add(newChild);
			hint.adjust(superItem, 5);
			newParent.add(superItem);
		}
	}

	public ProbabilityList addStroke(Stroke newStroke)
	{
		// Taken before any option is built, so the direct-add option holds only the current kids
		// plus this stroke.
		Box hlist = (Box) copy();
		ProbabilityList newParent=null;
		boolean childAdded = false;

		newParent = new ProbabilityList();

		/*
		 * if a stroke looks like root, then create logic for
		 * adding a root notation
		 */
		InkStrokes ink = new InkStrokes();
		ink.add(newStroke);
		// The stroke is recognized on its own once. The result drives the root check and is reused
		// as the kid for direct addition.
		ProbabilityList stroke=Recognizer.getInstance().recognize(ink);
		String strokeValue = stroke.best().getValue();
		if (strokeValue.equals("&root;")) {
			addRootBox(newStroke, newParent);
		}

		if (size() > 0) {
			if (shouldCheckOverlaps()) {
				// Only the first matching case runs: containment, then horizontal overlap, then
				// vertical overlap.
				if (shouldGroupWithChildren() && (contains(newStroke))) {
					dprintln(toPString()+".addStroke: containment");
					childAdded = addIntoChildrenAndCheckOverlap(newStroke, newParent);
				} else if (horizontalOverlap(newStroke)) {
					dprintln(toPString()+".addStroke: horiz overlap");
					addHorizontalOvelap(newStroke, newParent);
				} else if (verticalOverlap(newStroke)) {
					dprintln(toPString()+".addStroke: vert overlap");
					addVerticalOverlap(newStroke, newParent);
				}
			}
			if (!childAdded) {
				if (shouldGroupWithChildren()) {
					dprintln(toPString()+".addStroke: <<<<<<<<<<<<<<<<");
					Box hbox = (Box) copy(); // if anything
					// changed above,
					// the box has
					// changed
					hbox.addIntoClosestChildren(newStroke, newParent);
					dprintln(toPString()+".addStroke: >>>>>>>>>>>>>>>>");
				}
				// Index options are skipped when the stroke went into a child, and whenever
				// shouldAttachIndexBox reports false.
				if (shouldAttachIndexBox() && hint.groupingMatchesHint(newStroke, 11)) {
					/*
					 * if this stroke combines with another element to form
					 * a super-only or sub-only script (traditional dup
					 * rule), then add that
					 */
					IndexBox sidebox = new IndexBox();
					// The index box spans the stroke horizontally and this box vertically. It then
					// takes the stroke itself, and its alternatives join a copy of this box as one
					// kid.
					sidebox.attach(this, newStroke);
					dprintln(toPString()+".addStroke: SUB and SUPER");
					Box superItem = (Box) copy();
					superItem.add(sidebox.addStroke(newStroke));
					hint.adjust(superItem, 11);
					newParent.add(superItem);
				}
			}
		}

		/*
		 * add the stroke into this box as an optional branch
		 */
		if (size() == 0 || newParent.size() == 0 || (shouldAddDirectly() && !childAdded && hint.groupingMatchesHint(newStroke, 9))) {
			// Direct addition always happens when the box is empty or no other option was
			// produced, so the returned list is never empty.
			dprintln(toPString()+".add: adding directly");
			hlist.add(stroke);
			hint.adjust(hlist, 9);
			newParent.add(hlist);
		}
		invalidateBounds();

		return newParent;
	}

	public void attach(RecognitionResult container, Stroke n)
	{
	}

	public int getBaseline()
	{
		// Zero counts as unset, so a real baseline of 0 is recomputed on every call. This reads
		// the first kid, so the box needs at least one; HBox handles the empty case.
		if (super.getBaseline() == 0) {
			setBaseline(elementAt(0).getBaseline());
		}
		return super.getBaseline();
	}
	public int getCenterline()
	{
		if (super.getCenterline() == 0) {
			setCenterline(elementAt(0).getCenterline());
		}
		return super.getCenterline();
	}
	/**
	 * Returns a string representation of <CODE>Box</CODE>.
	 * @return a string containing the computed value of the <CODE>Box</CODE>
	 */
	public String getValue()
	{
		String res = "";
		for (int i = 0; i < size(); i++){
			res = res + elementAt(i).best().getValue();
		}
		return res;
	}

	/**
	 * returns length of longest matching substring
	 */
	public float containsCharacter(String chr, int start, int matchLength)
	{
		float max = 0;
		// for zero-length matches, return no info
		if (start > matchLength) {
			return(0);
		}
		for (int i = 0; i < size(); i++) {
			// Each kid is searched one level deeper and weighted by its confidence. A kid match of
			// 0.5 at confidence 0.8 scores 0.4, and the highest score wins.
			max = Math.max(max, elementAt(i).containsCharacter(chr, start+1, matchLength) * elementAt(i).getConfidence());
		}
		return max;
	}

	public void addAndWrapInPList(RecognitionResult other)
	{
		/*
		 * don't wrap in another list if already in a list
		 */
		if (other instanceof ProbabilityList) {
			// A ProbabilityList argument is not added at all, wrapped or otherwise.
			return;
		}
		add(new ProbabilityList(other));
	}

	/* ***************************
	 * Variable Container Methods.
	 * ***************************
	 */

	public void insertElementAt(ProbabilityList prob, int pos)
	{
		// This bypasses the axis1 ordering that add() keeps, so callers must pass a position that
		// preserves it.
		kids.insertElementAt(prob, pos);
		invalidateBounds();
	} // end -- method insertElementAt - Vector
	public ProbabilityList elementAt(int idx)
	{
		return (ProbabilityList) kids.elementAt(idx);
	} // end -- method elementAt - Vector

	public int size()
	{
		return kids.size();
	} // )end -- method size - Vector


	public void removeElementAt(int idx)
	{
		kids.removeElementAt(idx);
	}

}
