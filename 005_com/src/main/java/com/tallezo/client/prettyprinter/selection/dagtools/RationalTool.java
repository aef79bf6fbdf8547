/*
 * Resolves a one-, two- or three-box selection into a dag. One box always produces a result: its
 * dag, a name dag, or DagConstants.EMPTY. With two boxes, a type-98 notation box on either side is
 * skipped and the other side resolves as a dag or a type-174 name. The first box is tested first,
 * and with no type-98 box the result is null. Three boxes yield the dag of the first box's parent
 * in root, and other counts give null.
 */
package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.List;

/** Builds a rational expression or an appropriate expression */
public class RationalTool extends DagBuilderTool{
	public Dag buildDag(List items, LayoutBox root){
		Dag newDag = null;
		if (items.size() == 1){
			LayoutBox box = (LayoutBox)items.get(0);
			// Unlike the other sizes, this branch never returns null, falling back to
			// DagConstants.EMPTY.
			if (box.getDag() != null)
				newDag = box.getDag();
			else if (box instanceof NotationLayoutBox && ((NotationLayoutBox)box).getType() == 174
					&& ((NotationLayoutBox)box).getData() != null)
				newDag = NameDagFactory.createNameDag(((NotationLayoutBox)box).getData());
			else
				newDag = DagConstants.EMPTY;
		} else if (items.size() == 2){
			LayoutBox n_box = (LayoutBox)items.get(0);
			LayoutBox m_box = (LayoutBox)items.get(1);
			// if one side is a type-98 notation, use the other side
			if (n_box instanceof NotationLayoutBox && ((NotationLayoutBox)n_box).getType() == 98){
				if (m_box.getDag() != null)
					newDag = m_box.getDag();
				else if (m_box instanceof NotationLayoutBox){
					NotationLayoutBox nlbox = (NotationLayoutBox)m_box;
					if (nlbox.getType() == 174 && nlbox.getData() != null)
						newDag = NameDagFactory.createNameDag(nlbox.getData());
				}
			} else if (m_box instanceof NotationLayoutBox && ((NotationLayoutBox)m_box).getType() == 98){
				if (n_box.getDag() != null)
					newDag = n_box.getDag();
				else if (n_box instanceof NotationLayoutBox){
					NotationLayoutBox nlbox = (NotationLayoutBox)n_box;
					if (nlbox.getType() == 174 && nlbox.getData() != null)
						newDag = NameDagFactory.createNameDag(nlbox.getData());
				}
			}
		} else if (items.size() == 3){
			// The boxes are not inspected; the enclosing parent's dag is returned, or null if it
			// has none.
			LayoutBox parent = BoxUtils.findParent(root, (LayoutBox)items.get(0));
			newDag = parent.getDag() != null ? parent.getDag() : null;
		}
		return newDag;
	}
}
