/*
 * Reads, writes and lays out a statement sequence. read takes a short-integer count and reads that
 * many arguments under tag 46, and print writes the body back under the same tag. printLinear
 * joins the statements with semicolons, and layout wraps a sequence template with line breaker 16.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.template.SequenceTemplate;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class StatseqDagFactory
    extends AbstractDagFactory
{

    public Dag read(WmiByteArrayInputStream input) throws IOException
    {
        int count = DagBuilder.readShortInteger(input);
        return readArgs(input, 46, count);
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 46, true);
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        int children = dag.getChildCount();
        // Every child except the last is followed by "; ", so statements a, b, c print as "a; b;
        // c" with no trailing separator.
        for (int i = 0; i < children-1; i++) {
            DagBuilder.appendDagWithOptions(buffer, dag.getChild(i), options);
            buffer.append("; ");
        }

        // Expects at least one child, because the last one is appended unconditionally.
        DagBuilder.appendDagWithOptions(buffer, dag.getChild(children-1), options);
    }


    public Node2 layout(PrintContext context, Dag dag)
    {
        Node2 template = SequenceTemplate.build(context, dag);
        template.setLineBreaker(LineBreakerFactory.getBreaker(16));
        return template;
    }

}
