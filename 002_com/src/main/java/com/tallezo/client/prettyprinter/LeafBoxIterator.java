package com.tallezo.client.prettyprinter;

import java.util.Iterator;
import java.util.List;

/**
 * Abstract iterator that returns ordered, but not necessarily depth
 * first search order, leaf elements.  This is not a pure iterator
 * interface; the concrete forward and backward traversals are
 * provided by the nested subclasses.
 * 
 */
public abstract class LeafBoxIterator implements Iterator
{
    /**
     * The box that is currently under consideration for 
     * traversal detection
     */
    private LayoutBox currentBox;

    /**
     * When this iterator was defined it was defined relative to some
     * root box, it would seem that we may be able to assume that this
     * and the currentBox are in the same hierarchy, but it is safer to
     * have this value.  We trade a higher memory requirement for faster
     * processing time.  (Saves traversal back to root)
     */
    private LayoutBox rootBox;

    /**
     * An array of the boxes representing the path to the
     * currentBox remaining on branches.
     */
    private List pathToCurrent;

    /**
     * Upon creation the currentBox will be the first reported,
     * and thereafter will not be.  This is yucky.
     */
    private boolean justCreated = true;

    /**
     * Indicates that the box to be returned by next()
     * is the one in the currentBox element and not the next one.
     */
    private boolean boxUpdated = true;


    /**
     * Create a leaf box iterator.
     *
     * @param currentBox the starting box in the iteration
     * @param rootBox is the parent box for the startBox such that, in the future
     *     all boxes with have this box as an ancestor.
     */
    protected LeafBoxIterator(LayoutBox currentBox,
			      LayoutBox rootBox)
    {
	// Every box the iterator visits must lie under this root, because the path from the root to
	// the current box is rebuilt from it after each move.
	this.rootBox = rootBox;

	if (currentBox != null) {
	    this.currentBox = currentBox;
	    // With a start box, this call only clears justCreated and does not move. That is why
	    // pathToCurrent can still be unset here. A next() right after construction returns the
	    // start box, but a loop calling hasNext() before each next() begins with the leaf after
	    // it.
	    hasNext();
	} else {
	    // With no start box, justCreated stays set, so the first leaf of the root in traversal
	    // order is the first box reported.
	    this.currentBox = findFirstLeaf(rootBox);
	}
	
	// This must follow the choice of currentBox, because findParentInList reads this path on every
	// later move.
	updatePath();
    }

    /**
     * Methods that defines next and backward navigation at the
     * same level.
     */
    protected abstract int getNextIndexInTraversal(int currentIndex);

    /**
     * Method that defines how one moves up DOWN the tree, eg fiorst box
     * encountered when descending
     */
    protected abstract LayoutBox getFirstInTraversal(LayoutBox parent);

    /**
     * Method that defines the next box in the current traversal, may
     * return null to signal end of children.
     */
    protected LayoutBox getNextAtCurrentLevelInTraversal(LayoutBox current,
							 LayoutBox parent)
    {
	LayoutBox nextChild = null;

	if (hasNextInTraversal(current, parent)) {

	    nextChild =
		parent.getChild(getNextIndexInTraversal(parent.indexOf(current)));
	}

	return nextChild;
    }

    /**
     * Method to ask if there are anymore elements on the "path."
     */
    protected boolean hasNextInTraversal(LayoutBox current, LayoutBox parent)
    {
	int currentIndex = parent.indexOf(current);
	int nextIndex = getNextIndexInTraversal(currentIndex);

	// indexOf gives -1 when current is not a child of parent. The next index must fall in 0 to
	// numChildren() - 1, which stops a backward walk at index 0 and a forward walk at the last
	// child.
	return
	    (currentIndex != -1) &&
	    ((nextIndex < 0) == false) &&
	    (nextIndex < parent.numChildren());
    }
    
    /**
     * Method that finds the leaf node in the hierarchy by descending first down
     * the indicated traversal order
     */
    private LayoutBox findFirstLeaf(LayoutBox box)
    {
	LayoutBox rval = box;

	LayoutBox firstChild = getFirstInTraversal(rval);

	// This descends until getFirstInTraversal gives null, so the result is the leaf on the
	// traversal's leading side: leftmost going forward, rightmost going backward.
	while(firstChild != null) {
	    rval = firstChild;

	    firstChild = getFirstInTraversal(rval);
	}

	return rval;
    }
    
    /**
     * Method to compute the parent of this box while the layout is being
     * traversed within the currentpath
     */
    private LayoutBox findParentInList(LayoutBox aBox)
    {
	LayoutBox rval = null;
	int enclosingIndex = pathToCurrent.indexOf(aBox);
 
	// The path runs from the root down to currentBox, so the entry before a box is its parent. The
	// root (index 0) and boxes not on the path give null.
	if (enclosingIndex > 0) {
	    rval = (LayoutBox)pathToCurrent.get(enclosingIndex - 1);
	}
   
	return rval;
    }
    
    /**
     * Method to deal with updating and maintaining the cahce of the traversal path 
     * location.
     */
    private void updatePath()
    {
	pathToCurrent = BoxUtils.findPathToBox(rootBox, currentBox);

	/*
	 * currentBox is not put on the path by the find utility
	 */
	pathToCurrent.add(currentBox);
    }

    /**
     * Basic method that finds the next leaf node in the traversal
     */
    protected LayoutBox getNextInTraversal(LayoutBox aBox, LayoutBox parent) 
    {
	LayoutBox rval = null;

	// A null parent means aBox is the root or is off the path, and the traversal ends with null.
	if (parent != null) {
	    LayoutBox firstRval = getNextAtCurrentLevelInTraversal(aBox, parent);

	    // When the siblings run out, the search climbs to the parent and tries the parent's next
	    // sibling, recursing up the path until the root is passed.
	    if (firstRval != null) {
		/*
		 * Even when there are more boxes at the current level,
		 * we must decend to the leaf (depth first search)
		 */
		rval = findFirstLeaf(firstRval);
	    } else if (parent != null) {
		/*
		 * There are no more children in this traversal order
		 */
		rval = getNextInTraversal(parent,  findParentInList(parent));
	    }
	}

	return rval;
    }

    /**
     * Implements Iterator.hasNext(). 
     */
    public boolean hasNext()
    {
	/*
	 * Obviously the first box in the traversal should be returned
	 * in the next call to next()
	 */
	if (justCreated) {
	    justCreated = false;

	    return true;
	}
	
	// Every call after the first moves to the next leaf, so calling hasNext() twice in a row skips
	// a box.
	LayoutBox parent = findParentInList(currentBox);

	currentBox = getNextInTraversal(currentBox, parent);

	// At the end currentBox becomes null and the old path is left in place.
	if (currentBox != null) {
	    updatePath();
	}

	// This marks the box just found, or null, as not yet returned, so the next next() hands it out
	// without moving.
	boxUpdated = true;
	
	return (currentBox != null);
    }
    
    /**
     * Implements Iterator.next().
     */
    public Object next()
    {
	/*
	 * Make sure that the wrong box is not returned twice in a row.
	 */
	if (!boxUpdated) {

	    // A next() with no hasNext() before it advances here. Past the end it returns null rather
	    // than throwing NoSuchElementException.
	    hasNext();
	}
	
	boxUpdated = false;

	return currentBox;
    }

    /**
     * Implements Iterator.remove().
     */
    public void remove()
    {
	throw new UnsupportedOperationException();
    }

    /**
     * An implementation of the LeafBoxIterator interface that provdes
     * a forward ordering of the editable boxes.
     */
    public static class ForwardLeafBoxIterator extends LeafBoxIterator
    {
	/**
	 * Create a forward order traversal iterator
	 */
	public ForwardLeafBoxIterator(LayoutBox startIn, LayoutBox rootIn)
	{
	    super(startIn, rootIn);
	}

	/**
	 * Method to get to the first traversed child 
	 */
	protected LayoutBox getFirstInTraversal(LayoutBox parent)
	{
	    return parent.getChild(0);
	}

	/**
	 * Implement the forward rule that next in traversal order from index x
	 * is next is index x++
	 */
	protected int getNextIndexInTraversal(int currentIndex)
	{
	    return currentIndex + 1;
	}
    }

    /**
     * An implementation of the LeafBoxIterator interface that provdes
     * a backward ordering of the editable boxes.
     */
    public static class BackwardLeafBoxIterator extends LeafBoxIterator
    {
	/**
	 * Create a traversal iterator using ordering by traversing
	 * the layout backwards
	 */
	public BackwardLeafBoxIterator(LayoutBox startIn, LayoutBox rootIn)
	{
	    super(startIn, rootIn);
	}

	/**
	 * Method to get to the first traversde child
	 */
	protected LayoutBox getFirstInTraversal(LayoutBox parent)
	{
	    // Going backward, the last child is entered first.
	    return parent.getChild(parent.numChildren() - 1);
	}
	
	/**
	 * Implements the backward rule that next in traversal order from
	 * index x is index x - 1.
	 */
	protected int getNextIndexInTraversal(int currentIndex)
	{
	    // A result below 0 is rejected by hasNextInTraversal, which ends the level.
	    return currentIndex - 1;
	}
    }
}
