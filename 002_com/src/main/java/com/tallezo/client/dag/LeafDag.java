/*
 * LeafDag is a childless node that holds only a type and a data object. It reports length 0 and
 * returns null for any child index. Calls that replace the whole child set, or replaceChildren
 * with a single dag, are silently ignored. Every other call that would change children throws
 * UnsupportedOperationException. hashCode depends only on the data.
 */
package com.tallezo.client.dag;

public class LeafDag extends Dag
{
	Object data;

	public LeafDag(int theType, Object theData)
	{
		super(theType);
		data = theData;
	}

	public void setDags(Dag[] theDags)
	{
		// a no-op
	}

	public void setChildren(Dag[] newChildren)
	{
		// a no-op
	}

	/**
	 * The copy shares the same data object.
	 */
	public Dag copy()
	{
		return new LeafDag(theType, data);
	}

	public Dag getChild(int index)
	{
		return null;
	}

	public int getLength()
	{
		return 0;
	}

	public void setLength(int length)
	{
		throw(new UnsupportedOperationException("Leaf Dags cannot have child arrays."));
	}

	public void setChild(int index, Dag newChild)
	{
		throw(new UnsupportedOperationException("Leaf Dags have no children to set."));
	}

	public void insertChild(int index, Dag newChild)
	{
		throw(new UnsupportedOperationException("Leaf Dags cannot have child arrays."));
	}

	public void insertChildren(int index, Dag[] toAdd)
	{
		throw(new UnsupportedOperationException("Leaf Dags cannot have child arrays."));
	}

	/**
	 * This single-dag form does nothing, while the array overload below throws.
	 */
	public void replaceChildren(int start, int length, Dag dag)
	{
		// a noop since we have no children to replace
	}

	public void replaceChildren(int start, int length, Dag[] dags)
	{
		throw(new UnsupportedOperationException("Leaf Dags do not have child arrays to replace."));
	}

	public void removeChild(int index)
	{
		throw(new UnsupportedOperationException("Leaf Dags do not have child dags to remove."));
	}

	public void setData(Object theData)
	{
		this.data = theData;
	}

	public String getData()
	{
		return (data != null) ? data.toString() : null;
	}

	public int hashCode()
	{
		// The type is ignored, so leaves of different types with equal data hash the same. Null
		// data hashes to 0.
		return (data != null) ? data.hashCode() : 0;
	}

	/**
	 * Only the data reference is cleared, and no superclass cleanup is called.
	 */
	public void dispose()
	{
		data = null;
	}

}
