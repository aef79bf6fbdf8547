package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * 
 * Used primarily to avoid passing around large numbers of parameters between
 * methods in BaseTemplate.
 * 
 */
abstract class LayoutBase {
	
    /**
     * Only bracketType is read, in createBase.
     */
    private final BaseTemplate template; // supplies the bracket type
    protected PrintContext printContext; // always need this one
    
    /**
     * The selection path used when wrapping the operand.
     */
    protected int[] selectionIndices = { 1, 0 };
    protected LayoutBase(BaseTemplate template, PrintContext pc) {
	this.template = template;
	this.printContext = null;
	this.printContext = pc;
    }
    
    /**
     * Lays out a single operand and wraps it in delimiters if needed.
     */
    public Node2 layoutPart(Dag ambDag, Dag dag) {
        // Delimiters are added only when wrapIfDeeper decides so, at level 4.
        Node2 part = DagBuilder.renderSubDag(printContext, dag);
        part = Wrapper.wrap(part, ambDag, selectionIndices);
        return DelimiterWrapper.wrapIfDeeper(printContext, part, dag, 4);
    }
    
    public Node2 createBase() {
	// The glyph must stay child 0 of the returned box. PairBox.layout reads delim.getChild(0) as
	// the bracket glyph.
	BracketShape bracket = BracketShape.create(printContext, template.bracketType);
	// One inactive selection is created once and shared by every bracket glyph.
	if (BaseTemplate.selection == null) {
		BaseTemplate.selection = new NoOpSelection(4);
		BaseTemplate.selection.setActive(false);
	}
	bracket.setSelection(BaseTemplate.selection);
	printContext.isRegistered(bracket);
	Node2 base = new CompositeBox2();
	// Width is 3 scale units, e.g. scale 2.0 gives 6.0.
	bracket.setWidth(3*printContext.getScale());
	base.addChild(bracket);
	return base;
    }
    
    /**
     * Adds the proper autoselection arrays to the composite box.
     * Used in multiple sublayout cases.
     * If ndxL is false the composite will contain 2 indices 0, 1.
     * If ndxL is true the composite will contain 3 indices 2 0 1.
     */
    public void addSelectionPath(Node2 comp, boolean ndxL) {
	int[] indices = null;	
	// The three-entry path is used only when a third child exists at index 2, as TripleLayout adds
	// it.
	if (ndxL) {
	    indices = new int[3];
	    indices[0] = 2;
	    indices[1] = 0;
	    indices[2] = 1;
	} else {
	    indices = new int[2];
	    indices[0] = 0;
	    indices[1] = 1;
	}
	SelectionState ss = new SelectionState(1);
	ss.setStops(indices);
	// Stops are taken from comp, so all its children must already be added.
	ss.setFromNode(comp);
	comp.setSelection(ss);
    }
    
    /**
     * Returns the finished layout.
     */
    public abstract Node2 layout();

}
