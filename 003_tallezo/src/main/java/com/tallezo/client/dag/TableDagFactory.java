/*
 * Reads a table as tag 37 with four fixed arguments and writes it back under the same tag. Linear
 * output uses child 1 to choose between an array(...) form built from the key/value pairs in child
 * 2 and plain child 2. layout gives a composite box, or linear text when nested, and in both cases
 * attaches selection state 1.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

//==================================================================================================================
//  Description:
//   Table interpreter and creator
//==================================================================================================================

public class TableDagFactory
    extends AbstractDagFactory
{

    public Dag read(WmiByteArrayInputStream input) throws IOException
    {
        return readArgs(input, 37, 4);
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 37, false);
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        // A table with fewer than three children prints nothing.
        if (dag.getChildCount() >= 3) {
            Dag def = dag.getChild(1);

            // A null child 1, or a type-8 dag labelled "false", selects the plain form of child 2.
            // Any other child 1 selects the array form with child 1 as its first argument.
            if (def != null && (def.getType() != 8 || !def.getLabel().equals("false"))) {
                Dag data = dag.getChild(2);
                buffer.append("array( ");
                DagBuilder.appendDagWithOptions(buffer, def, options);
                buffer.append(", [");
                // Child 2 alternates keys and values: k1, v1, k2, v2 prints as "( k1 ) = v1, ( k2
                // ) = v2". Because i + 1 is read on each step, an even count is expected.
                int childCount = data.getChildCount();
                int i = 0;
                while (i < childCount) {
                    buffer.append("( ");
                    DagBuilder.appendDagWithOptions(buffer, data.getChild(i), options);
                    buffer.append(" ) = ");
                    DagBuilder.appendDagWithOptions(buffer, data.getChild(i + 1), options);
                    i += 2;
                    if (i < childCount) {
                        buffer.append(", ");
                    }
                }
                buffer.append(" ] )");
            }
            else {
                DagBuilder.appendDagWithOptions(buffer, dag.getChild(2), options);
            }
        }
    }

    public Node2 layout(PrintContext context, Dag dag)
    {
        Node2 box = null;
        int tag = dag.getType();
        box = new CompositeBox2(DagBuilder.opcodeNames[tag]);
        // When nested, the composite box is replaced by child 2 printed linearly with default
        // options.
        if (context.isNested()) {
            StringBuffer buf = DagBuilder.printDagWithOptions(dag.getChild(2), new WmiLPrintOptions());
            box = BracketShape.create(context, buf.toString());
        }
        // The selection state is built from whichever box is finally returned.
        SelectionState selection = new SelectionState(1);
        selection.setFromNode(box);
        selection.reset();
        box.setSelection(selection);
        return box;
    }
}
