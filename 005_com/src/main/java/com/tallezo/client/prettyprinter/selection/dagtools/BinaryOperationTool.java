/*
 * Turns a selected run of layout boxes into a dag. It first drops one leading and one trailing
 * notation box whose type is not 174, and it edits the caller's list in place to do so. A single
 * remaining box yields its own dag, or a name dag when it is a type-174 box with data. Three boxes
 * yield a binary dag from AbstractBinopDagFactory, built from the two outer operands and the dag
 * type of the first box's parent in root. Any other count gives null.
 */
package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.AbstractBinopDagFactory;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.List;

/** Builds a binary operator expression */
public class BinaryOperationTool extends DagBuilderTool{

	public Dag buildDag(List items, LayoutBox root){
		Dag newDag = null;
		// strip leading / trailing notation boxes that are not names
		if (items.size() > 0 && items.get(0) instanceof NotationLayoutBox){
			if (((NotationLayoutBox)items.get(0)).getType() != 174)
				items.remove(0);
		}
		if (items.size() > 0 && items.get(items.size()-1) instanceof NotationLayoutBox){
			if (((NotationLayoutBox)items.get(items.size()-1)).getType() != 174)
				items.remove(items.size()-1);
		}
		if (items.size() == 1){
			LayoutBox box = (LayoutBox)items.get(0);
			Dag childDag = box.getDag();
			if (childDag != null)
				newDag = childDag;
			else if (box instanceof NotationLayoutBox){
				NotationLayoutBox nlbox = (NotationLayoutBox)box;
				if (nlbox.getType() == 174 && nlbox.getData() != null)
					newDag = NameDagFactory.createNameDag(nlbox.getData());
			}
		}else if (items.size() == 3){
			LayoutBox box1 = (LayoutBox)items.get(0);
			// The middle item is never read; the operator comes from the parent's dag type
			// instead.
			LayoutBox box2 = (LayoutBox)items.get(2);
			Dag first = box1.getDag();
			Dag second = box2.getDag();
			// An operand without its own dag can still resolve as a type-174 name box with data.
			if (first == null){
				// see if it is a name
				if (box1 instanceof NotationLayoutBox){
					NotationLayoutBox nlbox = (NotationLayoutBox)box1;
					if (nlbox.getType() == 174 && nlbox.getData() != null)
						first = NameDagFactory.createNameDag(nlbox.getData());
				}
			}
			if (second == null){
				// see if it is a name
				if (box2 instanceof NotationLayoutBox){
					NotationLayoutBox nlbox = (NotationLayoutBox)box2;
					if (nlbox.getType() == 174 && nlbox.getData() != null)
						second = NameDagFactory.createNameDag(nlbox.getData());
				}
			}
			if (first != null && second != null){
				LayoutBox parent = BoxUtils.findParent(root, (LayoutBox)items.get(0));
				int parentType = -1;
				if (parent.getDag() != null)
					parentType = parent.getDag().getType();
				// -1 marks a parent without a dag, which leaves the result null even when both
				// operands resolved.
				if (parentType != -1){
					newDag = AbstractBinopDagFactory.create(parentType, first, second);
				}
			}
		}
		return newDag;
	}
}
