package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.LayoutBox;

import java.util.List;

/** Builds a dag for the selected layout boxes; by default the root box's dag. */
public class DagBuilderTool{
	/**
	 * Ignores the selected boxes, and a null root gives null.
	 */
	public Dag buildDag(List boxes, LayoutBox root){
		if (root != null){
			return root.getDag();
		}else
			return null;
	}
}
