package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.SetDagFactory;
import com.tallezo.client.prettyprinter.LayoutBox;

import java.util.List;

/** Builds a set expression from the dags of the selected items. */
public class SetTool extends SequenceTool{
	public Dag buildDag(List items, LayoutBox root){
		Dag setDag = null;
		items = buildItemList(items, root);
		if (items.size() > 0){
			// Empty selections, or items without dags, give null. The size check keeps toArray
			// from returning a one-slot array holding null.
			setDag = SetDagFactory.create((Dag[])items.toArray(new Dag[1]));
		}
		return setDag;
	} // end method buildDag
}
