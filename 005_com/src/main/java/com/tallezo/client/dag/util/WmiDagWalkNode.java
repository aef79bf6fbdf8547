package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

/**
 * This wraps a dag node that is being visited in a DAG walk.
 */
public class WmiDagWalkNode {

	private Dag dag;
	
	private WmiDagVisitor visitor;
	
	private WmiDagWalkNode parent;
	
	private int depth;
	
	/**
	 * Construct a WmiWalkNode.
	 * @param dag the dag object being walked
	 * @param visitor the object doing the walking
	 */
	public WmiDagWalkNode(Dag dag, WmiDagVisitor visitor) {
		// A node with no parent is a root at depth 0.
		this(dag, visitor, null);
	}

	/**
	 * Construct a WmiWalkNode (for internal walker usage).
	 * @param dag The dag object being walked.
	 * @param visitor the object doing the walking.
	 * @param parent The parent node.
	 */
	public WmiDagWalkNode(Dag dag, WmiDagVisitor visitor, WmiDagWalkNode parent) {
		this.dag = dag;
		this.visitor = visitor;
		if (parent != null) {
			// Depth is the parent's depth plus one, so it counts edges from the root.
			depth = parent.depth + 1;
			this.parent = parent;
		} else {
			this.depth = 0;
		}
	}
	
	/**
	 * Retrieves the Dag object contained by this WmiDagWalkNode
	 * @return a Dag object
	 */
	public Dag getDag() {
		return dag;
	}
	
	/**
	 * Gets the parent of this object in the tree;null if object is the root node.
	 * @return WmiDagWalkNode that is the parent of this node
	 */
	public WmiDagWalkNode getParentNode() {
		return parent;
	}

	/**
	 * Gets the depth of this object in the tree of nodes (0 = root)
	 * @return depth in the tree nodes are defined
	 */
	public int getDepth() {
		return depth; 
	}

	/**
	 * Helper method to get the string off the current DAG node.
	 * 
	 * @return the DAG type and data
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("WalkNode(");
		// The identity hash tells apart walk nodes that wrap equal dags.
		buffer.append(System.identityHashCode(this));
		buffer.append(" ) - [");
		// The dag type is used unchecked as an array index, so a type outside CLASS_NAMES throws.
		buffer.append(DagBuilder.CLASS_NAMES[dag.getType()]);
		buffer.append("] ");
		String s = dag.getData();
		// Both null data and the literal text "null" are left out of the output.
		if ((s != null) && !s.equals("null")) {
			buffer.append("{\"");
			buffer.append(s);
			buffer.append("\"} ");
		}
		buffer.append("(");
		int c = dag.getLength();
		buffer.append(c);
		if (c == 1) {
			buffer.append(" child) ");
		} else {
			buffer.append(" children) ");
		}
		return buffer.toString();
	}
	
	/**
	 * Retrieves the DagVisitor that should walk the node
	 * @return DagVisitor instance
	 */
	public WmiDagVisitor getVisitor() {
	    return visitor;
	}
	
}
