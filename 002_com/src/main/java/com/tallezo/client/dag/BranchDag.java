/*
 * Holds a node's children in an array, and every edit builds a new array of the right size instead
 * of resizing in place. Index edits go through rangeCheck, which accepts 0 up to the current
 * length. Insertion first creates an empty array when the children are null, while removal, copy
 * and deepCopy read the array directly. dispose reaches every non-null child and then leaves the
 * array null, after which getLength reports 0.
 */
package com.tallezo.client.dag;

public class BranchDag extends Dag {
	protected Dag[] theDags;

	public BranchDag(int type, Dag[] dags) {
		super(type);
		setDags(dags);
	}
	
	/**
	 * sets the children of this BranchDag Node.
	 * The children array is kept as given; an empty array
	 * is replaced by a new empty array.
	 * @param children
	 */
	public void setChildren(Dag[] children) {
		// A null argument is stored as null, so getLength then reports 0 and hashCode returns 0.
		theDags = children;
		if( children != null && children.length <= 0) {
			theDags = new Dag[0];
		}
	}

	public void setDags(Dag[] dags) {
		setChildren(dags);
	}

	public Dag[] getChildrenAsArray() {
		Dag[] children = theDags;
		// fails with a NullPointerException when the children were disposed
		int length = theDags.length;
		return children;
	}

	public void setData(Object data) {
	}

	public String getData() {
		return null;
	}

	/**
	 * XOR of the non-null children's hash codes, so child order does not change the result and two
	 * children with equal hash codes cancel each other to 0.
	 */
	public int hashCode() {
		int code = 0;

		if (theDags != null) {
			for (int i = 0; i < theDags.length; i++) {
				if (theDags[i] != null) {
					code ^= theDags[i].hashCode();
				}
			}
		}

		return code;
	}

	public void dispose() {
		if (theDags != null) {
			for (int i = 0; i < theDags.length; i++) {
				if (theDags[i] != null) {
					theDags[i].dispose();
				}
			}
		}
		theDags = null;
	}

	/**
	 * Shallow copy: the new node gets its own array holding the same child objects, so array edits
	 * on one node do not show in the other but changes to shared children do.
	 */
	public Dag copy() {
		Dag[] newDags = new Dag[theDags.length];
		System.arraycopy(theDags, 0, newDags, 0, newDags.length);

		return new BranchDag(theType, newDags);
	}

	/**
	 * Each non-null child is copied recursively; null slots stay null.
	 */
	public Dag deepCopy() {
		Dag[] newDags = new Dag[theDags.length];
		for (int i = 0; i < newDags.length; i++) {
			if (theDags[i] != null) {
				newDags[i] = theDags[i].deepCopy();
			}
		}

		return new BranchDag(theType, newDags);
	}
	
	public void insertChild(int child, Dag node) {
		if( theDags == null) {
			theDags = new Dag[0];
		}
		this.rangeCheck(child);

		// Example: children [a, b] with insertChild(1, x) give a three-slot array with x in slot
		// 1, a copied before it and b after it, so the result is [a, x, b].
		Dag[] children = new Dag[getLength() + 1];		
		children[child] = node;
		
		System.arraycopy(theDags, 0, children, 0, child);
		System.arraycopy(theDags, child, children, child+1, theDags.length - child);
						
		theDags = children;
	}
	
	public void insertChildren( int child, Dag[] children)
	{
		if( theDags == null)
			theDags = new Dag[0];
	
		this.rangeCheck(child);

		if( children[0] == null)
			throw new NullPointerException("children argument to insertChildren" +
					"cannot contain null dags.");
		

		Dag[] newChildren = new Dag[getLength() + children.length];		
		System.arraycopy(theDags, 0, newChildren, 0, child);
		System.arraycopy(children, 0, newChildren, child, children.length);
		System.arraycopy(theDags, child, newChildren, child + children.length, theDags.length - child);
		
		theDags = newChildren;
	}
	
	/**
	 * Removes the inclusive range begin..end and then puts the single node at begin.
	 */
	public void replaceChildren(int begin, int end, Dag children) {
		this.rangeModifyChildren(begin, end, null);
		this.insertChild(begin, children);
	}
	
	public void replaceChildren(int begin, int end, Dag[] children) {
		this.rangeModifyChildren(begin, end, children);
	}

	public void removeChild(int child) {
		this.rangeCheck(child);
		Dag[] children = new Dag[theDags.length - 1];
		
		System.arraycopy(theDags, 0, children, 0, child);
		System.arraycopy(theDags, child + 1, children, child, children.length - child);
		theDags = children;
	}

	private void rangeModifyChildren( int begin, int end, Dag[] children)
	{
		if( end < begin)
			throw new IndexOutOfBoundsException("End Argument (" + end + ") less then " +
					"start (" + begin + ") in removeChildren.");
		this.rangeCheck(begin);
		this.rangeCheck(end);

		Dag[] array = null;
		int len = 0;
		if( children == null)
		{
			// end is inclusive: with 5 children, begin 1 and end 2, the new array has 5 - 1 - 1 =
			// 3 slots, slot 0 comes from index 0, and cp_len = 5 - 1 - 1 - 1 = 2 copies indices 3
			// and 4 into slots 1 and 2.
			array = new Dag[ theDags.length - (end - begin) - 1 ];
		}
		else
		{
			len = children.length;
			array = new Dag[ theDags.length - (end - begin) - 1 + len];
		}
		System.arraycopy(theDags, 0, array, 0, begin);
		if( children != null)
		{
			System.arraycopy(children, 0, array, begin, len);
		}
		int cp_len = theDags.length - (end - begin) - begin -1 ; 
		if( cp_len < 0)
			cp_len = 0;
		System.arraycopy(theDags, end + 1, array, begin + (children == null ? 0 : len), cp_len);
		theDags = array;
	}
	public int getLength() {
		return (theDags == null ? 0 : theDags.length);
	}
	
	public void setLength( int length)
	{
		// Replaces the children with length null slots; the old children are dropped without
		// dispose.
		theDags = new Dag[length];
	}

	public void setChild(int index, Dag dag) {
		this.rangeCheck(index);
		theDags[index] = dag;
	}

	public Dag getChild(int index) {
		this.rangeCheck(index);
		return theDags[index];
	}

	private void rangeCheck(int index) {
		// An index equal to getLength passes, which lets insertChild append at the end.
		if (index < 0 || index > getLength())
			throw new IndexOutOfBoundsException(
					"Index: " + index + " Size: " + this.getLength());
	}
}
