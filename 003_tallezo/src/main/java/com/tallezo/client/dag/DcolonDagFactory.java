/*
 * Describes the binary operator with code 11, written as "::" with priority 2 and no count prefix.
 * Layout goes through the three-argument layout with true, and the pretty printer uses an operator
 * shape of kind 30.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

public class DcolonDagFactory extends AbstractBinopDagFactory
{
    @Override
    public int getOperatorCode()
    {
        return 11;
    }

    @Override
    public String getOperatorText(WmiLPrintOptions options)
    {
        return "::";
    }

    @Override
    public boolean hasCountPrefix()
    {
        return false;
    }

    @Override
    public int getPriority()
    {
        return 2;
    }

    @Override
    public Node2 layout(PrintContext context, Dag dag)
    {
        return layout(context, dag, true);
    }

    @Override
    public BracketShape buildPrettyPrinter(PrintContext context)
    {
        return BracketShape.createOperator(context, 30);
    }

    @Override
    public boolean needsParens(Dag dag, WmiLPrintOptions options)
    {
        // Parentheses follow whenever the dag's print width reaches this operator's priority, so a
        // width of 1 prints bare and a width of 2 or more is wrapped.
        if (DagBuilder.getDagPrintWidth(dag, options) >= getPriority()) {
            return true;
        }
        return false;
    }
}
