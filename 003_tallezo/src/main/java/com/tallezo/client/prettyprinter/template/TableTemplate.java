/*
 * Renders a DAG whose children each hold two sub-DAGs as a table. Each child becomes one GridBox
 * row, with its two cells separated by a padding spacer. A bracket box built against the table and
 * a one-unit space come before the table. The three parts are chained by anchors and laid out, and
 * if the result is not narrower than the maximum width, the DAG is rendered as a function call
 * instead.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.Alignment;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.GridBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

public class TableTemplate implements DagTemplate {

	private static final SelectionState selection = new NoOpSelection(4);
	
	static {
		selection.setActive(false);
	}
	
	public Node2 render(PrintContext ctxt, Dag dag, Dag[] children) {
		Node2 box = null;
		// Children must not be null here, and an empty array returns null.
		int size = children.length;

		if(size > 0) {
			box = new CompositeBox2(3);
			
			// construct the table that will hold the contents
			GridBox table = new GridBox(size, 3, 1);
			table.setColumnAlignment(1);
			for(int i = 0; i < size; i++) {
				Dag childDag = children[i];
				
				Node2 child1 = DagBuilder.build(ctxt, childDag.getChild(0));
				Node2 spacer = new CompositeBox2();
				// Each spacer is getPadEnd() wide and has zero height.
				spacer.setSize(ctxt.getPadEnd(), 0.0);
				Node2 child2 = DagBuilder.build(ctxt, childDag.getChild(1));

				table.add(child1);
				table.add(spacer);
				table.add(child2);
			}

			// set the selection state
			SelectionState sel = new SelectionState(3);
			final int[] ends;
			
			// The loop leaves n as count modulo 3.
			int count = table.getChildCount();
			int n = count;
			while(n >= 3) {
				n -= 3;
			}
			
			// the number of cells is a multiple of 3
			if(n == 0) {
				ends = new int[count/3*2];
				// Example with two rows, count 6: stops become {0, 3, -10, 1, 4, -10, 2, 5, -10},
				// the cell indices of each column followed by -10, and ends become {0, 2, 3, 5},
				// the first and last cell of each row.
				int[] stops = new int[(count/3 + 1)*3];
				
				for(int i = 0; i < 3; i++) {
					for(int j = 0; j < count/3; j++) {
						stops[i*(1 + count/3) + j] = j*3 + i;
					}
				}
				
				int j = count/3;
				int k = 2*(count/3) + 1;
				
				stops[count+2] = -10;
				stops[k] = -10;
				stops[j] = -10;
				
				for(int i = 0; i < ends.length/2; i++) {
					ends[i*2] = i*2 + i;
					ends[i*2+1] = i*2 + i + 2;
				}
				
				sel.setEnds(ends);
				sel.setStops(stops);
			} 
			// otherwise derive the selection from the table's children
			else {
				sel.setFromNode(table);
				sel.reset();
			}

			table.setSelection(sel);
			
			// create the bracket box in front of the table
			Node2 rightSpace = new CompositeBox2();
			rightSpace.setSize(1.0, 0.0);
			ConstrainedBox prefaceBox = new ConstrainedBox(ctxt, 93, 0, table);
			prefaceBox.setSelection(selection);
			prefaceBox.setAnchorAfter(true);
			// Offsets the bracket by a third of ctxt.getAscent(1).
			prefaceBox.setOffset(ctxt.getAscent(1)/3.0);
			
			// hook up all the components
			box.add(prefaceBox);
			box.add(rightSpace);
			box.add(table);
			
			// Each anchor ties one part's middle-right to the next part's middle-left, chaining
			// bracket, space and table from left to right.
			box.addAnchor(new LayoutAnchor(0, Alignment.MIDDLE_RIGHT, 1, Alignment.MIDDLE_LEFT));
			box.addAnchor(new LayoutAnchor(1, Alignment.MIDDLE_RIGHT, 2, Alignment.MIDDLE_LEFT));
			
			box.layout();

			if(box.getWidth() < ctxt.getMaxWidth()) {
                SelectionState selection = new SelectionState(1);
                int[] stops = null;
                selection.reset();
                stops = new int[] { 0, 2, -10, 1 };
                selection.setEnds(stops);
                box.setSelection(selection);
                box.setLineBreaker(LineBreakerFactory.getBreaker(5));
            } else {
				box = FunctionDagFactory.buildFunctionCall(ctxt, dag);
			}
		}
		
		return box;
	}
}
