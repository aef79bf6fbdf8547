package com.tallezo.client.dag;

/**
 * DAGs that may have 0 or more Dags children.
 */
public class BranchDag extends Dag
{

    /** The Dags of the Dag */
    protected Dag[] theDags;

    /**
     * Constructor that sets the type and the children of the BranchDag.
     * 
     * @param type
     *            The type of the BranchDag.
     * @param children
     *            The children that make up the BranchDag.
     */
    public BranchDag(int type, Dag[] children)
    {
        super(type);
        // The array is kept by reference, so later changes the caller makes to it show through
        // this Dag.
        this.setChildren(children);
    }

    /**
     * Sets the Dags of this Dag.
     * 
     * @param children
     *            The Dags to set up the Dag. The Dag[] is reference stored, not
     *            copied.
     */
    public void setChildren(Dag[] children)
    {
        this.theDags = children;
    }
    
    /**
     * Sets the Dags of this Dag.
     * 
     * @param children
     *            The Dags to set up the Dag. The Dag[] is reference stored, not
     *            copied.
     */
    @Deprecated
    public void setDags(Dag[] children)
    {
        this.setChildren(children);
    }

    /**
     * Returns the Dags of this Dag. This method does not return a new 
     * array of Dags; it references the internal Dag[] to do its work.
     * So changing the children of the Dag involves modifying the array.
     *
     * @return The Dags of this Dag. 
     */
    public Dag[] getChildrenAsArray()
    {
        Dag[] children = this.theDags;
        
        int length = this.getLength();

        // The caller receives the internal array. Writing into it changes the children directly.
        return children;
    }
    
    /**
     * A BranchDag does not keep any specific data.
     * 
     * @param dataObj
     *            Ignored.
     */
    public void setData(Object dataObj)
    {
        // Do Nothing.
    }

    /**
     * A BranchDag does not keep any specific data.
     * 
     * @return Returns null.
     */
    public String getData()
    {
        return null;
    }

    /**
     * Computes the hash code for a BranchDag. Returns a exclusive or of all the
     * children hash codes. This method does not cache the results, it computes
     * the hash code on the fly.
     * 
     * @return The hash code for the current Dag.
     */
    public int computeHashCode()
    {
        // XOR does not depend on order, so the same children in any order hash alike. Two equal
        // children cancel out. Null children are skipped, and a null array hashes to 0.
        int newHashCode = 0;
        if (this.theDags != null) {
            for (int index = 0; index < this.theDags.length; index++) {
                if (this.theDags[index] != null) {
                    newHashCode ^= this.theDags[index].hashCode();
                }
            }
        }
        return newHashCode;
    }

    /**
     * Removes all temp info from this Dag and its Dags. All of its children
     * Dags are also disposed.
     */
    public void dispose()
    {
        if (this.theDags != null) {
            for (Dag child : this.theDags) {
                if (child != null) {
                    child.dispose();
                }
            }
        }
        // After dispose the children array is empty but not null. getLength reports 0, and any
        // child access then throws.
        this.setChildren(new Dag[0]);
        super.dispose();
    }

    /**
     * Creates a shallow copy of this Dag. A new Dags[] of the same length as the
     * original is created, then System.arrayCopy() is called to fill it.
     * 
     * @return The new BranchDag.
     */
    public Dag copy()
    {
        // The children themselves are shared with the original; only the array is new.
        Dag[] newDags = new Dag[this.theDags.length];
        
        System.arraycopy(this.theDags, 0, newDags, 0, newDags.length);

        return new BranchDag(this.theType, newDags);
    }

    /**
     * Creates a deep copy of the BranchDag. Each of the children are copied
     * individually. If the BranchDag has no children a Dags[] of length 0 is
     * created.
     * 
     * @return The copied Dag.
     */
    public Dag deepCopy()
    {
        Dag[] newDags;
        BranchDag newDag;

        if (this.theDags != null) {
            newDags = new Dag[this.theDags.length];
        }
        else {
            newDags = new Dag[0];
        }

        // Null children stay null in the deep copy. A null array yields a BranchDag with no
        // children.
        for (int index = 0; index < newDags.length; index++) {
            if (this.theDags[index] != null) {
                newDags[index] = this.theDags[index].deepCopy();
            }
        }
        newDag = new BranchDag(this.theType, newDags);
        return newDag;
    }

    
    /**
     * Insert the child Dag argument at the given index. The children 
     * array is reallocated and the child inserted.
     */
    public void insertChild(int index, Dag child) 
    {
        // index may equal the length, which appends at the end.
        if (index < 0 || index > this.getLength()) {
            throw new IndexOutOfBoundsException("Index: "+index+
                                                " Size: " + this.getLength());
        }
        
        // With a null array getLength is 0, so only index 0 gets this far.
        if (this.theDags == null) {
            this.theDags = new Dag[1];
            this.theDags[0] = child;
        } else {
            Dag[] newDags = new Dag[this.getLength()+1];
            // For example, with length 3 and index 1, the child lands at 1, old slot 0 stays at 0,
            // and old slots 1..2 move to 2..3.
            newDags[index] = child;
            
            
            // Copy first part of array.
            System.arraycopy(this.theDags, 0, newDags, 0, index);
            // Copy last part of array.
            System.arraycopy(this.theDags, index, newDags, index+1, 
                             this.theDags.length-index); 
            this.theDags = newDags;
        }  
    }
    
    /**
     * Insert the children Dag argument starting at the given index. The 
     * children array is reallocated and the children inserted.
     */
    public void insertChildren(int startingIndex, Dag[] childDags) 
    {
        boolean placeholder = this.theDags == null;
        if (placeholder) {
            // This single empty slot lets rangeCheck(0) pass and is dropped before the children
            // are copied in.
            this.theDags = new Dag[1];
        }
        // startingIndex must name an existing child, so this method cannot append past the last
        // slot.
        rangeCheck(startingIndex); 
        // Only the first element is checked for null. An empty childDags fails here with an index
        // exception.
        if(childDags[0] == null){
        	throw new NullPointerException("children argument to insertChildren"+
        								   "cannot contain null dags.");
        }
        if (placeholder) {
            this.theDags = new Dag[0];
        }
        
        Dag[] newDags = new Dag[this.getLength()+childDags.length];
            
        // Copy first part of array.
        System.arraycopy(this.theDags, 0, newDags, 0, startingIndex);
        
        // Copy children.
        System.arraycopy(childDags, 0, newDags, startingIndex, childDags.length);        
        
        // Copy last part of array.
        System.arraycopy(this.theDags, startingIndex, newDags, 
            startingIndex + childDags.length, this.theDags.length-startingIndex); 
        this.theDags = newDags;
    }
    
    
    /**
     * Replaces a range of Dags starting at start and ending at end with the the provided
     * argument Dag (newChild).
     * 
     * @param start The start of the range to be replaced.
     * @param end The end of the range to be replaced.
     * @param newChild The new child to be used.
     */
    public void replaceChildren(int start, int end, Dag newChild)
    {
        // Passing null removes the inclusive range, then newChild takes position start.
        this.rangeModifyChildren(start, end, null);
        this.insertChild(start, newChild);
    }
    
    /**
     * Replaces a range of Dags starting at start and ending at end with the the provided
     * argument array of Dags (newChildren).
     * 
     * @param start The start of the range to be replaced.
     * @param end The end of the range to be replaced.
     * @param newChildren The new child to be used.
     */
    public void replaceChildren(int start, int end, Dag[] newChildren)
    {
        this.rangeModifyChildren(start, end, newChildren);
    }

    /**
     * Removes the child at the given index. THe children array
     * (theDags) is reallocated.
     * 
     * @param index The index where a child is to be removed.
     */
    public void removeChild(int index)
    {
        rangeCheck(index);
        // rangeCheck has ensured the length is at least 1, so the new length is never negative.
        Dag[] newDags = new Dag[this.theDags.length - 1];
        
        System.arraycopy(this.theDags, 0, newDags, 0, index);
        System.arraycopy(this.theDags, index+1, newDags, index, 
                         newDags.length - index);        
        this.theDags = newDags;
    }

    /**
     * Removes a range of children beginning at start and ending at end,
     * inserting newChildren in their place if it is not null.
     * 
     * @param start The index in the children array where Dags will be
     *              removed from.
     * @param end The index in the children array where Dags will be
     *              removed to. 
     * @param newChildren The Dags to insert in place of the range, or null.
     */
    private void rangeModifyChildren(int start, int end, Dag[] newChildren)
    {
        // Both ends are inclusive, so end-start+1 children are removed. For example, length 5 with
        // start 1 and end 2 leaves 3, plus any newChildren.
        if (end < start) {
            throw new IndexOutOfBoundsException("End Argument ("
                                                + end
                                                + ") less then start ("
                                                + start
                                                + ") in removeChildren.");
        }
        this.rangeCheck(start);
        this.rangeCheck(end);
        Dag[] newDags = null;
        int newChildrenLength = 0;
       
        if (newChildren == null) {
        	newDags = new Dag[this.theDags.length - (end-start) - 1];
        } else{
            newChildrenLength = newChildren.length;
            newDags = new Dag[this.theDags.length - (end-start) -1 + newChildrenLength];
        }
        System.arraycopy(this.theDags, 0, newDags, 0, start);
        if(newChildren != null){
        	System.arraycopy(newChildren, 0, newDags, start, newChildrenLength);
        }
        
        // This is the number of children after end, that is length-end-1. With length 5 and end 2
        // it is 2, covering slots 3 and 4.
        int indexToCopy = (this.theDags.length - (end-start)) - start - 1;
        int lengthToCopy = indexToCopy < 0 ? 0 : indexToCopy;
        int startCopyingIndex = 0;
        if(newChildren == null){
        	startCopyingIndex = 0;
        } else {
        	startCopyingIndex = newChildrenLength;
        }
        
        // The tail is placed after any inserted children, so their order is kept.
        System.arraycopy(this.theDags, end+1, newDags, start+startCopyingIndex,  lengthToCopy);
        this.theDags = newDags;
    }

    /**
     * [Physical] Returns the length of the children array. The
     * returned value may or may not agree with the number of valid
     * children that a Dag contains.
     */
    public int getLength()
    {
        // A null array reads as no children.
        return this.theDags == null ? 0 : this.theDags.length;
    }

    /**
     * [Physical] Sets the length of the children array. A new, empty
     * children array is allocated, so all existing children are discarded.
     */
    public void setLength(int size)
    {
        // Every slot of the new array starts out null.
        this.theDags = new Dag[size];
    }

    /**
     * Modifies the element a the given index by replacing the
     * child at that location with argument.
     */
    public void setChild(int index, Dag newChild)
    {
        rangeCheck(index);
        this.theDags[index] = newChild;
    }

    /**
     * Returns the child held at the given index.
     */
    public Dag getChild(int index)
    {
        this.rangeCheck(index);
        return this.theDags[index];
    }

    
    /**
     * Determines if the index is within the permissible range. 
     * If it is not in range, then an IndexOutOfBoundsException
     * is thrown.
     * 
     * @param index is checked.
     */
    private void rangeCheck(int index) 
    {   
        // The valid range is 0..length-1. With a null array every index is rejected.
        if (index < 0 || index >= this.getLength()) {
            throw new IndexOutOfBoundsException("Index: "+index+
                                                " Size: " + this.getLength());
        }
    }   

    public Dag clone()
    {
        BranchDag newDag = (BranchDag)super.clone();
        
        // Each child is cloned in turn, so unlike copy() the result shares no child with this Dag.
        newDag.theDags = this.theDags == null ? null : new Dag[this.theDags.length];
        for(int i = 0; i < this.getLength(); i++){
            newDag.theDags[i] = this.theDags[i] == null ? null : this.theDags[i].clone();
        }
        return newDag;
    }
    
}// class BranchDag
