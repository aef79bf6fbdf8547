package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * A <code>DagTemplate</code> provides the interface to a utility class that 
 * renders a selected child DAGs.
 */
public interface DagTemplate {
	
	/**
	 * Returns a node that represents a layout that should be used in place of parentDag when 
	 * displaying the DAG.
	 * 
	 * @param context 			The context that contains useful information about the rendering process
	 * @param parentDag 		The DAG for which a replacement layout is created
	 * @param childDags 		The list of child DAGs to use in the creation of the layout node
	 * @return A layout node that can be used in place of the parentDag
	 */
	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags);
}
