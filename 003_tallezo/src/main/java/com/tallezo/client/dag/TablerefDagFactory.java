/*
 * Reads an indexed reference as tag 10 with three arguments and writes it back under that tag.
 * Linear output is base[index], with the base in parentheses when needed. Layout is delegated to
 * the script template.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.template.ScriptTemplate;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class TablerefDagFactory
    extends AbstractDagFactory
{

    public Dag read(WmiByteArrayInputStream input) throws IOException
    {
        return readArgs(input, 10, 3);
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 10, false);
    }

    public int getPriority()
    {
        return 2;
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        // Only a dag with exactly two children prints; any other count leaves the buffer
        // unchanged.
        if (dag.getChildCount() != 2) {
            return;
        }
        Dag base = dag.getChild(0);
        Dag index = dag.getChild(1);
        // The base's value from getDagPrintWidth is compared with this factory's priority, 2. A
        // base reporting 3 prints as (b)[i], and one reporting 2 or less prints as b[i].
        boolean needsParens = (DagBuilder.getDagPrintWidth(base, options) > getPriority());
        if (base != null && index != null) {
            if (needsParens) {
                buffer.append("(");
            }
            DagBuilder.appendDagWithOptions(buffer, base, options);
            if (needsParens) {
                buffer.append(")");
            }
            buffer.append("[");
            DagBuilder.appendDagWithOptions(buffer, index, options);
            buffer.append("]");
        }
    }

    public Node2 layout(PrintContext context, Dag dag)
    {
        Node2 box = null;
        box = ScriptTemplate.build(context, dag);
        return box;
    }
}
