package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.ProcTemplate;

import java.io.IOException;
import java.io.InputStream;

/**
 * Custom parser for the try/catch construct in Maple
 */
public class TryDagFactory extends AbstractCommandDagFactory {

    /**
     * Parse the try/catch construct, coming in from the external process
     *
     * @param igs the stream from the external process
     * @return the parsed construct under a <CODE>TRY</CODE> node
     * @throws IOException if there is an IO error
     */
    @Override
    public Dag readDotm(InputStream igs) throws IOException {
        // The child count is read from the stream first, then the shared reader builds the node
        // from it.
        return readDotm(igs, 49, DagBuilder.parseShortInteger(igs));
    }

    /**
     * Output the try/catch construct to server as MapleDotM
     *
     * @param target the handle to which the MapleDotM will be appended
     * @param dag    the <CODE>TRY</CODE> dag to be serialized
     */
    @Override
    public void writeDotm(StringBuffer target, Dag dag) {
        writeDotm(target, dag, 49, true);
    }

    /**
     * Print the try/catch construct in a linear format
     *
     * @param target  the buffer to which the text will be appended
     * @param dag     the <CODE>TRY</CODE> dag to be printed
     * @param options options to apply to the printing
     */
    @Override
    public void linePrint(StringBuffer target, Dag dag, WmiLPrintOptions options) {
        // Child 0 is the try body. Each odd index from 1 holds a catch expression, which may be
        // null, and the next even index holds its body. An even length means the last child is the
        // finally body. For example, length 4 gives try, one catch and finally, while length 3 has
        // no finally.
        int length = dag.getLength();

        target.append("try ");
        DagBuilder.linePrint(target, dag.getChild(0), options);
        target.append(" ");

        // A try with only a body prints as "try body end try".
        if (length > 1) {
            for (int i = 2; i < length; i += 2) {
                Dag cel = dag.getChild(i - 1);

                target.append("catch");

                // A null catch expression prints as a bare "catch:".
                if (!DagUtil.isNull(cel)) {
                    target.append(" ");
                    DagBuilder.linePrint(target, cel, options);
                }

                target.append(": ");
                DagBuilder.linePrint(target, dag.getChild(i), options);
                target.append(" ");
            }


            // With 5 children the loop uses indices 1 to 4 and nothing is left for finally. With 4
            // children, index 3 is the finally body.
            if ((length & 1) == 0) {
                target.append("finally ");
                DagBuilder.linePrint(target, dag.getChild(length - 1), options);
                target.append(" ");

            }
        }

        target.append("end try");
    }

    /**
     * Format the try/catch construct
     *
     * @param formatter the LayoutFormatter that is being used to render
     * @param dag       the <CODE>TRY</CODE> dag to be laid out
     * @return the layout described by the TRY
     */
    @Override
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
        // Children are laid out by the same index scheme as linePrint.
        int length = dag.getLength();
        // The initial size grows with the child count: length 4 gives 6 + 4 + 2 = 12.
        LayoutBox box = new InlineLayoutBox(6 + length + length / 2);
        LayoutBox tryLabelRow = new InlineLayoutBox(1);

        LayoutBox expr;

        tryLabelRow.addChild(NotationLayoutBox.createNotationBox(formatter, 58));
        box.addChild(tryLabelRow);
        box.addChild(new ProcTemplate.ProcDelimiter(formatter));
        box.addChild(ProcTemplate.layoutStatement(formatter, dag.getChild(0)));
        box.addChild(new ProcTemplate.ProcDelimiter(formatter));

        if (length > 1) {

            for (int i = 2; i < length; i += 2) {
                Dag cel = dag.getChild(i - 1);
                LayoutBox catchBox = new InlineLayoutBox(2);

                catchBox.addChild(NotationLayoutBox.createNotationBox(formatter, 59));
                if (!DagUtil.isNull(cel)) {
                    catchBox.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
                    catchBox.addChild(DagBuilder.createLayout(formatter, cel));
                }
                catchBox.addChild(NotationLayoutBox.createNotationBox(formatter, 60));
                // A delimiter goes in only where ProcTemplate finds one is needed before the catch
                // row.
                ProcTemplate.addNeededDelimiter(formatter, box);
                box.addChild(catchBox);
                box.addChild(new ProcTemplate.ProcDelimiter(formatter));
                box.addChild(ProcTemplate.layoutStatement(formatter, dag.getChild(i)));
            }

            if ((length & 1) == 0) {
                expr = new InlineLayoutBox(1);
                expr.addChild(NotationLayoutBox.createNotationBox(formatter, 61));
                box.addChild(expr);
                box.addChild(new ProcTemplate.ProcDelimiter(formatter));
                box.addChild(ProcTemplate.layoutStatement(formatter, dag.getChild(length - 1)));
            }
        }

        ProcTemplate.addNeededDelimiter(formatter, box);
        // The closing notation depends on the inherited longForm flag.
        box.addChild(NotationLayoutBox.createNotationBox(formatter, longForm ? 72 : 37));
        box.addChild(ProcTemplate.createSemiColon(formatter));
        box.addChild(new ProcTemplate.ProcDelimiter(formatter));
        box.setLineBreaker(LineBreakerFactory.newLineBreaker(16));
        return box;
    }
}
