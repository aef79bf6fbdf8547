package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.ProcTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ForDagFactory extends AbstractCommandDagFactory {

    /**
     * Header keywords with their trailing space: indices 0 to 4 serve the six-child form, and 0, 5
     * and 4 serve the shorter in form.
     */
    static String[] words;


    static {
        words = new String[6];
        words[0] = "for ";
        words[1] = "from ";
        words[2] = "by ";
        words[3] = "to ";
        words[4] = "while ";
        words[5] = "in ";
    }


    /**
     * The child count is read from the stream because a for dag has six children in the from/by/to
     * form and fewer in the in form.
     */
    public Dag readDotm(ByteArrayInputStream in) throws IOException {
        int productType = 42;
        int length = DagBuilder.parseShortInteger(in);

        return readDotm(in, productType, length);
    }

    public void writeDotm(StringBuffer out, Dag dag) {
        writeDotm(out, dag, 42, true);
    }

    /**
     * Line printing routine for for dag
     *
     * @param dag the dag that is to be line printed
     */
    public void linePrint(StringBuffer out, Dag dag) {
        // check for a short or long version of the for loop
        if (dag.getLength() == 6)  {
            // Six children are name, from, by, to, while and body, in that order, so the body is
            // child 5; the other form keeps it at child 3. For example, a loop over i from 1 by 1
            // to 10 with condition true prints as "for i to 10 do ", then the body, then " end
            // do".
            out.append(buildFirstLine(dag));
            DagBuilder.linePrint(out, dag.getChild(5));
            out.append(" end do");
        }
        else {
            out.append(buildShortFirstLine(dag));
            DagBuilder.linePrint(out, dag.getChild(3));
            out.append(" end do");
        }
    }

    /**
     * build the layout for a for dag
     *
     * @param formatter the formatter object with which to work
     * @param dag       the dag for which a layout must be built
     * @return the layout for the for loop
     */
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
        // Children are added in a fixed order: header, body, delimiter, closing notation,
        // semicolon and a final virtual delimiter.
        LayoutBox layout = new InlineLayoutBox(4);
        int line = 0;
        // check for traditional for loop
        if (dag.getLength() == 6)  {
            layout.addChild(layoutFirstLine(formatter, dag));
            line = 5;
        }
        // alternate for loop
        else {
            layout.addChild(layoutShortFirstLine(formatter, dag));
            line = 3;
        }
        // Show the body of the for loop
        LayoutBox body = ProcTemplate.layoutStatement(formatter, dag.getChild(line));
        if (!(body.getChild(0) instanceof ProcTemplate.ProcDelimiter)) {
        }
        layout.addChild(body);
        // Called once the header and body are in place and before the closing notation is added.
        ProcTemplate.addNeededDelimiter(formatter, layout);
        layout.addChild(NotationLayoutBox.createNotationBox(formatter,
            AbstractCommandDagFactory.longForm ? 70 : 50));
        layout.addChild(ProcTemplate.createSemiColon(formatter));

        // Add a virtual line breaker
        layout.addChild(new ProcTemplate.ProcDelimiter(formatter));
        layout.setLineBreaker(LineBreakerFactory.newLineBreaker(16));

        return layout;
    }


    /**
     * Format the initial line of the traditional for loop.
     *
     * @param formatter LayoutFormatter in use for this LayoutBox
     * @param dag       Dag to be used to construct the LayoutBox
     * @return the newly constructed layout
     */
    private LayoutBox layoutFirstLine(LayoutFormatter formatter, Dag dag) {
        InlineLayoutBox layout = null;
        Dag firstChild = null;
        layout = new InlineLayoutBox(2);
        // check for the name for the loop
        firstChild = dag.getChild(0);
        if (!DagUtil.isNull(firstChild)) {
            appendLayout(formatter, layout, 43, firstChild);
        }
        // check the from value
        firstChild = dag.getChild(1);
        // A from value of one is left out, as is a by value of one below; a null name or to value
        // is also left out.
        if (!DagUtil.isOne(firstChild)) {
            appendLayout(formatter, layout, 45, firstChild);
        }
        // check the by value
        firstChild = dag.getChild(2);
        if (!DagUtil.isOne(firstChild)) {
            appendLayout(formatter, layout, 46, firstChild);
        }
        // check the to value
        firstChild = dag.getChild(3);
        if (!DagUtil.isNull(firstChild)) {
            appendLayout(formatter, layout, 47, firstChild);
        }

        firstChild = dag.getChild(4);
        // The while clause is shown unless the condition is the name true; any other dag,
        // including one that is not a name, is printed.
        if (!DagUtil.isName(firstChild) || !DagUtil.isTrue(firstChild)) {
            appendLayout(formatter, layout, 48, firstChild);
        }

        // set up the layout for the 'do'
        appendLayout(formatter, layout, 49, null);


        return layout;
    }


    /**
     * Header for the shorter form, whose children are name, in value, while condition and body.
     */
    private LayoutBox layoutShortFirstLine(LayoutFormatter formatter, Dag dag) {
        InlineLayoutBox layout = null;
        Dag firstChild = null;
        layout = new InlineLayoutBox();
        // check for the name for the loop
        firstChild = dag.getChild(0);
        if (!DagUtil.isNull(firstChild)) {
            appendLayout(formatter, layout, 43, firstChild);
        }
        // check the in value
        firstChild = dag.getChild(1);
        if (!DagUtil.isOne(firstChild)) {
            appendLayout(formatter, layout, 44, firstChild);
        }


        firstChild = dag.getChild(2);
        if (!DagUtil.isName(firstChild) || !DagUtil.isTrue(firstChild)) {
            appendLayout(formatter, layout, 48, firstChild);
        }

        // set up the layout for the 'do'
        appendLayout(formatter, layout, 49, null);

        return layout;
    }


    /**
     * Each clause becomes its notation, a space, the operand and another space, which matches the
     * spacing of buildFirstLine.
     */
    private void appendLayout(LayoutFormatter formatter, LayoutBox layout, int notation, Dag dag) {
        layout.addChild(NotationLayoutBox.createNotationBox(formatter, notation));
        layout.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
        if (dag != null) {
            layout.addChild(DagBuilder.createLayout(formatter, dag));
            layout.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
        }
    }

    /**
     * Text counterpart of layoutFirstLine; it skips clauses under the same tests so both
     * renderings agree.
     */
    private String buildFirstLine(Dag dag) {
        StringBuffer result = new StringBuffer();
        Dag childDag = null;
        // check for the name for the loop
        childDag = dag.getChild(0);
        if (!DagUtil.isNull(childDag)) {
            result.append(words[0]);
            DagBuilder.linePrint(result, childDag);
            result.append(" ");
        }
        // check the from value
        childDag = dag.getChild(1);
        if (!DagUtil.isOne(childDag)) {
            result.append(words[1]);
            DagBuilder.linePrint(result, childDag);
            result.append(" ");
        }
        // check the by value
        childDag = dag.getChild(2);
        if (!DagUtil.isOne(childDag)) {
            result.append(words[2]);
            DagBuilder.linePrint(result, childDag);
            result.append(" ");
        }
        // check the to value
        childDag = dag.getChild(3);
        if (!DagUtil.isNull(childDag)) {
            result.append(words[3]);
            DagBuilder.linePrint(result, childDag);
            result.append(" ");
        }
        // check the while value
        childDag = dag.getChild(4);
        if (!DagUtil.isName(childDag) || !DagUtil.isTrue(childDag)) {
            result.append(words[4]);
            DagBuilder.linePrint(result, childDag);
            result.append(" ");
        }
        result.append("do ");
        return result.toString();
    }


    /**
     * Text counterpart of layoutShortFirstLine, using words 0, 5 and 4.
     */
    private String buildShortFirstLine(Dag dag) {
        StringBuffer result = new StringBuffer();
        Dag childDag = null;
        // check for the name for the loop
        childDag = dag.getChild(0);
        if (!DagUtil.isNull(childDag)) {
            result.append(words[0]);
            DagBuilder.linePrint(result, childDag);
            result.append(" ");
        }
        // check the in value from the alternative for loop
        childDag = dag.getChild(1);
        if (!DagUtil.isOne(childDag)) {
            result.append(words[5]);
            DagBuilder.linePrint(result, childDag);
            result.append(" ");
        }
        // is the while value there
        childDag = dag.getChild(2);
        if (!DagUtil.isName(childDag) || !DagUtil.isTrue(childDag)) {
            result.append(words[4]);
            DagBuilder.linePrint(result, childDag);
            result.append(" ");
        }
        result.append("do ");
        return result.toString();
    }
}
