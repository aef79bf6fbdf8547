package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * The "<>" relation uses operator code 21 and priority 12, the same priority as "<" and "<=".
 */
public class InequatDagFactory extends AbstractBinopDagFactory {
    public int getOperatorCode() {
        return 21;
    }

    public String getOperatorText(WmiLPrintOptions options) {
        return " <> ";
    }

    public boolean hasCountPrefix() {
        return false;
    }

    public int getPriority() {
        return 12;
    }


    /**
     * Lays this <code>Relation</code> out in two dimensions with the
     * given <code>PrintContext</code>.
     *
     * @param context the <code>PrintContext</code> within which this
     *                <code>Relation</code> lays out.
     * @return the root <code>Node</code> of this sub-tree.
     */
    public Node2 layout(PrintContext context, Dag dag) {
        // Uses the same three-argument inherited layout as the other relation factories.
        return layout(context, dag, true);
    }

    public BracketShape buildPrettyPrinter(PrintContext context) {
        return BracketShape.create(context, 6);
    }

    // We need to parenthesise any binoped objects 
    // with priority equal to or above this one.
    public boolean needsParens(Dag dag, WmiLPrintOptions options) {
        if (DagBuilder.getDagPrintWidth(dag, options) >= getPriority()) {
            return true;
        }

        return false;
    }
}
