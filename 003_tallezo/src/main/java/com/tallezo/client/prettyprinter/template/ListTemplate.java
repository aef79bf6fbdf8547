package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

public class ListTemplate implements DagTemplate {

	/**
	 * A single inactive selection is shared by every render of every instance.
	 */
	private static final SelectionState selection = new NoOpSelection(4);
	
	static {
		selection.setActive(false);
	}
	
	public Node2 render(PrintContext ctxt, Dag dag, Dag[] children) {
		Node2 box = null;
		final int[] bodyIndices = { 1, 0 };
		int[] listIndices = { 1, 1 };
		
		if(children != null && children.length == 2) {
			Dag bodyDag = children[0];
			Dag[] listDags = null;
			
			// the children of type 20 are the entries of the list
			if(children[1].getType() == 36) {
				int count = 0;
				Dag tmpDag = children[1];
				int size = tmpDag.getLength();
				
				// first count the entries in the list that matter
				for(int i = 0; i < size; i++) {
					if(tmpDag.getChild(i).getType() == 20) {
						count++;
					}
				}
				
				// build the list of the relevant entries
				listDags = new Dag[count];
				int dx = 0;
				for(int i = 0; i < size; i++) {
					Dag tmp = tmpDag.getChild(i);
					
					if(tmp.getType() == 20) {
						listDags[dx] = tmp;
						dx++;
					}
				}
			} else if(children[1].getType() == 20) {
				listDags = new Dag[1];
				listDags[0] = children[1];
			}
			
			// now that we have the list children we can construct the list Node
			if(listDags != null) {
				// List items are built one level deeper than the body, and push and pop must stay
				// paired.
				ctxt.pushLevel();
				
				// create the list items
				Node2 listBox = new SelectionBox(2*listDags.length + 1);
				for(int i = 0; i < listDags.length; i++) {
					// with several entries, each one gets its own index path
					if(listDags.length > 1) {
						listIndices = new int[] { 1, 1, i };
					}
					
					listBox.add(Wrapper.wrap(DagBuilder.build(ctxt, listDags[i]), dag, listIndices));
					if(i < listDags.length - 1) {
						listBox.add(com.tallezo.client.prettyprinter.BracketShape.create(ctxt,14));
					}
				}
				
				ctxt.popLevel();
				
				// now create the body
				Node2 bodyNode = Wrapper.wrap(DagBuilder.build(ctxt, bodyDag), dag, bodyIndices);
				bodyNode = DelimiterWrapper.wrapIfDeeper(ctxt, bodyNode, bodyDag, 3);
				
				ctxt.pushLevel();
				Node2 constrainedBox = new ConstrainedBox(ctxt, 103, 3, bodyNode, listBox);
				constrainedBox.setSelection(selection);
				ctxt.popLevel();
				
				// finally hook them all together
				box = new CompositeBox2(3);
				// layout() must run after all children and anchors are added, and before getWidth
				// is read.
				box.add(bodyNode);
				box.add(constrainedBox);
				box.add(listBox);
				box.addAnchor(LayoutAnchor.FUNCTION_BRACKET);
				box.addAnchor(LayoutAnchor.FUNCTION_ARGUMENTS);
				box.layout();
				
				// if whats been put together is too wide, fall back to the F-call template
				if(box.getWidth() < ctxt.getMaxWidth()) {
					SelectionState sel = new SelectionState(1);
					sel.setFromNode(box);
					sel.reset();
					
					box.setSelection(sel);
					
					box.setLineBreaker(LineBreakerFactory.getBreaker(5));
				} else {
					box = FunctionDagFactory.buildFunctionCall(ctxt, dag);
				}
			}
		}
		
		return box;
	}
}
