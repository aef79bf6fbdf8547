package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;

/**
 * This factory is responsible for handling parsing and manipulating range dag
 * objects. A range consists of two terms, the left inclusive endpoint, and the
 * right hand inclusive endpoint. They are expressed by joining the two
 * endpoints with the token '..'
 */
public class RangeDagFactory extends AbstractBinopDagFactory {
    
    public int getOperatorCode() {
        return 35;
    }


    public String getOperatorText(WmiLPrintOptions options) {
        // The spaces around ".." are part of the operator text.
        return " .. ";
    }


    public boolean hasCountPrefix() {
        return false;
    }


    public int getPriority() {
        return 11;
    }


    /**
     * A range needs parentheses if the print width of the expression
     * reaches the range's priority
     */
    public boolean needsParens(Dag dag, WmiLPrintOptions options) {
        // Parentheses are used when the print width is 11 or more.
        return DagBuilder.getDagPrintWidth(dag, options) >= getPriority();
    }


    /**
     * Perform the layout for a range node
     *
     * @param context the PrintContext in which we're rendering
     * @param dag     the range object
     * @return the rendering of the range
     */
    public Node2 layout(PrintContext context, Dag dag) {
        // This delegates to the inherited three-argument layout, passing true.
        return layout(context, dag, true);
    }


    public BracketShape buildPrettyPrinter(PrintContext context) {
        BracketShape range = BracketShape.create(context, 16);
        // The range operator shape gets a NoOpSelection(4) in place of its default selection.
        range.setSelection(new NoOpSelection(4));
        return range;
    }


    public void printLinear(StringBuffer saveBuf, Dag term, WmiLPrintOptions options) {
        // Only the terms joined by the operator text are written, with no count prefix.
        appendTerms(saveBuf, term, options);
    }

}
