/*
 * Renders a radical from its first argument: the radicand is rendered in a group, given selection
 * indices {1, 0} and possibly bracketed, then paired with the glyph in a PairBox that is kept only
 * if it fits the available width. A null or missing first argument yields null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.AbstractPrintContext;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PairBox;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Renders a radical expression
 *
 */
public class RootTemplate implements DagTemplate {

    /**
     * Built with hint 2; the static block clears its active bits once, and every radical glyph
     * shares this instance.
     */
    private final static SelectionState radicalSelection = new NoOpSelection (2);
    static {
        radicalSelection.setActive ( false );
    }
    
    public Node2 render(PrintContext context, Dag d, Dag[] args) {
        Node2 result =  null;
        int indices[] = { 1 , 0 };
        if (args.length > 0 &&  args[0] != null ) {
            // Create the node for the radical sign, which is never selected on its own
            Node2 shape = context.createLabeledGlyph (174, "e", 2);
            shape.setSelection (radicalSelection);
            
            Dag c1 = args[0];

            // enterGroup and exitGroup bracket only the radicand's rendering and must stay paired
            // around it.
            context.enterGroup ();
            // wrap the expression with its selection indices
            Node2 expr = Wrapper.wrap (DagBuilder.renderSubDag(context, c1), d, indices);
            context.exitGroup ();
            
            // Type 0 compares with >=, so a radicand whose dag width is 3 or more gets delimiters
            // 91 and 92; width 2 stays bare.
            expr = DelimiterWrapper.wrapIfDeeper(context, expr, c1, 3, 0);
            // For a type-2 dag labelled "1" the rendered radicand is discarded and only the glyph
            // is shown.
            if (c1.getType() == 2 && c1.getLabel ().equals ("1")) {
                result = new SelectionBox ();
                result.addChild (shape);
            } else {
                result = new PairBox (shape, expr, false, (AbstractPrintContext) context);
                // See what we've got
                result.layout();
                if (result.getWidth() < context.getAvailableWidth()) {
                    result.setLineBreaker(LineBreakerFactory.getBreaker(5));
                } else {
                    // too wide: fall back to the function form
                    result = FunctionDagFactory.renderFunction( context, d );
                }
            }
        }
        return result;
    }
}
