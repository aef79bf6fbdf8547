package com.tallezo.client.dag;

/**
 * A Dag is an acyclic directed graph that represents an Expression.  
 * For example, 
 * a^b is represented as powerDag:
 * <PRE>
 *        ^
 *      /   \
 *     a     b
 * </PRE>
 */

public abstract class Dag implements Cloneable
{
    /**
     * protected constructor creates a Dag of a given type.
     * @param type the type of this Dag node
     */
    protected Dag(final int type)
    {
        // The type is the only state set here; children, data, attributes and the cached hash and
        // normalized form start at their defaults.
        theType = type;
    }

    /**
     * Factory method to create an arbitrary dag based on the type.  A registered
     * constructor for the type is used if there is one; otherwise a branch dag is
     * created when only children are given, a leaf dag when only data is given,
     * and a hybrid dag otherwise.
     * @param type the dag type
     * @param dags dag arguments
     * @param data data content for this dag if its a leaf
     * @param flat create an attributed dag
     */
    public static Dag createDag(final int type, final Dag[] dags, final Object data, 
				boolean flat)
    {
	Dag result = null;
	// A constructor registered with DagBuilder for this type takes priority, and the choice of
	// leaf, branch or hybrid below is then left to it.
	DagConstructor constructor = DagBuilder.getConstructor(type);
        if (constructor == null) {
	    // A branch needs children and no data, and a leaf needs data and no children. Everything
	    // else, including both null or both given, becomes a HybridDag.
	    if (dags != null && data == null) {
		// flat selects the attributed variant; HybridDag has no such variant and ignores flat.
		if (flat) {
		    result = new AttributedBranchDag(type, dags);		
		} else {
		    result = new BranchDag(type, dags);
		}
	    } else if (data != null && dags == null) {
		if (flat) {
		    result = new AttributedLeafDag(type, data);
		} else {
		    result = new LeafDag(type, data);
		}
	    } else {
		result = new HybridDag(type,dags, data);
	    }
        } else {
            result = constructor.createDag(type, dags, data, flat);
        }
	return result;
    }    
    
    /** 
     * set the type of this Dag
     * @param type the dag type
     */
    public void setType(int type)
    {
        theType = type;
    }

    /**
     * get the type of this dag
     * @return the dag type
     */
    public int getType()
    {
        return theType;
    }
    
    /**
     * add a child to the dag... a no-op if this is a leaf
     * @param dag the child to add
     */
    public void addChild(Dag dag)
    {
	// Appending is an insert at the current length, so leaves follow whatever insertChild does for
	// them.
	insertChild(getLength(), dag);
    }

    /**
     * insert a child at a position to the dag... a no-op if this is a leaf
     * @param pos the position
     * @param dag the child to add
     */
    public abstract void insertChild(int pos, Dag dag);

    /**
     * insert children at a position to the dag... a no-op if this is a leaf
     * @param pos the position
     * @param children the children
     */
    public abstract void insertChildren(int pos, Dag[] children);

    /**
     * get the number of children of this Dag... returns 0 if this is a leaf
     * @return the number of children
     */
    public abstract int getLength();

    /**
     * set the number of children of this Dag... a no-op if this is a leaf
     * @param length the number of children
     */
    public abstract void setLength(int length);

        /**
         * set a child... ignored if this is a leaf
         * @param pos the position of the child
         * @param dag the child that is set at pos
         */
    public abstract void setChild(int pos, Dag dag);  

    /**
     * Replace children from start to end with a child
     * @param start the start of the range to replace
     * @param end the end of the range to replace
     * @param dag the Dag to replace the specified range
     */
    public abstract void replaceChildren(int start, int end, Dag dag);

    /**
     * Replace children from start to end with the given children
     * @param start the start of the range to replace
     * @param end the end of the range to replace
     * @param dags the Dag[] to replace the specified range
     */
    public abstract void replaceChildren(int start, int end, Dag[] dags);

    /**
     * remove a child at a particular position
     * @param pos the position to remove
     */
    public abstract void removeChild(int pos);

    /**
     * get a child
     * @param pos the position of the child
     * @return the child at the position pos.
     */
    public abstract Dag getChild(int pos); 
    
    /**
     * deep copy here down.  Does not copy ancestors
     * @return the deep copy...
     */
    public abstract Dag copy();

    /**
     * @deprecated
     */
    @Deprecated
    public Dag deepCopy()
    {
	return copy();
    }

    /** 
     * set the children
     * @param dags the children
     */

    public abstract void setChildren(Dag[] dags);

    /** 
     * set the children
     * @param dags the children
     * @deprecated
     */
    @Deprecated
    public abstract void setDags(Dag[] dags);

    /**
     * set the data for this leaf... nop for branch
     * @param data the data
     */
    public abstract void setData(Object data);

    /**
     * get the data for this leaf... returns null for branch
     * @return the data
     */
    public abstract String getData();

    /**
     * get the data (content of this leaf) unattributed
     * @return the data
     */
    public String getDataOnly()
    {
        return getData();
    }
    
		
    /**
     * set the attributes of this dag
     * @param attrs Dag containing options
     */
    public void setAttributes(Dag attrs)
    {
    }
	
    /**
     * get the attributes of this dag
     * @return attributes
     */
    public Dag getAttributes()
    {
	return null;
    }
    
    /**
     * return true is normalized
     * @return true if this has been normalized.
     */
    public boolean isNormalized()
    {
        // This reports only whether a normalized form has been cached or set; it never normalizes.
        return normalized != null;
    }

    /**
     * normalize the dag, if it's not already normalized    
     * @return a normalized form of this dag
     */
    public Dag getNormalized()
    {
        // The normalized form is computed once and cached. Later calls return the cached dag
        // without re-running DagBuilder.normalize.
        if (normalized == null) {
	    normalized = DagBuilder.normalize(this);
        }
        return normalized;
    }

    /**
     * Set the normalized form of this dag
     * @param dag the normalized form of this dag
     */
    public void setNormalized(final Dag dag)
    {
	// A null argument is ignored, so this cannot clear a cached normalized form.
	if (dag != null) {
	    normalized = dag;
	    // The normalized dag points at itself, so isNormalized is true for it and getNormalized
	    // returns it directly.
	    normalized.normalized = normalized;
	}
    }
    
    /**
     * Get the children of this dag
     * @return the children of this dag
     */

    public Dag[] getChildrenAsArray()
    {
	return null;
    }
    
        /**
         * test for equality
         * @param obj the object that we are comparing this dag against
         * @return true if they are EQUAL.
         */
	
    public boolean equals(Object obj)
    {
	if (this == obj) return true;
	if (obj == null || !(obj instanceof Dag)) {
	    return false;
	}
	Dag dag = (Dag)obj;
	// Comparing the cached hashes first rejects most unequal dags before any data or children are
	// read.
	if (hashCode() != obj.hashCode()) {
	    return false;
	}
	if (dag.getType() != theType) {		
	    return false;
	}
	// Data is compared as strings; two dags with null data count as equal on this step.
	String data = getData();
	if (data != null) {
	    if (!data.equals(dag.getData())) {		    
		return false;
	    }
	} else if (dag.getData() != null){
	    // One has data, the other does not...
	    return false;
	}
	int length = getLength();
	if (dag.getLength() != length) {
	    return false;
	}
	// Children are compared by position, so the same children in a different order are not equal.
	for (int i = 0; i < length; i++) {
	    Dag dag1 = getChild(i);
	    Dag dag2 = dag.getChild(i);
	    // The hash check on each child pair ends the recursion early on a mismatch.
	    if (dag1.hashCode() != dag2.hashCode()) {
		return false;
	    }
	    if (!dag1.equals(dag2)) {
		return false;
	    }
	}
	return true;
    }   

        /**
         * hash code consistent with equals.
         * @return the hashCode...
         */
    public final int hashCode()
    {
	// A hash of 0 means not yet computed, so a dag whose computed hash is 0 recomputes it on every
	// call.
	if (hash == 0) {
	    hash = computeHashCode();
	    // Negation keeps cached hashes non-negative, except Integer.MIN_VALUE, which stays the
	    // same when negated.
	    if (hash < 0) {
		hash = -hash;
	    }
        }
	return hash;
    }
        /**
         * Compute the hashcode
         * @return the hashCode
         */

    public abstract int computeHashCode();
    
    /**
     * hashCode caches its value, so after a subtree changes this must be called to reset the cache
     * on this node and every descendant. Null children are skipped.
     */
    public void clearHash() 
    {
	hash = 0;
	int size = getLength();
	for (int i = 0; i < size;  i++) {
	    Dag x = getChild(i);
	    if (x != null) {
		x.clearHash();
	    }
	}
    }

        /**
         * How to print this dag nicely
         * @return this Dag as a string in NICE format
         */
    public String toString()
    {
	// The top level starts with no indent; each nested level adds ".   ".
	return toString("");
    }

    /**
     * The type indexes DagBuilder.CLASS_NAMES, so it must lie within that array. The identity hash
     * tells apart shared and distinct nodes that look the same. Children are numbered from 1.
     */
    public String toString(String indent)
    {
	// Concatenating onto "" makes null data print as "null" instead of failing.
	String nme = "";
	nme += getDataOnly();
	int len = getLength();
	String s = DagBuilder.CLASS_NAMES[theType] + "#" + theType + " {" + 
	    System.identityHashCode(this) + "} |" + nme + '|' + " - ";
	if (len > 0) {
	    s += " (" + len + ")";
	    for (int i = 0; i < len; i++) {
		s += "\n" + indent + ".   " + (i+1) + "  ";
		Dag dag = getChild(i);
		if (dag == null) {
		    s += "--> null";
		} else {
		    String newIndent = indent + ".   ";
		    s += dag.toString(newIndent);
		}
	    }
        } else if (this instanceof AttributedLeafDag) {
	    // Attributes are printed only for an attributed leaf without children, and are skipped
	    // when they equal the dag itself.
	    if (!this.equals(getAttributes())) {
		if (getAttributes() != null) {
		    String newIndent = indent + ".   ";
		    s += "\n" + indent + ".   *" + 
			getAttributes().toString(newIndent);
		}
	    }   
	}
        return s;
    }
    
    /**
     * Get rid of all of your stuff
     */    
    public void dispose()
    {	
    }
    /**
     * clone...
     * @return a clone of this dag, with a cloned normalized form
     */
    public Dag clone()
    {
	Dag dag = null;
	try {
	    dag = (Dag)super.clone();
	} catch (CloneNotSupportedException e) {}
	if (normalized == this) {
	    dag.normalized = dag;
	} else if (normalized != null) {
	    dag.normalized = normalized.clone();
	}
	return dag;
    }
    
    /**
     * The type (integer) of this Dag node.
     */
    protected int theType;

    /**
     * Reference to the normalized form (if not this)
     */
    protected Dag normalized;


        /**
         * Accurate hashcode for dags.
         */
    protected int hash;
    
}
