/*
 * Resolves a selection into a dag. A lone type-174 box with data becomes a name dag. Any other
 * non-empty selection takes the dag of the first item's parent in root, or failing that the first
 * item's own dag when its type is 18. An empty list, or no match, gives null.
 */
package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.List;

/** Builds a function operator expression, or an appropriate expression */
public class FunctionTool extends DagBuilderTool{
	public Dag buildDag(List items, LayoutBox root){
		Dag newDag = null;
		// A single item that is not a name falls through to the parent lookup below.
		if (items.size() == 1 && isFirstItemFunctionName(items)){
			newDag = NameDagFactory.createNameDag(((NotationLayoutBox)items.get(0)).getData());
		}else if (items.size() > 0){
			// there may be a useful dag here
			LayoutBox first = (LayoutBox)items.get(0);
			LayoutBox parent = BoxUtils.findParent(root, first);
			newDag = parent.getDag() != null ? parent.getDag() : null;
			if (newDag == null){
				// try the first element dag
				Dag first_dag = first.getDag();
				if (first_dag != null){
					switch (first_dag.getType()){
						case 18:
							newDag = first_dag;
							break;
					} // end switch
				}
			}
		}
		return newDag;
	}
	/**
	 * True only for a type-174 notation box that carries data, which also ensures createNameDag
	 * receives non-null data.
	 */
	private boolean isFirstItemFunctionName(List items){
		boolean name = false;
		if (items.size() > 0){
			LayoutBox first = (LayoutBox)items.get(0);
			if (first instanceof NotationLayoutBox){
				NotationLayoutBox nlbox = (NotationLayoutBox)first;
				name =  nlbox.getType() == 174 && nlbox.getData() != null;
			}
		}
		return name;
	}
}
