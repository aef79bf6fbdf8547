package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.util.Iterator;

/**
 * An abstract class describing branch layout boxes - boxes whose contents
 * are some other layout boxes. This base class implements many methods which allow us to manipulate the
 * children, and servces as the primary container class for the components of a node.
 */

public abstract class AbstractBranchLayoutBox extends AbstractLayoutBox
{
	/** The children of this branch */
	protected LayoutBox [] children;

	/** The name of this box. Very useful for debugging purposes. */
	public String name = "";

	/** This branch's data */
	protected String data = "";

	/**
	 * An explicitly set value wins over the default selection data.
	 */
	protected SelectionData selectionData;

	/** counter for the number of children we have assigned. This must be independant of
	  *  children.length in order to allow us to remove children */
	int numChildren = 0;

	/**
	 * Constructor.
	 */
	protected AbstractBranchLayoutBox()
	{
		super();
		name = "";
		children = null;
	}

	/**
	 *	Sets the data for the layout box
	 */
	public void setData(String data)
	{
		this.data = data;
	}
	/**
	 *	Returns the data associated with this box
	 *	@return The data associated with this box
	 */
	public String getData()
	{
		return data;
	}

	/**
	 * Returns true if this box has children.
	 */
	public boolean hasChildren()
	{
		// Tests the array length, not numChildren.
		return (children != null && children.length > 0);
	}

	/**
	 * Returns the number of children in this layout box
	 */
	public int numChildren()
	{
		return this.numChildren;
	}

	/**
	 * Returns the index of the specified child box in this box's list of children.
	 *
	 * @return Returns the int index that corresponds to the specified
	 * box m, or -1 if no such box exists.
	 */
	public int indexOf( LayoutBox m)
	{
		// First child equal to m by equals(). Null slots are skipped.
		int retval = -1;
		for( int i=0; i < numChildren(); i++)
		{
			if( getChild(i) != null)
			{
				if( getChild(i).equals(m))
				{
					retval = i;
					break;
				}
			}
		}
		return retval;
	}


	/**
	 * Returns the nth child of this box. This only works well for array
	 * values. Other layouts have the notion of children that is a unique
	 * box, i.e. a grand-child.
	 */
	public LayoutBox getChild(int nth)
	{
		LayoutBox retval = null;

		if( nth >= 0 &&
		    nth < numChildren())
		{
			retval = children[nth];
		}

		// Side effect: reading the last counted child trims the array to end before the first null
		// slot found from nth up to, but not including, the final slot. For example,
		// [a,b,c,null,null] with numChildren 3 becomes [a,b,c] after getChild(2).
		if( nth >= 0 &&
			nth == numChildren - 1)
		{
			int firstEmpty = -1;
			int lastEmpty = -1;

			for( int i= nth; i<children.length -1; i++)
			{
				if( children[i] == null)
				{
					firstEmpty = firstEmpty == -1 ? i : firstEmpty;
					lastEmpty = i;
				}
			}

			if( lastEmpty > -1 &&
			    firstEmpty > -1)
			{
				LayoutBox [] tmp = new LayoutBox[firstEmpty];
				System.arraycopy(children, 0, tmp, 0, firstEmpty);
				children = tmp;
			}
		}
		return retval;
	}


	/**
	 * Adds a child to this layout box
	 */
	public void addChild( LayoutBox mc)
	{
		// Uses the slot at numChildren when the array has room. If the count already fills the
		// array, the first null slot is reused. Otherwise the array grows by one.
		boolean caughtMe = false;
		if( children != null &&
		    children.length > 0)
		{
			if( numChildren >= children.length)
			{
				// We need to search for an empty spot
				for( int i=0; i<children.length; i++)
				{
					if( children[i] == null)
					{
						caughtMe = true;
						children[i] = mc;
						break;
					}
				}
			} else {
				children[numChildren] = mc;
				caughtMe = true;
			}
		}

		if( caughtMe == false)
		{
			if( children == null ||
			    children.length == 0)
			{
				children = new LayoutBox[1];
				children[0] = mc;
			} else {
				// Only the first numChildren entries are copied into the grown array.
				LayoutBox [] tmp = new LayoutBox[numChildren() + 1];
				System.arraycopy(children, 0, tmp, 0, numChildren());
				tmp[tmp.length-1] = mc;
				children = tmp;
			}
			caughtMe = true;
		}

		if( caughtMe == true)
		{
			// Every path above stores mc, so the count always rises by one.
			numChildren++; // increase our child count
		}

		// Tell us that we'll have to redo the layout
		validLayout = false;
	}


	/**
	 * n must lie in 0..numChildren-1 and the array must hold at least numChildren entries.
	 * Otherwise the array creation or copy throws. Later children shift down by one.
	 */
	public void removeChild( int n)
	{
		LayoutBox [] tmp = new LayoutBox[numChildren() - 1];
		System.arraycopy(children, 0, tmp, 0, n);
		System.arraycopy(children, n+1, tmp, n, numChildren()-n-1);
		children = tmp;
		numChildren--; // we lost a child
		// Tell us we have to do another layout
		validLayout = false;
	}


	/**
	 * Returns an iterator over all the children of this box for
	 * array values
	 */
	public Iterator getChildren()
	{
		return new ChildArrayIterator();
	}


	/**
	 * Iterator for array values
	 */
	private class ChildArrayIterator implements Iterator
	{
		/**
		 * next() goes through getChild, so iterating can also trim the array.
		 */
		int position = 0;

		public boolean hasNext()
		{
			return position < numChildren;
		}


		public Object next()
		{
			return getChild(position++);
		}


		public void remove()
		{
			removeChild(--position);
		}
	}


	/**
	 * Returns the necessary selection information for this box
	 */
	public SelectionData getSelectionData()
	{
		// The default is created lazily. This class's default getter and setter keep nothing, so
		// without a subclass override the result is null.
		SelectionData data = null;
		if (this.selectionData != null) {
			data = this.selectionData;
		} else {

			if (this.getDefaultSelectionData() == null) {
				setDefaultSelectionData(new StandardSelectionData(getSelectionCode()));
			}

		}

		return data == null ? getDefaultSelectionData() : data;
	}


	/**
	 * Sets the default selection data associated with this LayoutBox instance.
	 * Only LayoutBox instances created by LayoutBoxFactoryMethods should contain
	 * a default value
	 */
	public void setDefaultSelectionData(SelectionData data) {
		// child classes are to override to support this method
	}

	/**
	 * Returns the default selection data associated with this LayoutBox instance.
	 * Only LayoutBox instances created by factory methods should contain a
	 * default value
	 */
	public SelectionData getDefaultSelectionData() {
		return null;
	}


	/**
	 * Subclasses override this to give a different selection code.
	 */
	protected int getSelectionCode() {
		return 1;
	}

	/**
	 * Sets what happens when we select this box
	 */
	public void setSelectionData (SelectionData selectionData)
	{
		this.selectionData = selectionData;
	}


	/**
	 * Moves this box to the first position, we use this when spacing out
	 * array boxes
	 */
	public void setTheFirstOrigin() {
		// Descends through first children to the leftmost leaf and places it at (0,0). This box
		// must have a non-null first child.
		LayoutBox child = getChild(0);
		if( child.hasChildren())
		{
			child.setTheFirstOrigin();
		} else {
			child.setOrigin(0.0, 0.0);
		}
	}

	/**
	 *	Computes the size of the layout box. This should only be called by the applyLayout function
	 */
	public void computeSize()
	{
		// Children sit side by side, so width is the sum of their total widths. Height runs from
		// the topmost child origin to the lowest child bottom. Children at y -3 (height 5) and y 0
		// (height 4) give height 4-(-3)=7, and both shift down by 3.
		LayoutBox mc;
		double heightAboveYOrig = 0.0;

		double topY = getYorig();

		double width = 0.0;

		for (int i = 0; i < numChildren(); i++)
		{
			mc = getChild(i);
			double childYorig = mc.getYorig();
			double childHeight = mc.getHeight();
			if (childYorig < topY) {
				topY = childYorig;
			}

			if (childYorig + childHeight > heightAboveYOrig) {
				heightAboveYOrig = childYorig + childHeight;
			}

			width += mc.getTotalWidth();
		}

		// Children are normalized before this box resets its own origin and size.
		adjustBaselineAndOrigins(topY);

		setSize(width, heightAboveYOrig - topY);
		setOrigin(0.0, 0.0);

		validLayout = true;
	}

	/**
	 * Baseline comes from the first child and is shifted with the children so it stays relative to
	 * them.
	 */
	protected void adjustBaselineAndOrigins(double topY) {
		baseline = 0.0;
		if( this.hasChildren() &&
		    this.getChild(0) != null)
		{
			baseline = this.getChild(0).getBaseline();
		}

		if (topY != 0.0) {
			//We're trying to set the first origin, and normalize all of the children's
			//relative y-Origins to 0
			LayoutPoint toNormalizePoint = new LayoutPoint(0.0, -topY);
			for (int i = 0; i < numChildren(); i++) {
				getChild(i).translateOrigin(toNormalizePoint);
			}
			baseline -= topY;
		}

	}

	/**
	 *	Invalidates the hierarchy for any and all layouts
	 */
	public void invalidateAll()
	{
		// Invalidate all the children
		for(int i = 0; i < numChildren(); i++) {
			if (getChild(i) != null) {
				getChild(i).invalidateAll();
			}
		}
		// Invalidate myself
		validate(false);
	}


	public abstract Iterator getAnchors();
	public abstract void addLayoutAnchor(LayoutAnchor anchor);
	public abstract void applyLayout();

	/**
	 *	Resets the layout state for an entire layout tree.
	 */
	static void resetLayout(LayoutBox newBox)
	{
		// Invalidate the entire tree
		newBox.invalidateAll();

		// Build the new layout
		newBox.applyLayout();
	}


	/**
	 * Returns this box as a string. Chiefly for debugging purposes.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();

		if(sizeSet) {
			buf.append(" Size ");
			buf.append(getSize());
		} else {
			buf.append(" Size not Set");
		}
		buf.append(" Origin ");

		buf.append(origin);
		buf.append("\n");

		buf.append("LayoutAnchors:\n");

		Iterator it = getAnchors();
		int numberRun = 0;

		while(it.hasNext())
		{
			LayoutAnchor layoutAnchor = (LayoutAnchor)it.next();
			buf.append(layoutAnchor);

			numberRun++;
			// The separator count uses numChildren, not the number of anchors.
			if (numberRun < numChildren() - 1) {
				buf.append( "\n");
			}
		}
		if (numberRun > 0) {
			buf.append( "\n");
		}

		if (numChildren() > 0) {
			buf.append("Children:\n");
		}

		Iterator it2 = getChildren();

		while(it2.hasNext()) {
			buf.append((LayoutBox)it2.next());
		}

		buf.append("Data: ");
		buf.append(data);
		buf.append("\n");

		buf.append("end ");
		buf.append(name);
		buf.append("\n");

		return buf.toString();
	}

	public void setDag(Dag dag) {
	    this.dag = dag;
	}
	
	/**
	 * Children receive the dag before this box does.
	 */
	public void setAllDags(Dag dag) {
	    for(int i = 0; i < this.numChildren(); i++) {
	        getChild(i).setAllDags(dag);
	    }
	    
	    setDag(dag);
	}
	
	public Dag getDag() {
		return dag;
	}
	
	public String getName() {
		return name;
	}
}
