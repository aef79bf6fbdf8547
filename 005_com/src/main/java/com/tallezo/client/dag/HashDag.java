/*
 * Extends HybridDag with a table size that is set after construction and carried into copy and
 * clone. HashTableDagFactory reads this size from and writes it to the stream.
 */
package com.tallezo.client.dag;

/**
 * A HashDag extends HybridDag with an explicit size field.
 */
public class HashDag extends HybridDag {

	// Size of the hash table
	protected int hashSize;

	/**
	 * Starts with no children and no data; setChildren, setSize and setData fill it in afterwards.
	 */
	public HashDag(int theType) {
		super(theType, null, null);
	}

	public void setSize(int size) {
		hashSize = size;
	}

	public int getSize() {
		return hashSize;
	}

	/**
	 * Create a new Dag that shares the sub-Dags of the current Dag.
	 * 
	 * @return the new Dag.
	 */
	public Dag copy() {
		// Unlike HybridDag.copy, which deep-copies each child, this puts the same child references
		// into a new array, so a change inside a child is visible through both dags.
		HashDag hashDag = new HashDag(theType);
		hashDag.setSize(hashSize);
		hashDag.setData(theData);

		int size = getLength();
		Dag[] children = new Dag[size];
		for (int i = 0; i < size; i++) {
			children[i] = getChild(i);
		}

		hashDag.setChildren(children);

		return hashDag;
	}

	/**
	 * Prints type and data, then each child recursively with the indent extended by ".   ". A null
	 * child prints "--> null" instead of recursing.
	 */
	public String toString(String indent) {
		StringBuffer result = new StringBuffer();

		result.append(DagBuilder.CLASS_NAMES[theType]);
		result.append(" --------------------\n");
		result.append(indent);
		result.append("-type:       ");
		result.append(theType);
		result.append("\n");
		result.append(indent);
		result.append("-data:       ");
		result.append(theData);

		int size = getLength();
		if (size > 0) {
			result.append("\n");
			result.append(indent);
			result.append("-children:   ");
			result.append(size);

			for (int i = 0; i < size; i++) {
				result.append("\n");
				result.append(indent);
				result.append("\n");
				result.append(indent);
				result.append(".   SubDag #");
				result.append(i);
				result.append("  ");

				Dag subDag = getChild(i);
				if (subDag == null) {
					result.append("--> null");
				} else {
					result.append(subDag.toString(indent + ".   "));
				}
			}
		}

		return result.toString();
	}
	
	public Dag clone()
	{
		HashDag copy = ( HashDag ) super.clone();
		
		copy.hashSize = this.hashSize;
		
		return copy;
	}

}
