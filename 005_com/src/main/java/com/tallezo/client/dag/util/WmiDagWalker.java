package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;

/**
 * This class visits the nodes of a DAG tree.  When a DAG is created it is 
 * placed in a WmiDagWalker so we have a stack of nodes to visit, when a walk 
 * operation (also called a step) is requested the walker will pop a node off 
 * this stack and then determines the type of the expression node, answers the 
 * enqueuing of the children nodes, and then it does whatever type specific 
 * action required to do whatever it was asked to do.
 * 
 * A DAG is visited using a preorder, depth-first depth walking algorithm.  
 * The walker is implemented using an explicit stack of DAG tree nodes 
 * (WmiDagWalkNode objects) that are stored in the context.  Each node walk
 * operation is passed the context.  This object contains an explicit stack
 * of nodes that are to be visited and an accumulator state object that is
 * returned as the result of the walk. 
 */
public class WmiDagWalker {

	/**
	 * This object manages the stack of items to be visited in the walk and
	 * managing the return value.
	 */
	private WmiDagWalkerContext context;
	
	/**
	 * The node currently being visited.
	 */
	private WmiDagWalkNode currentNode = null;
	
	/**
	 * Construct a WmiDagWalker.
	 * 
	 * @param expression the dag to be walked
	 * @param visitor the visitor to use in the walk
	 */
	public WmiDagWalker(Dag expression, WmiDagVisitor visitor) {
        this(expression, visitor, null);
    }

    public WmiDagWalker(Dag expression, WmiDagVisitor visitor, WmiDagWalkerContext context) {
    	// A supplied context may already hold nodes and a result. The root is pushed on top of
    	// them, so it is walked before any earlier entries.
    	if (context != null) {
    		this.context = context; // Use given one
    	}
    	else {
    		this.context = new WmiDagWalkerContext();
    	}
    	
    	// Create the starting result if context does not have one - this may be preset
    	if (this.context.getResult() == null) {
    		// A result already in the context is kept, so several walks can accumulate into one
    		// result.
    		this.context.createStartingResult(visitor);
    	}
        // Push the first node onto the top of the queue
        this.context.pushForVisit(new WmiDagWalkNode(expression, visitor));
    }
	
    /**
     * Retrieves the context for this walking operation.
     * 
     * @return WmiDagWalkerContext instance
     */
    public WmiDagWalkerContext getContext() {
        return this.context;
    }
    
	/**
	 * Retrieves the next step in the walk from the stack.
	 * If there are no more steps then it will return false otherwise it answers true
	 * and set the internal instance variables.
	 * 
	 * @return true if there is a step, otherwise false
	 */
	private boolean getNextStep() {
		
		// Get the next node to visit
		this.currentNode = this.context.popForVisit();
		
		// Return false if no more nodes to visit.
		if (this.currentNode == null) {
			return false;
		}else {
			return true;
		}
	}
	
	/**
	 * Gets the result of walking a DAG.
	 * 
	 * @return the result of walking a DAG.
	 */
	public Object getResult() {
		Object result = null;
		if (getContext() != null) {
			result = getContext().getResult();
		}
		return result;
	}

	/**
	 * Performs the visit & enqueue operations for the current node and (side-effect active)
	 */
	private void performStep() {
		if (this.currentNode != null) {
			WmiDagVisitor visitor = this.currentNode.getVisitor();
			// Children are pushed before the visit runs. Anything the visit operation pushes is
			// popped before those children.
			visitor.enqueue(this.currentNode, this.context); // enqueue children/siblings as appropriate
			visitor.visit(this.currentNode, this.context);
		}
	}
	
	/**
	 * Iterate through the nodes in the context of the client calling this method.
	 */
	public void walk() {
		// The walk ends only when the stack is empty, so a visitor that keeps pushing nodes keeps
		// the loop running.
		while (getNextStep()) {
			performStep();
		}
	}
}
