/*
 * Resolves a range selection. One box gives its own dag, or a name dag when it is a type-174 box
 * with data. Three boxes give the dag of the first box's parent in root, and any other count
 * returns null.
 */
package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.List;

/** Builds the relevant expression for expressions of say "1..5" */
public class RangeTool extends DagBuilderTool{

	public Dag buildDag(List items, LayoutBox root){
		Dag newDag = null;
		if (items.size() == 1){
			LayoutBox box = (LayoutBox)items.get(0);
			if (box.getDag() != null)
				newDag = box.getDag();
			else if (box instanceof NotationLayoutBox){
				NotationLayoutBox nlbox = (NotationLayoutBox)box;
				if (nlbox.getType() == 174 && nlbox.getData() != null)
					newDag = NameDagFactory.createNameDag(nlbox.getData());
			}
		}else if (items.size() == 3){
			// The three boxes themselves are not inspected; the result is the enclosing parent's
			// dag, or null if the parent has none.
			LayoutBox parent = BoxUtils.findParent(root, (LayoutBox)items.get(0));
			newDag = parent.getDag() != null ? parent.getDag() : null;
		}
		return newDag;
	}

}
