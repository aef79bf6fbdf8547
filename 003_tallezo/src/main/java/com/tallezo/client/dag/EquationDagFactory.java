/*
 * Describes the equation operator, code 20, the same type DagUtil.makeEquation builds. It is
 * written as " = " with priority 13. Layout uses the three-argument layout with true, and the
 * operator shape is given a NoOpSelection. Linear printing goes through appendTerms.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;

public class EquationDagFactory extends AbstractBinopDagFactory
{
    @Override
    public int getOperatorCode()
    {
        return 20;
    }

    @Override
    public String getOperatorText(WmiLPrintOptions options)
    {
        return " = ";
    }

    @Override
    public boolean hasCountPrefix()
    {
        return false;
    }

    @Override
    public int getPriority()
    {
        return 13;
    }

    @Override
    public Node2 layout(PrintContext context, Dag dag)
    {
        return layout(context, dag, true);
    }

    @Override
    public BracketShape buildPrettyPrinter(PrintContext context)
    {
        BracketShape shape = BracketShape.createOperator(context, 5);
        shape.setSelection(new NoOpSelection(4));
        return shape;
    }

    @Override
    public boolean needsParens(Dag dag, WmiLPrintOptions options)
    {
        // With priority 13, a dag of print width 12 prints bare, while a width of 13 or more gets
        // parentheses.
        if (DagBuilder.getDagPrintWidth(dag, options) >= getPriority()) {
            return true;
        }
        return false;
    }

    @Override
    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        // Both sides and the operator text are written by appendTerms with the caller's options.
        appendTerms(buffer, dag, options);
    }
}
