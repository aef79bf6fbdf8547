package com.tallezo.client.dag;

/**
 * Represent a Maple procedure definition, together with the flag it was
 * read with and its argument count, for the
 * {@link com.tallezo.client.dag.ProcDagFactory ProcDagFactory} class.
 *
 */
public class ProcDag extends AttributedBranchDag {
   
	int flag;       // A flag passed to the dag factory, used in the printing process
    int argCount;   // The number of arguments for this specific procedure's dag, used
                    // in the printing process
	
    
    /**
     * Construct a new ProcDag object with the specified flag and arguments. Note
     * that this does not perform any checks on the suitability of the specified
     * child dags
     *
     */
	public ProcDag(int flag, int argCount, Dag[] children) {
		
		// Type 34 is the type ProcDagFactory.hasLastArgLeaf checks for.
		super(34, children);
		this.flag     = flag;
        this.argCount = argCount;
		
	}
	
	
    /**
     * Return the "flag" that was originally used to create this object.
     */
	public int getFlag() {
		return flag;
	}
	
	   
	/**
	 * Return the argument count this procedure dag was created with.
	 * 
	 * @return The argument count for this procedure
	 */
	public int getChildCount() {
		// This returns argCount, not the array length. readTagged pads the array to at least 8, so
		// flag 4 gives argCount 3 with 8 stored children.
		return this.argCount;
	}

}
