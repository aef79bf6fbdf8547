package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.ListDagFactory;
import com.tallezo.client.prettyprinter.LayoutBox;

import java.util.List;

/** Builds a list expression from the dags of the selected items. */
public class ListTool extends SequenceTool{
	public Dag buildDag(List items, LayoutBox root){
		Dag listDag = null;
		items = buildItemList(items, root);
		if (items.size() > 0){
			// The size check keeps toArray from returning {null}, because an empty list fills slot
			// 0 of the supplied array with null.
			listDag = ListDagFactory.create((Dag[])items.toArray(new Dag[1]));
		}
		return listDag;
	} // end method buildDag
}
