package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.Alignment;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Template that lays out a square root: a radical glyph stretched
 * over its radicand.
 */
public class ScriptLayoutBuilder implements DagTemplate {
    
    /**
     * Shared by every radical glyph. layoutRadicand creates it on first use and leaves it
     * inactive.
     */
    private static SelectionState selection = null;
    
    /**
     * Sqrt layout node whose first selectable child is the radicand
     * (child 1) rather than the radical glyph (child 0).
     */
    private static class SqrtBox extends CompositeBox2 {
        SqrtBox() {
            super("sqrt", 2);
        }

        protected Node2 firstChild() {
            return this.getChild(1);
        }
    }
    
    /**
     * Lays out the sqrt of the first operand, or falls back to the
     * function layout when it is wider than the available width.
     * 
     * @param printContext
     * @param baseDag - the dag that represents our data
     * @param operands - the operands of the sqrt
     * 
     * @see FunctionDagFactory
     */
    public Node2 render(PrintContext printContext, Dag baseDag, Dag[] operands) {
    	// Returned as an empty SqrtBox when operands is null or empty.
    	Node2 node = new SqrtBox();
    	
    	if (operands != null && operands.length > 0) {
    	    Dag radicand = operands[0];
    	    
    	    // Places the radicand into the sqrt layout node.
    	    node = layoutRadicand(node, printContext, radicand);
    	    // Layout must run before getWidth, so the width includes the radicand.
    	    node.layout();
    	    
    	    double width = node.getWidth();
    	    // On fallback the sqrt node built above is dropped and only baseDag is used.
    	    if (width > printContext.getAvailableWidth()) {
    		// Too wide: use the function layout instead
    		node = FunctionDagFactory.layoutNode(printContext, baseDag);
    	    }
    	}
        
	return node;
    }
    
    /**
     * Public so that it can be used from other factories. If the given node
     * is not a sqrt node, a new sqrt node is added to it and filled instead.
     * Returns null unless the dag has exactly two children.
     */
    public static Node2 wrapInSqrt(Node2 node, PrintContext printContext, Dag radicand) {
        // A non-sqrt node gets a new sqrt box as a child, and the box reads its radicand from
        // child 1. The box is attached before the child-count check below, so it stays on the
        // caller's node even when null is returned.
        if (!(node instanceof SqrtBox)) {
            Node2 sqrt = new CompositeBox2("sqrt", 2) {
                protected Node2 firstChild() {
                    return getChild(1);
                }
            };
            node.addChild(sqrt);
            node = sqrt;
        }
        // Only child 0 is laid out; child 1 is not read here.
        if (radicand.getChildCount() != 2) {
            return null;
        }
        // Places the first child into the sqrt layout node.
        node = layoutRadicand(node, printContext, radicand.getChild(0));
        node.layout();
        double width = node.getWidth();
        if (width > printContext.getAvailableWidth()) {
            // Too wide: build a sqrt(...) call and use the function layout
            Dag realRadicand = Dag.create(29, new Dag[] { radicand.getChild(0) }, null, false);
            radicand = Dag.create(18, new Dag[] {
                Dag.create(8, null, "sqrt", false ), realRadicand }, null, false);
            node = FunctionDagFactory.layoutNode(printContext, radicand);
        }
        return node;
    }
    
    /**
     * Utility method used to lay out the radicand of a sqrt expression
     * into the given node. Returns that node.
     */
    public static Node2 layoutRadicand(Node2 node, PrintContext printContext, Dag radicand) {
        Node2 construct = null;
        Node2 textBox = null;
        textBox = DagBuilder.renderSubDag(printContext, radicand);
        // The radicand box is passed as both arguments, so the glyph is sized against the
        // radicand.
        construct = new ConstrainedBox(printContext, 99, 2, textBox, textBox);
        if (selection == null) {
            selection = new NoOpSelection(4);
            selection.setActive(false);
        }
        construct.setSelection(selection);
        // Child order is fixed: glyph at 0, radicand at 1. SqrtBox.firstChild and the LayoutAnchor
        // below both rely on it.
        node.addChild(construct);
        
        node.addChild(textBox);
        
        // aligns the top right of the radical with the top right of the radicand
        node.visit(new LayoutAnchor(0, Alignment.TOP_RIGHT, 1, Alignment.TOP_RIGHT));
        // The selection moves between child 0 and child 1.
        int[] ends = {0, 1};
        SelectionState ss = new SelectionState(1);
        ss.setIndex(0);
        ss.setLast(1);  // a single selection click should select the sqrt selection box.
        ss.reset();
        ss.setEnds(ends);
        node.setSelection(ss);
        
        // Width is 2 scale units, e.g. scale 1.5 gives 3.0.
        node.setWidth(2.0*printContext.getScale());
        node.setLineBreaker(LineBreakerFactory.getBreaker(5));
        
        return node;
    }
}
