package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;

/**
 * A node created from a DAG.
 */
public class DagNode extends ConditionalDag {

	/**
	 * Creates a new node for the given DAG.
	 * 
	 * @param dag
	 *            the DAG held by this node.
	 */
	public DagNode(Dag dag){
		// Holds the given DAG through ConditionalDag; adds no behaviour.
		super(dag);
	}

}
