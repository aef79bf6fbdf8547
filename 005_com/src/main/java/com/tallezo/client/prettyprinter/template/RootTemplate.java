package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * A class that formats Maple's sqrt expressions as a radical sign over the argument.
 * If the result is wider than the safe break width, the generic function layout is used instead.
 */
public class RootTemplate implements SpecialFunctionTemplate {
    
    /**
     * One instance, created on first use, is shared by the radical sign of every root built by
     * applyRoot.
     */
    private static SelectionData selectionData;

    /**
     * Applies the root template to the first argument of the function.
     */
    @Override
    public LayoutBox apply(LayoutFormatter formatter, Dag dag, Dag[] args) {
        LayoutBox result = new RootLayoutBox();
        // With no arguments an empty RootLayoutBox is returned.
        if (args != null && args.length > 0) {
            result = applyRoot(result, formatter, args[0]);
            // Layout must be applied before the width can be measured.
            result.applyLayout();
            double w = result.getWidth();

            // In order to avoid output lines that exceed the page width,
            // revert to the 1D format if the root is wider than the safe break width.
            if (w > formatter.getSafeBreakWidth()) {
                result = FunctionDagFactory.createGenericLayout(formatter, dag);
            }
        }
        return result;
    }
    
    /**
     * Special formatting scheme for the "sqrt" command. If the given box is not a root
     * box, a new root box is added to it and used instead.
     *
     * @return the root layout, a generic sqrt function layout if the root is too wide,
     *         or null if the dag does not have two children
     */
    public static LayoutBox apply( LayoutBox result, LayoutFormatter formatter, Dag dag ) {
        // The new root box is nested in the caller's box and is what gets filled and returned.
        if (!(result instanceof RootLayoutBox)) {
            LayoutBox child = new RootLayoutBox();
            result.addChild(child);
            result = child;
        }
        
        // The root child has already been added to the caller's box, so it stays there, empty,
        // when null is returned.
        if (dag.getLength() != 2) {
            return null;
        }
        result = applyRoot(result, formatter, dag.getChild(0));
        result.applyLayout();
        double w = result.getWidth();
        
        // If box width exceeds safe width, then revert to 1D format.
        if (w > formatter.getSafeBreakWidth()) {
            
            // generate sqrt() as a function and lay it out generically
            Dag [] ch = new Dag[1];
            Dag [] ex = new Dag[2];
            ch[0] = dag.getChild(0);
            // The fallback is a call of "sqrt" on a one-element sequence holding the first child;
            // the second child is not used.
            Dag seq = Dag.createDag(29, ch, null, false);
            
            ex[0] = Dag.createDag(8, null, "sqrt", false);
            ex[1] = seq;
            Dag newdag = Dag.createDag(18, ex, null, false); 
            result = FunctionDagFactory.createGenericLayout(formatter, newdag);

        }
        return result;
    }
    
    /**
     * Performs the core steps of rendering a root layout.
     */
    public static LayoutBox applyRoot(LayoutBox result, LayoutFormatter formatter, Dag child) {
        LayoutBox baseline = DagBuilder.createLayout(formatter, child);
        
        // The radical sign is sized against the argument box, passed both as content and as
        // reference.
        LayoutBox rootBox = new ResizableNotationBox(formatter, 99, 2, baseline, baseline);
        if(selectionData == null){
            selectionData = new StandardSelectionData(4);
            // Do not associate context help with the "root" operator.
            selectionData.setContextHelpAvailable(false);
        }
        rootBox.setSelectionData(selectionData);
        result.addChild(rootBox);
        result.addChild(baseline);
        // Ties the south-east corners of the sign (child 0) and the argument (child 1).
        result.addLayoutAnchor(new LayoutAnchor(0, LayoutVector.SOUTHEAST, 1, LayoutVector.SOUTHEAST));
        int [] v = new int[2]; v[0] = 0; v[1] = 1;
        // This local shadows the static field: it belongs to this root only, while the static
        // instance stays on the sign.
        SelectionData selectionData = new SelectionData(1);
        selectionData.setFirstCaretPosition(0); selectionData.setLastCaretPosition(1);
        selectionData.setStandardNorthSouthArray();
        selectionData.setTraversalEastWest(v);
        result.setSelectionData(selectionData);
        // Scales with the formatter, e.g. a bearing multiplier of 1.5 gives 3.0.
        result.setRightSideBearing(2.0 * formatter.getBearingMultiplier());
        result.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
        return result;
    }

    /**
     * Customizes the default layout box so that the baseline is taken from the
     * root's argument rather than from the radical sign.
     */
    public static class RootLayoutBox extends DefaultLayoutBox {
        
        public RootLayoutBox() {
            super("sqrt", 2); 
        }

        @Override
        protected LayoutBox getReferenceForBaseline() {
            // Child 1 is the argument, as added by applyRoot after the sign; that order must hold.
            return getChild(1);
        }
    }
}
