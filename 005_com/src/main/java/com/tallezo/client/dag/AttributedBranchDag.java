/*
 * Branch DAG that also carries an attributes DAG, which each copying method handles differently.
 */
package com.tallezo.client.dag;

/**
 * Creates the instance of AttributedBranchDag which overrides a lot
 * of methods in BranchDag. 
 *
 */
public class AttributedBranchDag extends BranchDag {
    
	Dag attributes;
	
	public AttributedBranchDag(int type, Dag []dags) {
		super(type, dags);
	}

	/**
	 * Shallow: a fresh array holding the same child references, and the same attributes object is
	 * shared.
	 */
	public Dag copy() {
		Dag elements[] = new Dag[theDags.length];
		System.arraycopy(theDags, 0, elements, 0, elements.length);
		AttributedBranchDag copyDag = new AttributedBranchDag(theType, elements);
		copyDag.setAttributes( getAttributes() );
		return copyDag;
	}
	
	/**
	 * Children are deep-copied one by one, with null slots left null, but the attributes object is
	 * still shared.
	 */
	public Dag deepCopy() {
		Dag elements[] = new Dag[theDags.length];
		for ( int i = 0; i < elements.length; i++ ) {
			if ( theDags[i] != null ) {
				elements[i] = theDags[i].deepCopy();
			}
		}
		AttributedBranchDag copyDag = new AttributedBranchDag(theType, elements);
		copyDag.setAttributes( getAttributes() );
		return copyDag;
	}

	public void setAttributes(Dag attributes) {
		this.attributes = attributes;
	}
	
	public Dag getAttributes() {
		return attributes;
	}

	public void dispose() {
		attributes = null;
		super.dispose();
	}
	
	/**
	 * Unlike copy and deepCopy, the result gets its own clone of the attributes when there are
	 * any.
	 */
	public Dag clone() {
		AttributedBranchDag theClone = (AttributedBranchDag) super.clone();
		if (attributes != null) {
			theClone.attributes = attributes.clone();
		}
		return theClone;
	}


}
