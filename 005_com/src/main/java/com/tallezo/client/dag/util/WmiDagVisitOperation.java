package com.tallezo.client.dag.util;

/**
 * This class defines the operations to perform for the particular DAG type 
 * when visiting it.
 */
public interface WmiDagVisitOperation {
	/**
	 * The operation performed for a DAG type by DagVisitor 
	 *
	 */	
	public void performOperation(WmiDagWalkNode node, WmiDagWalkerContext context);

}
