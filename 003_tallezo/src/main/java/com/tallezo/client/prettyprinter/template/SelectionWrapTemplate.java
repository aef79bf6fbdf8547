/*
 * Lays out a single child through TemplateLayout with operator code 87, level 3 and ends {1, 0},
 * then gives the box a selection state taken from that box. Outside an inline context, or without
 * exactly one child, it returns null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.SelectionState;

public class SelectionWrapTemplate implements DagTemplate {
	
	public int getOperatorCode() {
		return 87;
	}

	public Node2 render(PrintContext ctxt, Dag dag, Dag[] children) {
		Node2 box = null;
		final int[] ends = { 1, 0 };
		
		if(ctxt.isInline() && children != null && children.length == 1) {
			box = TemplateLayout.layout(ctxt, getOperatorCode(), children[0], 3, ends);

			SelectionState sel = new SelectionState(1);
			sel.setFromNode(box);
			sel.reset();

			box.setSelection(sel);
		}

		return box;
	}
}
