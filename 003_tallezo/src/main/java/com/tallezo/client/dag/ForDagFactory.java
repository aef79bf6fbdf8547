/*
 * Prints and lays out for-loop command nodes that come in two shapes, told apart by child count.
 * Six children give a range loop of variable, from, by, to, while-condition and body, and any
 * other count is treated as an in-loop of variable, container, condition and body. read takes the
 * argument count from the stream. printLinear builds the header text with formatRange or formatIn
 * and then appends the body and " end do". layout builds the same clauses as keyword and text
 * boxes through appendClause, followed by the body block, a closing keyword and a separator. A
 * clause is left out when its child holds the default checked by isConstantE, isConstantA or the
 * true-symbol test.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.template.TemplateBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class ForDagFactory extends AbstractCommandDagFactory
{
    /**
     * Indexed by the formatters: 0 for, 1 from, 2 by, 3 to, 4 while, 5 in. Each ends in a space so
     * the value can follow directly.
     */
    public static final String[] keywords = {
            "for ", "from ", "by ", "to ", "while ", "in "
    };

    public Dag read(WmiByteArrayInputStream input) throws IOException
    {
        // The argument count is read from the stream before the arguments, so the node's child
        // count is not fixed.
        return readArgs(input, 42, DagBuilder.readShortInteger(input));
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 42, true);
    }

    public void printLinear(StringBuffer buffer, Dag command, WmiLPrintOptions printOptions)
    {
        int loc;
        // The body sits at child 5 in the range form and child 3 in the in form. For example, "for
        // i from 1 to 10 do " + body + " end do".
        if (command.getChildCount() == 6)
        {
            buffer.append(formatRange(command, printOptions));
            loc = 5;
        }
        else
        {
            buffer.append(formatIn(command, printOptions));
            loc = 3;
        }
        DagBuilder.appendDagWithOptions(buffer, command.getChild(loc), printOptions);
        buffer.append(" end do");
    }

    public Node2 layout(PrintContext context, Dag command)
    {
        SelectionBox node = new SelectionBox(4);

        int body;
        if (command.getChildCount() == 6)
        {
            node.addChild(layoutForRange(context, command));
            body = 5;
        }
        else
        {
            node.addChild(layoutForIn(context, command));
            body = 3;
        }

        Node2 bodyNode = TemplateBuilder.layoutBlock(context, command.getChild(body));
        node.addChild(bodyNode);
        TemplateBuilder.appendBlockEnd(context, node);
        // The closing keyword index comes from the inherited longDelimiter flag: 70 when it is
        // set, 50 otherwise.
        node.addChild(BracketShape.createKeyword(context, longDelimiter ? 70 : 50));
        node.addChild(TemplateBuilder.createSeparator(context));
        // The anonymous box uses an instance initializer to hold a single space as the last child.
        node.addChild(new SelectionBox()
        {
            {
                addChild(BracketShape.createText(context, " "));
            }
        });
        // The line breaker is set only after every child is in place, so it covers the header,
        // body and end.
        node.setLineBreaker(LineBreakerFactory.getBreaker(16));
        return node;
    }

    private Node2 layoutForRange(PrintContext context, Dag dag)
    {
        SelectionBox node = new SelectionBox(2);
        Dag var = dag.getChild(0);
        // The keyword indices 43 and 45 to 48 follow the same clause order as the keywords array
        // used by formatRange.
        if (!DagUtil.isConstantE(var))
        {
            appendClause(context, node, 43, var);
        }
        Dag start = dag.getChild(1);
        if (!DagUtil.isConstantA(start))
        {
            appendClause(context, node, 45, start);
        }
        Dag step = dag.getChild(2);
        if (!DagUtil.isConstantA(step))
        {
            appendClause(context, node, 46, step);
        }
        Dag finish = dag.getChild(3);
        if (!DagUtil.isConstantE(finish))
        {
            appendClause(context, node, 47, finish);
        }
        Dag cond = dag.getChild(4);
        // The condition is left out only when it is both a string node and the true symbol; any
        // other condition prints a while clause.
        if (!DagUtil.isStringNode(cond) ||
            !DagUtil.isTrueSymbol(cond))
        {
            appendClause(context, node, 48, cond);
        }
        // Passing null makes appendClause add only keyword 49 and a space, with no value.
        appendClause(context, node, 49, null);

        return node;
    }

    private Node2 layoutForIn(PrintContext context, Dag dag)
    {
        SelectionBox node = new SelectionBox();

        Dag var = dag.getChild(0);
        if (!DagUtil.isConstantE(var))
        {
            appendClause(context, node, 43, var);
        }
        Dag range = dag.getChild(1);
        if (!DagUtil.isConstantA(range))
        {
            // The in form uses keyword 44 for the container, and otherwise follows layoutForRange.
            appendClause(context, node, 44, range);
        }
        Dag cond = dag.getChild(2);
        if (!DagUtil.isStringNode(cond) ||
            !DagUtil.isTrueSymbol(cond))
        {
            appendClause(context, node, 48, cond);
        }
        appendClause(context, node, 49, null);

        return node;
    }

    /**
     * Each clause is keyword then space. A non-null value adds its rendered subdag and one more
     * space, keeping clauses separated.
     */
    private void appendClause(PrintContext context, Node2 clause, int index, Dag value)
    {
        clause.addChild(BracketShape.createKeyword(context, index));
        clause.addChild(BracketShape.createText(context, " "));
        if (value != null)
        {
            clause.addChild(DagBuilder.renderSubDag(context, value));
            clause.addChild(BracketShape.createText(context, " "));
        }
    }

    /**
     * For example, variable i, start 1, default step, finish 10 and a true condition give "for i
     * from 1 to 10 do ".
     */
    private String formatRange(Dag command, WmiLPrintOptions printOptions)
    {
        StringBuffer buffer = new StringBuffer();
        Dag var = command.getChild(0);
        if (!DagUtil.isConstantE(var))
        {
            buffer.append(keywords[0]);
            DagBuilder.appendDagWithOptions(buffer, var, printOptions);
            buffer.append(" ");
        }

        Dag start = command.getChild(1);
        if (!DagUtil.isConstantA(start))
        {
            buffer.append(keywords[1]);
            DagBuilder.appendDagWithOptions(buffer, start, printOptions);
            buffer.append(" ");
        }

        Dag step = command.getChild(2);
        if (!DagUtil.isConstantA(step))
        {
            buffer.append(keywords[2]);
            DagBuilder.appendDagWithOptions(buffer, step, printOptions);
            buffer.append(" ");
        }

        Dag finish = command.getChild(3);
        if (!DagUtil.isConstantE(finish))
        {
            buffer.append(keywords[3]);
            DagBuilder.appendDagWithOptions(buffer, finish, printOptions);
            buffer.append(" ");
        }

        Dag cond = command.getChild(4);
        if (!DagUtil.isStringNode(cond) ||
            !DagUtil.isTrueSymbol(cond))
        {
            buffer.append(keywords[4]);
            DagBuilder.appendDagWithOptions(buffer, cond, printOptions);
            buffer.append(" ");
        }

        buffer.append("do ");
        return buffer.toString();
    }

    /**
     * For example, variable x, container L and a true condition give "for x in L do "; a default
     * variable drops the "for x " part.
     */
    private String formatIn(Dag dag, WmiLPrintOptions printOptions)
    {
        StringBuffer buffer = new StringBuffer();

        Dag var = dag.getChild(0);
        if (!DagUtil.isConstantE(var))
        {
            buffer.append(keywords[0]);
            DagBuilder.appendDagWithOptions(buffer, var, printOptions);
            buffer.append(" ");
        }

        Dag range = dag.getChild(1);
        if(!DagUtil.isConstantA(range))
        {
            buffer.append(keywords[5]);
            DagBuilder.appendDagWithOptions(buffer, range, printOptions);
            buffer.append(" ");
        }

        Dag cond = dag.getChild(2);
        if (!DagUtil.isStringNode(cond) ||
            !DagUtil.isTrueSymbol(cond))
        {
            buffer.append(keywords[4]);
            DagBuilder.appendDagWithOptions(buffer, cond, printOptions);
            buffer.append(" ");
        }

        // "do " is always appended, and its trailing space separates it from the body that
        // printLinear appends next.
        buffer.append("do ");

        return buffer.toString();
    }
}
