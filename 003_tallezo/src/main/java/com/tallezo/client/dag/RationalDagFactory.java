package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.TextRenderer;
import com.tallezo.client.prettyprinter.template.DivideLayout;

/**
 * Create a rendering facility for a Rational Dag object. This object is
 * constructed with two objects, representing the numerator and denominator
 * of the rational object, and is rendered as a division.
 */
public class RationalDagFactory extends AbstractBinopDagFactory {
    public int getOperatorCode() { 
        return 3; 
    }  

    public boolean hasCountPrefix() { 
        return false; 
    }
    
    public String getOperatorText(WmiLPrintOptions options) { 
        return "/"; 
    }  

    public int getPriority() { 
        return 4; 
    }

    /* A negative rational gets priority 6, any other rational 4. */ 
    public int getPriorityOf(Dag dag)
    {
        // A negative rational gets 6, and any other rational gets the same 4 that getPriority
        // returns.
        return DagUtil.isNegative(dag) ? 6 : 4;
    }

    /**
     * Lay out a rational DAG. This occurs in two different contexts.
     *
     * @param context the rendering context in which this rational is rendered.
     * @param dag     the DAG that stores the rational subtree
     * @return a pretty-printer that knows how to render a rational expression
     *         in the specified context.
     */
    public Node2 layout(PrintContext context, Dag dag) {
        Node2 pretty = null;
        // A boxed, nested or text-grouped rational uses the inherited binary-operator layout. Only
        // the remaining cases build a stacked division.
        if (context.needsBox(dag) || context.isNested() || (context instanceof TextRenderer && context.isInGroup())) {
            pretty = super.layout(context, dag);
        } else {
            Node2 divideSelection;
            Dag numerator = dag.getChild(0);
            Dag denominator = dag.getChild(1);
            double availableWidth = context.getAvailableWidth();
            boolean nested = false;

            Node2 numeratorSelection = new SelectionBox(1);
            Node2 denominatorSelection = new SelectionBox(1);
            numeratorSelection.addChild(DagBuilder.renderSubDag(context, numerator));
            denominatorSelection.addChild(DagBuilder.renderSubDag(context, denominator));
            numeratorSelection.layout();
            denominatorSelection.layout();

            // force a slashbox if we don't have enough width to show the division
            if (numeratorSelection.getWidth() >= availableWidth || denominatorSelection.getWidth() >= availableWidth) {
                nested = true;
            }

            divideSelection = DivideLayout.buildDivideWithBrackets(context, numeratorSelection, denominatorSelection, nested ? 1 : 0);
            pretty = divideSelection;
        }
        return pretty;
    }


    public BracketShape buildPrettyPrinter(PrintContext context)  {
        return BracketShape.create(context, 19);
    }

    public void printLinear(StringBuffer saveBuf, Dag term, WmiLPrintOptions options) {

        Dag numerator = term.getChild(0);

        if (DagUtil.isNegative(numerator)) {
            // The copy keeps the caller's dag unchanged. Only the copy gets the negated numerator,
            // so -3/4 prints as "-" followed by 3/4.
            term = term.shallowCopy();
            term.setChild(0, DagUtil.negate(numerator));
            saveBuf.append("-");
        }

        super.printLinear(saveBuf, term, options);
    }   
    
}
