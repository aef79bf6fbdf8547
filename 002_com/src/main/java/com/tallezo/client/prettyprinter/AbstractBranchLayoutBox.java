package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.util.Iterator;

/**
 * The children array can be longer than numChildren. Only the first numChildren slots are logical
 * children, and spare slots may hold null.
 */
public abstract class AbstractBranchLayoutBox extends AbstractLayoutBox {
    public String name = "";
    protected String data = "";
    protected LayoutBox[] children;
    int numChildren = 0;
    protected SelectionData selectionData;



    /**
     * Children starts null. The first addChild allocates a one-slot array.
     */
    protected AbstractBranchLayoutBox() {
        this.name = "";
        this.children = null;
    }

    /**
     * set the data element for the label
     * @param data the label
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * get the data (label) for the layout box
     * @return the label
     */
    public String getData() {
        return this.data;
    }

    /**
     * Did we pre-allocate any children
     * @return true if there are any
     */
    public boolean hasChildren() {
        // This checks array capacity, not numChildren. A pre-allocated array with nothing added
        // still returns true.
        return (this.children != null && this.children.length > 0);
    }

    /**
     * How many children are there?
     * @return the number
     */
    public int numChildren() {
        return this.numChildren;
    }

    /**
     * Find the index of the given child.
     * @param child
     * @return -1 if it isnt there, the array position if it is
     */
    public int indexOf(LayoutBox child) {
        // Matches by equals() and returns the first matching index.
        int i = -1;
        for (int j = 0; j < numChildren(); j++) {
            if (getChild(j) != null && getChild(j).equals(child)) {
                i = j;
                break;
            }
        }
        return i;
    }

    /**
     * get the child at the given position of the underlying implementation Object
     * @param number
     * @return the child or null
     */
    public LayoutBox getChild(int number) {
        // An index outside 0..numChildren-1 returns null instead of throwing.
        LayoutBox box = null;
        if (number >= 0 && number < numChildren()) {
            box = this.children[number];
        }

        // Reading the last child also trims the array. It scans from that index up to length-2 and
        // cuts the array at the first null found. Example: numChildren 2 and [a,b,null,null,null]
        // gives [a,b]. A null only in the final slot is not seen.
        if (number >= 0 && number == this.numChildren -1) {
            int endNull = -1, startNull = -1;
            for(int i = number; i < this.children.length-1 ; ++i) {
                if (this.children[i] == null) {
                    startNull = (startNull == -1) ? i : startNull;
                    endNull = i;
                }
            }

            if (endNull > -1  && startNull > -1) {
                LayoutBox[] temp = new LayoutBox[startNull];
                System.arraycopy(this.children, 0, temp, 0, startNull);
                this.children = temp;
            }



        }
        return box;
    }

    /**
     * add this to the list of my children.
     * Note that we expect to layout and pre-allocate the max number required
     * @param layoutBox
     */
    public void addChild(LayoutBox layoutBox) {
        // When numChildren has reached the array length, the first null slot is reused. Otherwise
        // the box is written at index numChildren.
        boolean added = false;
        if (this.children != null && this.children.length > 0) {
            if (this.numChildren >= this.children.length) {
                for (int i = 0; i < this.children.length; i++) {
                    if (this.children[i] == null) {
                        added = true;
                        this.children[i] = layoutBox;
                        break;
                    }
                }
            } else {
                this.children[numChildren] = layoutBox;
                added = true;
            }
        }

        if (!added) {
            // this needs to be expanded.
            // start with a minimum size
            // Could get errors here if the new children.length is < numChildren
            if (this.children == null || this.children.length == 0) {
                this.children = new LayoutBox[1];
                this.children[0] = layoutBox;
                added = true;
            } else {
                // The array grows to numChildren+1 and copies only the logical children. Example:
                // 3 children in a length-3 array become a length-4 array.
                LayoutBox[] tmp = new LayoutBox[this.numChildren()+1];
                System.arraycopy(this.children, 0, tmp, 0, this.numChildren());
                tmp[tmp.length-1] = layoutBox;
                this.children = tmp;
                added = true;
            }
        }

        if (added) {
            this.numChildren++;
        }
        // Any add invalidates this box's layout.
        this.validLayout = false;
    }

    /**
     * Requires 0 <= position < numChildren. Later children shift down one slot, and any spare
     * capacity is dropped.
     */
    public void removeChild(int position) {
        LayoutBox[] tmp = new LayoutBox[this.numChildren()-1];
        System.arraycopy(this.children, 0, tmp, 0, position);
        System.arraycopy(this.children, position+1, tmp,  position, this.numChildren() - position - 1);
        this.children = tmp;
        this.numChildren--;
        this.validLayout = false;
    }


    /**
     * get a reference to an iterator over the children
     * @return the iterator
     */
    public Iterator getChildren() {
        return new ChildArrayIterator();
    }

    /**
     * Reads numChildren live on each hasNext(). remove() steps position back, so next() returns
     * the child that shifted into the freed slot.
     */
    private class ChildArrayIterator implements Iterator {
        int position = 0;
        public boolean hasNext() {
            return position < numChildren;
        }

        public Object next() {
            return getChild(position++);
        }

        public void remove() {
            // remove the element last returned by next()
            removeChild(--position);
        }
    }


    /**
     * Explicit selection data wins. Otherwise a default is built from getSelectionCode(). Here the
     * default setter does nothing, so this returns null unless a subclass stores the default.
     */
    public SelectionData getSelectionData() {
		SelectionData sd = null;
		if(this.selectionData != null){
			sd = this.selectionData;
		} else if(getDefaultSelectionData() == null){
			setDefaultSelectionData(new StandardSelectionData(getSelectionCode()));
		}
		return sd == null ? getDefaultSelectionData() : sd;
	}

	/**
	 * Sets the default selection data object.  Concrete classes designed modify the
     * saved start and end points for their children's selection data should override
     * this method.
	 * @param sd
	 */
	public void setDefaultSelectionData(SelectionData sd){}

    /**
	 * Gets the default selection data object.  Concrete classes designed modify the
     * saved start and end points for their children's selection data should override
     * this method.
     * @return null by default
	 */
	public SelectionData getDefaultSelectionData(){
		return null;
	}

    /**
     * Returns a code for StandardSelectionData to use so it can return objects
     * that know how to manage layout boxes for this LayoutBox.  This code
	 * should be one specified in StandardSelectionData.
     * @return the default selection code
	 * @see StandardSelectionData
     */
    protected int getSelectionCode(){
        return 1;
    }

    public void setSelectionData(SelectionData selectionData) {
        this.selectionData = selectionData;
    }

    // descend through the first children and set the origin of the first leaf.
  	public void setTheFirstOrigin() {
  		// Requires at least one child. getChild(0) returns null on an empty box.
  		LayoutBox theCurrentChild = getChild(0);
  		if (theCurrentChild.hasChildren()) {
  			theCurrentChild.setTheFirstOrigin();
  		} else {
  			theCurrentChild.setOrigin(0,0);
  		}
  	}
    // compute the size and set it
    public void computeSize() {
        // Bottom starts at this box's own y origin and top at 0, so the height always spans both.
        // Width sums each child's total width, bearings included.
        double width = 0;
        double top = 0;
        double bottom = getYorig();
        LayoutPoint origin = null;
        double realTop = 0;
        double realBottom = 0;
        for(int i = 0; i < numChildren(); i++) {
            LayoutBox child = getChild(i);
            double tmpTop = child.getYorig();

            double tmpBottom = tmpTop + child.getHeight();

            if (tmpTop < bottom) {
                bottom = tmpTop;
            }
            if (tmpBottom > top) {
                top = tmpBottom;
            }

            width += child.getTotalWidth();
        }
        // Children with y ranges [-3,2] and [1,5] give bottom -3 and height 8. They are then moved
        // up by 3 so the lowest edge sits at y=0.
        adjustBaselineAndOrigins(bottom);
        this.setSize(width, top-bottom);
        this.setOrigin(0.0, 0.0);

        this.validLayout = true;
    }

    protected void adjustBaselineAndOrigins(double bottom) {
        // The baseline comes from the first child and is raised by the same shift. When bottom is
        // 0, nothing moves.
        baseline = 0;
        if (hasChildren() && getChild(0) != null) {
            baseline = getChild(0).getBaseline();
        }

        if (bottom != 0) {
            LayoutPoint origin = new LayoutPoint(0, -bottom);
            for(int i=0; i < numChildren(); i++) {
                getChild(i).translateOrigin(origin);
            }
            baseline -= bottom;
        }
    }

    public void invalidateAll() {
        // Children are invalidated before this box, and null slots are skipped.
        for (int i = 0; i<numChildren(); ++i) {
            if (getChild(i) != null) {
                getChild(i).invalidateAll();
            }
        }

        validate(false);
    }

    public abstract Iterator getAnchors();

    public abstract void addLayoutAnchor(LayoutAnchor anchor);

    public abstract void applyLayout();


    /** Convenience method for when we know we have to resize.
     *  @param top the top of the layout
     */
    static void resetLayout(LayoutBox top) {
        // we need to recompute the size.
        top.invalidateAll();
        // The whole subtree must be invalid first, because applyLayout implementations skip work
        // when isLayoutValid() is true.
        top.applyLayout();
    }

    public String toString() {

        StringBuffer buf = new StringBuffer();
        if (this.sizeSet) {
            buf.append(" Size ");
            buf.append(this.getSize());
        } else {
            buf.append(" Size not Set");
        }
        buf.append(" Origin ");
        buf.append(this.origin);
        buf.append("\nLayoutAnchors:\n");
        Iterator i = this.getAnchors();
        int j = 0;
        while (i.hasNext()) {
            buf.append((LayoutAnchor)i.next());
            ++j;
            if (j<this.numChildren()-1) {
                buf.append("\n");
            }
        }
        if (j > 0) {
            buf.append("\n");
        }
        if (this.numChildren() > 0) {
            buf.append("Children:\n");
        }
        // Walking the children with getChildren() can trim the array through getChild().
        i = this.getChildren();
        while (i.hasNext()) {
            LayoutBox z = (LayoutBox)i.next();
            buf.append(z);
        }
        buf.append("Data: ");
        buf.append(this.data);
        buf.append("\n");
        buf.append("end ");
        buf.append(name);
        buf.append("\n");
        return buf.toString();
    }


    public void setDag(Dag dag) {
        this.dag = dag;
    }

    public void setAllDags(Dag dag) {
        // Children receive the Dag before this box does.
        for(int i=0; i<this.numChildren(); i++) {
            getChild(i).setAllDags(dag);
        }
        setDag(dag);
    }

    public Dag getDag(){
        return this.dag;
    }

    public String getName() {
        return this.name;
    }
}
