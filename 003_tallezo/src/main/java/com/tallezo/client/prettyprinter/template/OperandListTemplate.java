/*
 * Renders a DAG's children as one delimited list of operands, with a separator shape of one style
 * code between them. Children of type 29 are flattened, so their operands join the same list. Each
 * operand is rendered, bracketed if wrapIfDeeper decides so, and wrapped with the child-index path
 * from the parent DAG to it. findPath finds that path by depth-first search and indicesAlongPath
 * turns it into indices. The operand box keeps a fixed line breaker, and delimiter codes 26 and 27
 * enclose the list.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

import java.util.LinkedList;

public class OperandListTemplate implements DagTemplate {
	private int style;

	public OperandListTemplate(int stylish) {
		this.style = stylish;
	}

	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags) {
		// the line breaker of this box is fixed, setting another one is ignored
		SelectionBox operandBox = new SelectionBox() {
			private static LineBreaker breaker = LineBreakerFactory.getBreaker(2);
			
			public void setLineBreaker(LineBreaker breaker) {
			}
			
			public LineBreaker getLineBreaker() {
				return breaker;
			}
		};

		for (int i = 0; i < childDags.length; i++) {
			Dag childDag = childDags[i];
			
			int[] indices = pathIndices(parentDag, childDag);

			// Type 29 children are flattened into their operands; each operand gets the index i + j,
			// so operands after the first are separated.
			if (childDag.getType() == 29) {
				int childCount = childDag.getChildCount();

				for (int j = 0; j < childCount; j++) {
					Dag operand = childDag.getChild(j);

					// Example: a type 29 first child holding X and Y gives X index 0, so no
					// separator, and Y index 1, so one separator.
					addOperand(context, operandBox, style, parentDag, operand, i + j);
				}
			}
			else {
				addOperand(context, operandBox, style, parentDag, childDag, i);
			}
		}

		Node2 operands = DelimiterWrapper.wrapInDelimiters(context, operandBox, 26, 27);

		return operands;
	}

	private void addOperand(PrintContext context, Node2 selection, int stylish, Dag parent, Dag operand, int i) {
		BracketShape sepDag = BracketShape.create(context, stylish);
		Node2 operandLayout = DagBuilder.renderSubDag(context, operand);
		operandLayout = DelimiterWrapper.wrapIfDeeper(context, operandLayout, operand, 20);

		operandLayout = Wrapper.wrap(operandLayout, parent, pathIndices(parent, operand));

		if (i > 0) {
			selection.addChild(sepDag);
		}
		selection.addChild(operandLayout);

	}

	/**
	 * Example: root R has children A and B, and B has children C and D; for stop D, findPath gives
	 * D, B, R and this returns {1, 1}. If the stop is never reached, or is the root, the result is
	 * empty.
	 */
	private int[] pathIndices(Dag rootDag, Dag stopDag) {
		LinkedList indices = findPath(rootDag, stopDag, null);

		int[] returnArray = indicesAlongPath(indices);

		return returnArray;
	}
	
	/**
	 * The list holds the stop first and the root last, so reading from the end walks downward; n
	 * nodes give n - 1 indices. The list is emptied as it is read.
	 */
	private int[] indicesAlongPath(LinkedList path) {
		int[] indices = new int[path.size() - 1];
		Dag currDag = (Dag) path.removeLast();
		int counter = 0;

		while (path.size() > 0) {
			Dag nextDag = (Dag) path.removeLast();

			indices[counter++] = indexOfChild(currDag, nextDag);
			currDag = nextDag;
		}

		return indices;
	}

	/**
	 * Matches by identity and takes the first position; the result is -1 when child is not a
	 * direct child.
	 */
	private int indexOfChild(Dag parent, Dag child) {
		int index = -1;

		for (int i = 0; i < parent.getChildCount(); i++) {
			Dag nextChild = parent.getChild(i);

			if (child == nextChild) {
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * Adds nodes with addFirst, so the deepest node is at the front. Once the front is stopDag,
	 * each later call returns at once, which keeps a found path through the remaining sibling
	 * loops.
	 */
	private LinkedList findPath(Dag rootDag, Dag stopDag, LinkedList path) {
		if (path == null) {
			path = new LinkedList();
		}

		if (path.size() > 0 && ((Dag)path.getFirst()) == stopDag) {
			return path;
		}

		path.addFirst(rootDag);

		for (int i = 0; i < rootDag.getChildCount(); i++) {
			Dag child = rootDag.getChild(i);

			if (child == stopDag) {
				path.addFirst(child);
				return path;
			}
			else if (child.getChildCount() > 0) {
				path = findPath(child, stopDag, path);

				// The stop was not found under this child, so the nodes pushed by the recursion
				// are popped, down to and including child.
				if (((Dag)path.getFirst()) != stopDag) {
					while (((Dag)path.getFirst()) != child) {
						path.removeFirst();
					}

					path.removeFirst();
				}
			}
		}

		return path;
	}
}
