/*
 * Keyword factory with code 19, an empty keyword, arity 2 and priority 1. It prints and lays out
 * child 0 between single quotes.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.BracketShape;

//==================================================================================================================
//  Description:
//  The creator and interpreter of the DAG representation of an item surrounded by ' 's
//==================================================================================================================

public class UnevalDagFactory
    extends AbstractKeyWordDagFactory
{

    public int getKeywordCode() {
        return 19;
    }

    public String getKeyword() {
        return "";
    }

    public int getPriority() {
        return 1;
    }

    public int getArity() {
        return 2;
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        buffer.append("'");
        // With no children, the linear output is just the two quotes ''.
        if (dag.getChildCount() > 0) {
            DagBuilder.appendDagWithOptions(buffer, dag.getChild(0), options);
        }

        buffer.append("'");
    }

    public Node2 layout(PrintContext context, Dag dag)
    {
        Node2 box = null;
        box = new SelectionBox(3);

        // With no children, layout returns an empty box, while printLinear still writes both
        // quotes.
        if (dag.getChildCount() > 0) {
            // The same shape, 28, is placed on both sides of the rendered child.
            box.addChild(BracketShape.create(context, 28));
            box.addChild(DagBuilder.renderSubDag(context, dag.getChild(0)));
            box.addChild(BracketShape.create(context, 28));

        }
        return box;
    }
}
