package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;

import java.util.Stack;

/**
 * This object provides the operations to:
 *	- hold the node visit order stack 
 *	- provide the operations for getting a node to visit 
 *	- provide operations for putting a node to visit
 *  - provide operations for building and accessing the result of the visit   
 *
 */
public class WmiDagWalkerContext {

	/**
	 * The stack of nodes left to visit as a walk progresses, and the description
	 * of the DAG hierarchy to visit.
	 */
	private Stack nodesToVisit = new Stack();
	
	/**
	 * An object used to accumulate return values from a DAG walk.
	 */
	private Object result;
	
	/**
	 * A stack of membernames as they are known during a walk. This is implemented
	 * as a stack because membernames can be nested, and the lowest-level name is the 
	 * pertinent value.
	 */
	private Stack membername = new Stack();
		
	/**
	 * Construct a WmiDagWalkerContext.
	 *
	 */
	protected WmiDagWalkerContext() {
		// The result stays null until createStartingResult or setResult supplies one.
		this.result = null;
	}
	
    /**
     * Retrieves the aggregate result.
     * 
     * @return the aggregate result 
     */
    public Object getResult() {
        return this.result;
    }

	/**
	 * @return Returns the membername.
	 */
	public String popMemberName() {
		// An empty stack yields null rather than throwing EmptyStackException.
		if (membername.isEmpty()) { 
			return null; 
		}
		// The cast holds because setMemberName is the only method that pushes, and it pushes only
		// Strings.
		return (String)membername.pop();
	}
	
	/**
	 * @return Returns the membername.
	 */
	public String getMemberName() {
		if (membername.isEmpty()) { 
			return null; 
		}
		return (String)membername.peek();
	}
	
	/**
	 * @param membername The membername to set.
	 */
	public void setMemberName(String membername) {
		this.membername.push(membername);
	}
	
	/**
	 * Helper method to use to get nodes to visit 
	 */
	protected WmiDagWalkNode popForVisit() {
		WmiDagWalkNode node = null;
		// Returning null on an empty stack is what ends WmiDagWalker.walk.
		if (!nodesToVisit.isEmpty()) {
			node = (WmiDagWalkNode)nodesToVisit.pop();
		}
		return node;
	}
	
	/**
	 * Adds a node to visit for operations that use a current node - I.E 
	 * OPERAND/OPERATOR nodes.  This will create the WmiDagWalkNode instance and
	 * set it's parent node.
	 * @param child The child DAG node to create a new WmiDagWalkNode instance for.
	 * @param currentNode The node currently being visited by the walker.
	 */
	public void pushForVisit(Dag child, WmiDagWalkNode currentNode) {
		// The child reuses the current node's visitor and gets depth one greater than the current
		// node.
		WmiDagWalkNode childWalkNode = new WmiDagWalkNode(child, currentNode.getVisitor(), currentNode); 
		pushForVisit(childWalkNode);
	}
	
	/**
	 * Adds the WmiDagWalkNode instance onto the stack of nodes to be visited.
	 * @param childWalkNode The node to visit.
	 */
	public void pushForVisit(WmiDagWalkNode childWalkNode) {
		nodesToVisit.push(childWalkNode);
	}
	
	/**
	 * Sets the result for the walker.
	 * @param result The result to set this walk progress to.
	 */
	public void setResult(Object result) {
		this.result = result;
	}
	
	/**
	 * Creates the starting result object to use from the given visitor.
	 * @param visitor The visitor to create the result object from.
	 */
	protected void createStartingResult(WmiDagVisitor visitor) {
		Object result = visitor.createStartingResultObject();
		// A null starting object leaves any existing result untouched.
		if (result != null) {
			setResult(result);
		}
	}
}
