/*
 * HybridDag is a branch node that carries a data object as well as its typed children. copy
 * deep-copies the children but shares the data. hashCode folds the data into the branch hash, and
 * dispose clears the data before handing off to the branch cleanup.
 */
package com.tallezo.client.dag;

public class HybridDag extends BranchDag
{
	protected Object theData;

	public HybridDag(int theType, Dag[] theDags, Object theData)
	{
		super(theType, theDags);
		this.theData = theData;
	}

	public void setData(Object theData)
	{
		this.theData = theData;
	}

	public String getData()
	{
		return (theData != null) ? theData.toString() : null;
	}

	public Dag copy()
	{
		int length = getLength();
		Dag dags[] = new Dag[length];
		// Null child slots stay null in the copy. Every other child is copied with deepCopy, while
		// theData is passed by reference.
		for (int i = 0; i < length; i++) {
			Dag ldag = (Dag) getChild(i);
			if (ldag != null) {
				dags[i] = ldag.deepCopy();
			}
		}
		return new HybridDag(theType, dags, theData);
	}

	/**
	 * @inheritDoc
	 */
	public int hashCode()
	{
		int hashCode = super.hashCode();
		if (theData != null) {
			// The XOR lets two nodes with the same children but different data hash differently.
			// Null data leaves the branch hash unchanged.
			hashCode ^= theData.hashCode();
		}
		return hashCode;
	}

	public void dispose()
	{
		this.theData = null;
		super.dispose();
	}
}
