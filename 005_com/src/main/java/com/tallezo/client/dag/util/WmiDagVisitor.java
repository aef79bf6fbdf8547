package com.tallezo.client.dag.util;

/**
 * This computing object ("the Visitor") will walk the nodes of a DAG in a
 * given order of nodes and operate on them to produce a return value as a
 * result.
 * It determines the type of the expression node, answers the enqueuing of the
 * children nodes, and then it does whatever type specific action required 
 * to do whatever it was asked to do.
 * The walker removes the next node to process and sends it to this visitor. 
 * The visitor is used to enqueue the next nodes and then call visit on that
 * node. 
 */
public interface WmiDagVisitor {
	
	
    /**
	 * The general operation for the enqueuing of dag nodes.  The visitor uses this
	 * method to enqueue the next dag nodes to visit
	 *
	 * @param dagWalkNode the node currently being visited
	 * @param context the walk context
	 */
	public void enqueue(WmiDagWalkNode dagWalkNode, WmiDagWalkerContext context);
	
	/**
	 * Generic Dag visitor method that visits the next dag node in the node queue 
	 *
	 * @param dagWalkNode the node to visit
	 * @param context the walk context
	 */
    public void visit(WmiDagWalkNode dagWalkNode, WmiDagWalkerContext context);


    /**
	 * Creates the object  that will be used to collect all of the values returned 
	 * during the walk operation
	 *
	 * @return The starting result object or null if there is not one
	 */
    public Object createStartingResultObject();

}
