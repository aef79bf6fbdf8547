package com.tallezo.client.dag;

public class HybridDag extends BranchDag {

    protected Object theData;

    public HybridDag(int type, Dag[] dagChildren, Object data) {
        super(type, dagChildren);
        theData = data;
    }

    public void setData(Object data) {
        theData = data;
    }

    /**
     * Returns the data associated with the node calling this method.
     */
    public String getData() {
        // Returns null when there is no data, otherwise the data's string form.
        return (theData != null) ? theData.toString() : null;
    }

    /**
     * Create a new Dag that contains copies of all the sub-Dags in the current
     * Dag.
     * 
     * @return the new Dag.
     */
    public Dag copy() {
        int size = getLength();
        Dag[] children = new Dag[size];
        for (int i = 0; i < size; i++) {
            Dag child = getChild(i);
            if (child != null) {
                children[i] = child.deepCopy();
            }
        }

        return new HybridDag(theType, children, theData);
    }

    public int computeHashCode() {
        int result = super.computeHashCode();

        // With null data the hash is just the branch hash.
        if (theData != null) {
            result ^= theData.hashCode();
        }
        return result;
    }
    
    
    
    public void dispose()
    {
        // Clears the data before the superclass disposes the children.
        theData = null;
        super.dispose();
    }
    
    public Dag clone()
    {
    	HybridDag copy = ( HybridDag ) super.clone();
    	
    	// The copy refers to the same data object.
    	copy.theData = theData; 
    
		return ( Dag ) copy;
    }
}
