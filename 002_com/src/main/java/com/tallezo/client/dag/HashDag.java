/*
 * HashDag is a branch node that also records a hash table size next to its type, data and
 * children. The size is set after construction, and copy and toString carry it along with the
 * inherited state. HashTableDagFactory builds these nodes when reading and reads the size back
 * when writing.
 */
package com.tallezo.client.dag;

public class HashDag extends HybridDag
{
	// Current hash table size
    protected int hashSize;

	/** Creates a new HashDag DAG */
	public HashDag(int theType)
	{
		super(theType, null, null);
	}

	/** Sets the current size of the hash table */
	public void setSize(int theSize)
	{
		hashSize = theSize;
	}

	/** Retrieves the current size of the hash table */
	public int getSize()
	{
		return hashSize;
	}

	/**
	 * The new node shares this node's data and child objects. Unlike HybridDag.copy, the children
	 * are not deep-copied.
	 */
	public Dag copy()
	{
		HashDag hdag = new HashDag(theType);
		hdag.setSize(hashSize);
		hdag.setData(theData);
		int length = getLength();
		Dag dags[] = new Dag[length];
		for (int i = 0; i < length; i++) {
			dags[i] = getChild(i);
		}
		hdag.setDags(dags);
		return hdag;
	}

	/**
	 * The header is the class name looked up by type in DagBuilder.theClasses. Children are
	 * printed recursively with the indent extended by ".   ", so each nesting level adds one
	 * marker, and a missing child prints as "--> null".
	 */
	public String toString(String indent)
	{
		StringBuffer lBuff = new StringBuffer();

		lBuff.append(DagBuilder.theClasses[theType]);
		lBuff.append(" --------------------\n");
		lBuff.append(indent);
		lBuff.append("-type:       ");
		lBuff.append(theType);
		lBuff.append("\n");
		lBuff.append(indent);
		lBuff.append("-data:       ");
		lBuff.append(theData);

		int length = getLength();
		if (length > 0) {
			lBuff.append("\n");
			lBuff.append(indent);
			lBuff.append("-children:   ");
			lBuff.append(length);
			for (int i = 0; i < length; i++) {
				lBuff.append("\n");
				lBuff.append(indent);
				lBuff.append("\n");
				lBuff.append(indent);
				lBuff.append(".   SubDag #");
				lBuff.append(i);
				lBuff.append("  ");
				Dag ldag = getChild(i);
				if (ldag == null) {
					lBuff.append("--> null");
				} else {
					lBuff.append(ldag.toString(indent + ".   "));
				}
			}
		}

		return lBuff.toString();
	}
}
