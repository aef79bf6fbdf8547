package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;

import java.util.LinkedList;
import java.util.List;

/** Builds an expression sequence from the dags of the selected items. */
public class SequenceTool extends DagBuilderTool{
	/**
	 * Returns the items' dags rather than the boxes, in selection order, with duplicates kept.
	 */
	protected List buildItemList(List items, LayoutBox root){
		List dags = new LinkedList();
		// items without a dag (e.g. separators) are skipped
		for (int i = 0; i < items.size(); i++){
			LayoutBox item = (LayoutBox)items.get(i);
			BoxUtils.findParent(root, item).getSelectionData();
			if (item.getDag() != null){
				dags.add(item.getDag());
			}
		}
		return dags;
	} // end method buildItemList
	
	public Dag buildDag(List items, LayoutBox root){
		Dag happyDag = null;
		items = buildItemList(items, root);
		if (items.size() > 0){
			// The size check keeps toArray from returning {null}, so an empty result gives null
			// instead of an empty sequence.
			happyDag = ExpseqDagFactory.createExpseqDag((Dag[])items.toArray(new Dag[1]));
		}
		return happyDag;
	} // end method buildDag
}
