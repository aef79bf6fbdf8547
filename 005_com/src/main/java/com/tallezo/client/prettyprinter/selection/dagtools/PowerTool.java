/*
 * Builds a power dag from a two-box selection, reading the first box as the base and the second as
 * the exponent. Each side uses its own dag when present, or a name dag when it is a type-174
 * notation box with data. If either side resolves to nothing, the result is null. A single box
 * resolves the same way and is returned alone, and any other count yields null.
 */
package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.dag.PowerDagFactory;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.List;

/** Builds a power expression or an appropriate expression */
public class PowerTool extends DagBuilderTool{
	public Dag buildDag(List items, LayoutBox root){
		Dag newDag = null;
		if (items.size() == 2){
			LayoutBox n_box = (LayoutBox)items.get(0);
			LayoutBox m_box = (LayoutBox)items.get(1);
			Dag n = null, m = null;
			// base dags
			if (n_box.getDag() != null)
				n = n_box.getDag();
			else if (n_box instanceof NotationLayoutBox){
				NotationLayoutBox nlbox = (NotationLayoutBox)n_box;
				if (nlbox.getType() == 174 && nlbox.getData() != null)
					n = NameDagFactory.createNameDag(nlbox.getData());
			}
			// exponent dag
			if (m_box.getDag() != null)
				m = m_box.getDag();
			else if (m_box instanceof NotationLayoutBox){
				NotationLayoutBox nlbox = (NotationLayoutBox)m_box;
				if (nlbox.getType() == 174 && nlbox.getData() != null)
					m = NameDagFactory.createNameDag(nlbox.getData());
			}
			// Both sides are required; when only one of the two boxes resolves, no partial result
			// is returned.
			if (n != null && m != null){
				newDag = PowerDagFactory.create(n, m);
			}
		} else if (items.size() == 1){
			LayoutBox n_box = (LayoutBox)items.get(0);
			if (n_box.getDag() != null)
				newDag = n_box.getDag();
			else if (n_box instanceof NotationLayoutBox){
				NotationLayoutBox nlbox = (NotationLayoutBox)n_box;
				if (nlbox.getType() == 174 && nlbox.getData() != null)
					newDag = NameDagFactory.createNameDag(nlbox.getData());
			}
		}
		return newDag;
	}
}
