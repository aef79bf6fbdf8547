/*
 * Reads, prints and lays out floating-point dag nodes whose two children act as a mantissa and an
 * exponent. Reading and structural printing go through the inherited readArgs and printBody.
 * printLinear either writes a Float(...) call or builds plain decimal or scientific text in
 * formatFloat. layout passes both children to FloatTemplate.renderDecimal. The static selection
 * state is created once and then switched off in the static initializer.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.client.prettyprinter.template.FloatTemplate;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;
import java.util.Arrays;

public class FloatDagFactory extends AbstractDagFactory
{
    private static final SelectionState selection = new NoOpSelection(2);

    static
    {
        selection.setActive(false);
    }

    public Dag read(WmiByteArrayInputStream input) throws IOException
    {
        return readArgs(input, 4, 3);
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 4, false);
    }

    public int getPriority()
    {
        return 2;
    }

    public int getPriorityOf(Dag node)
    {
        // Negative values report priority 6 instead of the 2 that getPriority returns for every
        // float.
        return DagUtil.isNegative(node) ? 6 : 2;
    }

    public void configure(DagRenderContext context)
    {
        FloatTemplate.loadSettings(context);
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        int numArgs = dag.getChildCount();
        Dag negative = dag.getChild(0);
        Dag arg = dag.getChild(1);
        // When the second child has type 8, it is written as is inside Float(...). A leading minus
        // is added when the first child passes isConstantB, and no digit formatting is done.
        if (arg.getType() == 8)
        {

            buffer.append("Float(");
            if (DagUtil.isConstantB(negative))
            {
                buffer.append("-");
            }
            DagBuilder.appendDagWithOptions(buffer, arg, options);
            buffer.append(")");
            return;
        }

        buffer.append(formatFloat(dag, options));
    }

    public StringBuffer formatFloat(Dag dag, WmiLPrintOptions options)
    {
        int numArgs = dag.getChildCount();
        StringBuffer b = new StringBuffer();
        String mantissa = dag.getChild(0).getLabel();
        String exponent = DagBuilder.printDagWithOptions(dag.getChild(1), options);
        // A missing mantissa label or exponent text yields an empty buffer.
        if (mantissa == null || exponent == null)
            return b;
        try
        {
            // The sign comes from the type of child 0, and the mantissa label is used as unsigned
            // digits.
            if (dag.getChild(0).getType() == 1)
                b.append("-");
            long exp = FloatTemplate.parseSignedLong(dag.getChild(1));
            // Scientific notation when the decimal point falls outside the mantissa digits
            if ((exp > 0) || (exp < -1 * mantissa.length()))
            {
                // For example, mantissa "123" with exp 2 gives "0.123e5" (2 + 3), and exp -5 gives
                // "0.123e-2".
                b.append("0.");
                b.append(mantissa);
                b.append("e");
                b.append(exp + mantissa.length());
            }
            else
            {
                assert ((exp < Integer.MAX_VALUE) && (exp > Integer.MIN_VALUE));
                int idx = mantissa.length() + (int) exp;
                if (idx < 0)
                {
                    byte[] bytes = new byte[2 - idx];
                    Arrays.fill(bytes, (byte) '0');
                    bytes[1] = '.';
                    b.append(new String(bytes));
                    b.append(mantissa);
                }
                else if (idx > mantissa.length())
                {
                    byte[] bytes = new byte[idx - mantissa.length()];
                    Arrays.fill(bytes, (byte) '0');
                    b.append(mantissa);
                    b.append(new String(bytes));
                }
                else
                {
                    // Here idx = length + exp places the point inside the digits: mantissa "12345"
                    // with exp -2 gives idx 3 and "123.45", and exp -5 gives ".12345".
                    b.append(mantissa.substring(0, idx));
                    b.append('.');
                    b.append(mantissa.substring(idx));
                }
            }
        }
        catch (Exception e)
        {
        }
        // If parsing the exponent throws, the text appended so far, possibly just "-", is
        // returned.
        return b;
    }

    public Node2 layout(PrintContext context, Dag dag)
    {
        Dag mantissa = dag.getChild(0);
        Dag exponent = dag.getChild(1);
        return FloatTemplate.renderDecimal(context, mantissa, exponent);
    }
}
