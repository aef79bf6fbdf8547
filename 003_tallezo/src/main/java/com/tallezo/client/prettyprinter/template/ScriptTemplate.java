package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

public class ScriptTemplate {
    /**
     * Created on first use, then shared by every glyph pair built in the bracketed form.
     */
    private static SelectionState subscriptSelection = null;
    
    /**
     * Produces a node for a base with a script such as x[1]. When the context
     * needs a box or is nested, the script is placed between bracket glyphs.
     * 
     * @return the node, or null if the dag has fewer than two children
     */
    static public Node2 build (PrintContext context, Dag d) {
        Node2 node = null;
        // first child is the base, second the script
        if( d.getChildCount() > 1 ) {
            node = new CompositeBox2(2);
            Dag dag = d;
            Dag base = dag.getChild(0);
            Dag script = dag.getChild(1);
            boolean isPowerNode = context.needsBox(dag) || context.isNested();
            
            if( !isPowerNode ) {
                // The base is wrapped only when its width exceeds 2.
                node.addChild( DelimiterWrapper.wrapIfDeeper(context, DagBuilder.renderSubDag(context, base), base, 2) );
                context.enterGroup();
                // Only the script is rendered inside the group.
                node.addChild( DagBuilder.renderSubDag(context, script) );
                context.exitGroup();
                node.visit( LayoutAnchor.BOTTOM_START);
                // and now do the stops
                SelectionState b2 = new SelectionState( 1 );
                // reset sets stops to {-10,-10}; setFromNode then gives ends {0,1,-10} for base
                // and script.
                b2.reset();
                b2.setFromNode (node);
                node.setSelection (b2);
            } else {
                if (subscriptSelection == null) {
                    subscriptSelection = new NoOpSelection( 2 );
                    subscriptSelection.setActive (false);
                }
                Node2 n = DagBuilder.renderSubDag(context, base);
                
                n = DelimiterWrapper.wrapIfDeeper(context, n, base, 2);
                Node2 left = BracketShape.createGlyph(context, 22);
                left.setSelection (subscriptSelection);
                Node2 right = BracketShape.createGlyph(context, 23);
                right.setSelection (subscriptSelection);
                // Child order is base, open glyph, script, close glyph; in this form the script is
                // rendered outside any group.
                node = new J$1(n, left, DagBuilder.renderSubDag(context, script), right);
            }
        }
        return node;
    }    
}
