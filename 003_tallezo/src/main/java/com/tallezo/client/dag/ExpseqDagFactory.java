/*
 * Builds and prints expression sequences, dag type 29, whose children are separated by ", ", or by
 * a single space in compact mode. Layout puts each child into a SelectionBox behind an operator
 * separator, under a line breaker the box cannot change. When a sequence is long, the middle terms
 * are replaced by one text marker.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.DagAppender;

public class ExpseqDagFactory extends AbstractBinopDagFactory
{
    public static Dag makeExpseq(Dag[] children)
    {
        // Unlike DagUtil.makeExpseq, this passes true as the last argument to Dag.create.
        return Dag.create(29, children, null, true);
    }

    public int getOperatorCode()
    {
        return 29;
    }

    @Override
    public String getOperatorText(WmiLPrintOptions options)
    {
        return options.getCompact() ? " " : ", ";
    }

    @Override
    public BracketShape buildPrettyPrinter(PrintContext context)
    {
        return BracketShape.createOperator(context, 14);
    }

    public boolean hasCountPrefix()
    {
        return true;
    }

    public Node2 layout(PrintContext context, Dag dag)
    {
        int count = dag.getChildCount();
        // Capacity is twice the child count, room for a separator plus a child for each term.
        SelectionBox group = new SelectionBox(count * 2)
        {
            private static final LineBreaker breaker = LineBreakerFactory.getBreaker(2);

            // Calls to set the breaker are ignored, so getLineBreaker always yields the type-2
            // breaker.
            public void setLineBreaker(LineBreaker lb)
            {
                // Do nothing - this line breaker is locked in.
            }

            public LineBreaker getLineBreaker()
            {
                return breaker;
            }
        };

        if (count > 0) {
            int end = count;
            for (int i = 0; i < end; i++) {
                // For example, with 10 children, elisionBefore 3 and elisionAfter 2, children 0 to
                // 2 are appended, then "[...5 terms...]", then i jumps to 8 and children 8 and 9
                // follow.
                if (end > elisionThreshold &&
                    i == elisionBefore &&
                    end > elisionBefore + elisionAfter) {
                    BracketShape node = BracketShape.createText(context, "[..." + (end - elisionBefore - elisionAfter) + " terms...]");

                    // The marker gets its own separator so it reads like any other term.
                    group.addChild(buildPrettyPrinter(context));
                    group.addChild(node);

                    // jump to the end of the elided range
                    i = end - elisionAfter;

                    // When elisionAfter is 0, the jump lands on end, so the method returns before
                    // it reads a child past the last one.
                    if (i == end) {
                        return group;
                    }
                }

                DagAppender.appendDag(context, group, buildPrettyPrinter(context), dag.getChild(i), getPriority());
            }
        }

        return group;
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        appendTerms(buffer, dag, options);
    }
}
