package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * Implies operator DagFactory.
 */
public class ImpliesDagFactory extends AbstractBinopDagFactory {
    /**
     * Returns the operator code associated with this <code>DagFactory</code>.
     */
    public int getOperatorCode() {
        return 28;
    }

    /**
     * Returns the text of this <code>DagFactory</code>'s operator as used
     * in linear output.
     */
    public String getOperatorText(WmiLPrintOptions options) {
        return " implies ";
    }

    /**
     * This DagFactory does not use the count prefix.
     */
    public boolean hasCountPrefix() {
        return false;
    }

    public int getPriority() {
        // printLinear compares each operand's print width against this value.
        return 18;
    }

    /**
     * Builds the operator shape for the given <code>PrintContext</code>.
     *
     * @param context the <code>PrintContext</code> for the prettyprint.
     */
    public BracketShape buildPrettyPrinter(PrintContext context) {
        return BracketShape.create(context, 13);
    }

    /**
     * Emit a linear, plain text representation for this Dag to the
     * specified StringBuffer according to the PrintOptions specified.
     *
     * @param sb      The StringBuffer to contain the current linear Dag.
     * @param options The PrintOptions specifing printing parameters.
     */
    public void printLinear(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        // An operand whose print width is 18 or more is parenthesised. Operands are joined by "
        // implies ", and a dag with no children prints nothing.
        int n = dag.getChildCount();
        if (n > 0) {
            for (int i = 0; i < n; i++) {
                Dag d = dag.getChild(i);
                if (DagBuilder.getDagPrintWidth(d, options) >= getPriority()) {
                    sb.append("(");
                    DagBuilder.appendDagWithOptions(sb, d, options);
                    sb.append(")");
                } else {
                    DagBuilder.appendDagWithOptions(sb, d, options);
                }
                if (i < n - 1) {
                    sb.append(getOperatorText(options));
                }
            }
        }
    }

    public Node2 layout(PrintContext context, Dag dag) {
        return super.layout(context, dag, true);
    }
}
