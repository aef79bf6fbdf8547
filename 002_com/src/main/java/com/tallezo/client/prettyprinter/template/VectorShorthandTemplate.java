package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

import java.util.LinkedList;

public class VectorShorthandTemplate implements SpecialFunctionTemplate {

	
	private int separator;
	
	public VectorShorthandTemplate(int separator) {
		this.separator = separator;
	}
	
	/**
	 * args must be non-null. A type-29 argument is flattened so that each of its elements becomes
	 * its own box.
	 */
	public LayoutBox apply(LayoutFormatter formatter, Dag par, Dag[] args) {
		VectorShorthandLayoutBox box = new VectorShorthandLayoutBox();
		
		for (int count = 0; count < args.length; count++) {
			Dag arg = args[count];
			getAncestorPath(par, arg);
			
			// nested sequences contribute each of their elements
			if (arg.getType() == 29) {
				int len = arg.getLength();
				for (int index = 0; index < len; ++index) {
					// The argument and element indices are summed, so a separator goes before
					// every box except the very first.
					buildLayout(formatter, box, separator, par, arg.getChild(index), count + index);
				}
			} else {
				buildLayout(formatter, box, separator, par, arg, count);				
			}
		}
		
		return BracketTemplate.apply(formatter, box, 26, 27);			
	}

	private void buildLayout(LayoutFormatter formatter, LayoutBox box, int separatorType, Dag par, Dag arg, int index) {		
		LayoutBox notation = NotationLayoutBox.createNotationBox(formatter, separatorType);
		
		LayoutBox argBox = BracketTemplate.apply(formatter, DagBuilder.createLayout(formatter, arg), arg, 20);
		int[] ancestorPath = getAncestorPath(par, arg);
		argBox = AncestorArrayLayoutBox.wrapWithAncestorData(argBox, par, ancestorPath);
		if (index > 0) {
			box.addChild(notation);
		}			
		box.addChild(argBox);
	}
	
	/**
	 * Child-index path from par down to child, root first. It is empty when child is not found
	 * below par.
	 */
	private int[] getAncestorPath(Dag par, Dag child) {
		return generateAncestorPath(generateDagPath(par, child, null));
	}
	
	/**
	 * The list holds child first and the root last, and must not be empty. Example: list [c, b,
	 * par], with b at index 2 of par and c at index 0 of b, gives {2, 0}.
	 */
	private int[]  generateAncestorPath(LinkedList list) {
		int[] out = new int[list.size() - 1];
		
		Dag child =   (Dag)list.removeLast();
		Dag parent =  null;
		int index =   0;
		
		while (list.size() > 0) {
			parent = (Dag)list.removeLast();
			out[index++] = getIndex(child, parent);
			child = parent;
		}
		
		return out;		
	}
	
	/**
	 * Returns the position of par among the direct children of child, matched by identity, or -1
	 * when it is absent.
	 */
	private int getIndex(Dag child, Dag par) {
		int index = -1;
	
		for (int count = 0; count < child.getLength(); ++count) {
			if (par == child.getChild(count)) {
				index = count;
				break;
			}
		}
		return index;
	}
	
	/*
	 * Not an optimal implementation, but here we go any way.  What we
	 * want to do is generate a list that consists of a path between the
	 * parent and the child.
	 * 
	 * If we are lucky we will traverse the tree in the correct order.  If we
	 * are not lucky, we will fail depth first search on the first branch we 
	 * do not find the child in.  Because we are being lazy we will 
	 * blindly search that subsection in the hope that we will find 
	 * the dag the second time. 
	 */
	private LinkedList generateDagPath(Dag par, Dag child, LinkedList list) {
		// Every recursive call shares this one list. Its head is always the most recently visited
		// node.
		LinkedList out = list == null ? new LinkedList() : list;
		// Once child is at the head, the path is complete and is returned unchanged up the
		// recursion.
		if (out.size() > 0) {
			 Dag tmp =  (Dag)out.getFirst();
			 if (tmp == child) return out;
		}
		
		out.addFirst(par);
		
		
		for (int count = 0; count < par.getLength(); ++count) {
			Dag curr = par.getChild(count);
			if (curr == child) {
				out.addFirst(curr);
				return out;			
			} else if (curr.getLength() > 0) {
				// A failed search returns with curr still at the head. The loop below removes it,
				// along with anything above it.
				out = generateDagPath(curr, child, out);
				Dag tmp =  (Dag)out.getFirst();
				// we will get a list that ends at the 
				// root, we need to delete the failed part of that.
				if (tmp != child) {
					// Strip off the any nodes that would have 
					// been appended by the subsection that do
					// not lead to the child.
					while (out.getFirst() != curr) {
						out.removeFirst();
					}
					out.removeFirst();
				}
			}
		}
		return out;
	}



	static class VectorShorthandLayoutBox extends InlineLayoutBox {
		/**
		 * One line breaker shared by all instances. setLineBreaker ignores its argument.
		 */
		private static LineBreaker lb = LineBreakerFactory.newLineBreaker(2);

		VectorShorthandLayoutBox(String unit, int sup) {
			super(unit, sup);
		}

		VectorShorthandLayoutBox() {
		}

		public void setLineBreaker(LineBreaker breaker) { }
		
		public LineBreaker getLineBreaker() {
		    return(lb);
		}
	}
}
