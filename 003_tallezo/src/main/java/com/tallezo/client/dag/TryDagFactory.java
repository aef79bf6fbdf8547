package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.template.TemplateBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

//==================================================================================================================
//  Description:
//  Things to build up a try statement
//==================================================================================================================

/**
 * An implementation of a Dag expression creator and interpreter for a
 * Try command.
 */
public class TryDagFactory extends AbstractCommandDagFactory
{



    /**
     * Reads a try command from DAG input stream as a try expression object
     * subtree. Handles a try expression regardless of its format i.e, with
     * or without catch or finally subexpressions.
     * @param input the source of characters encoding an expression in a DAG expression structure
     * @return the parsed try expression object
     *
     * @see com.tallezo.util.WmiByteArrayInputStream
     */
    public Dag read(WmiByteArrayInputStream input) throws IOException
    {
        int count = DagBuilder.readShortInteger(input);
        return readArgs(input, 49, count);
    }

    /**
     * Prints the try expression in its DAG encoding.
     * @param buffer the buffer for the collected string
     * @param dag the dag expression to linearize and format
     */
    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 49, true);
    }

    /**
     * Prints the entire try expression with its code, catch and finally sequences (if present)
     *
     * @param buffer the buffer for the collected string
     * @param dag the dag expression to linearize and format
     * @param options the print options for building the string representation
     */
    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        // Children are the body, then (error, handler) pairs at indexes 1 and 2, 3 and 4, and so
        // on. An even count leaves the last child as the finally block. Four children print try b
        // catch e: h finally f end try.
        int childCount = dag.getChildCount();

        buffer.append("try ");
        DagBuilder.appendDagWithOptions(buffer, dag.getChild(0), options);
        buffer.append(" ");

        if (childCount > 1) {
            for (int i = 2; i < childCount; i += 2) {
                Dag errorExpr = dag.getChild(i - 1);

                buffer.append("catch");
                // A null error pattern prints a bare "catch:".
                if (!DagUtil.isNullDag(errorExpr)) {
                    buffer.append(" ");
                    DagBuilder.appendDagWithOptions(buffer, errorExpr, options);
                }
                buffer.append(": ");
                DagBuilder.appendDagWithOptions(buffer, dag.getChild(i), options);
                buffer.append(" ");
            }
            // An even child count is only reached when a finally block follows the last pair.
            if ((childCount & 1) == 0) {
                buffer.append("finally ");
                DagBuilder.appendDagWithOptions(buffer, dag.getChild(childCount - 1), options);
                buffer.append(" ");
            }
        }
        buffer.append("end try");
    }

    /**
     * Creates a pretty printer box corresponding to the given (sub)dag.
     * @param context the pretty printer context for rendering the string
     * @param dag the root expression of the dag subtree rooted at the rendered expression
     * @return the prepared box for the root expression of the (sub)dag
     */
    public Node2 layout(PrintContext context, Dag dag)
    {
        Node2 box = null;
        int childCount = dag.getChildCount();

        // One slot for each child plus keyword and space boxes.
        box = new SelectionBox(6 + childCount + (childCount / 2));
        Node2 nBox = new SelectionBox(1);
        nBox.addChild(BracketShape.create(context, 58));
        box.addChild(nBox);
        // Anonymous classes can only capture final locals, hence each final copy of context.
        final PrintContext spaceContext = context;
        box.addChild(new SelectionBox() {{addChild(BracketShape.create(spaceContext, " "));}});

        box.addChild(TemplateBuilder.buildChild(context, dag.getChild(0)));
        final PrintContext spaceContext2 = context;
        box.addChild(new SelectionBox() {{addChild(BracketShape.create(spaceContext2, " "));}});
        if (childCount > 1) {
            // Same pairing as printLinear: child i-1 is the error pattern and child i the handler.
            for (int i = 2; i < childCount; i += 2) {
                nBox = new SelectionBox(2);
                nBox.addChild(BracketShape.create(context, 59));
                Dag error = dag.getChild(i - 1);
                if (!DagUtil.isNullDag(error)) {
                    nBox.addChild(BracketShape.create(context, " "));
                    Node2 dagBox = DagBuilder.renderSubDag(context, error);
                    nBox.addChild(dagBox);
                }
                nBox.addChild(BracketShape.create(context, 60));
                TemplateBuilder.prepare(context, box);
                box.addChild(nBox);
                final PrintContext spaceContext3 = context;
                box.addChild(new SelectionBox() {{addChild(BracketShape.create(spaceContext3, " "));}});
                box.addChild(TemplateBuilder.buildChild(context, dag.getChild(i)));
            }
            if ((childCount & 1) == 0) {
                nBox = new SelectionBox(1);
                nBox.addChild(BracketShape.create(context, 61));
                box.addChild(nBox);
                final PrintContext spaceContext4 = context;
                box.addChild(new SelectionBox() {{addChild(BracketShape.create(spaceContext4, " "));}});
                box.addChild(TemplateBuilder.buildChild(context, dag.getChild(childCount - 1)));
            }
        }
        TemplateBuilder.prepare(context, box);
        // longDelimiter chooses between the two closing keyword shapes.
        box.addChild(BracketShape.create(context, longDelimiter ? 72 : 37));
        box.addChild(TemplateBuilder.finish(context));

        final PrintContext spaceContext5 = context;
        box.addChild(new SelectionBox() {{addChild(BracketShape.create(spaceContext5, " "));}});
        box.setLineBreaker(LineBreakerFactory.getBreaker(16));
        return box;
    }

}
