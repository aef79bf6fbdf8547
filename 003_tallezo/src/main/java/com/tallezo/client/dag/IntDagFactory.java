/*
 * Reads, writes and lays out integer dags whose type is the sign value given to the constructor;
 * the label holds the decimal digits only. read and print move a length-prefixed digit string
 * through the stream. printLinear adds a minus sign for type 1. layout shortens very long digit
 * strings with an ellipsis using the inherited elision settings.
 */
package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

/**
 * Integer (Int) DagFactory.
 */
public class IntDagFactory extends AbstractElisionDagFactory {
    /**
     * Serves as the type of created dags, as the backref type and as the index into the character
     * code table.
     */
    private int sign;
    /**
     * Keeps the digit string from the most recent read by this factory instance.
     */
    private String digits;
    /**
     * Shared by every IntDagFactory and created on first layout, so all integer glyphs share one
     * inactive selection.
     */
    private static SelectionState elisionStyle = null;

    protected IntDagFactory(int sign) {
        this.sign = sign;
    }

    public Dag read(WmiByteArrayInputStream is) throws IOException {
        // The registry slot is reserved before the digits are read and is filled once the dag is
        // built.
        int reg = DagBuilder.registerDag();
        int n = DagBuilder.readShortInteger(is);
        digits = DagBuilder.readDigitString(is, n);
        Dag d = Dag.create(sign, null, digits, false);
        DagBuilder.setDagAt(d, reg);
        return d;
    }

    public void print(StringBuffer buf, Dag dag) {
        int len = 0;
        int idx = backrefIndex(dag, sign);
        if (idx > 0) {
            printBackref(buf, idx);
        } else {
            buf.append((char) (CharCodeTable.codes[sign] + 33 - 1));

            String s = dag.getLabel();
            // Writes a digit count followed by the digits, the same layout read expects.
            DagBuilder.writeInteger(buf, s.length());
            DagBuilder.writeDigits(buf, s, s.length());
        }
    }

    protected String getElisionThresholdKey() {
        return "elisiondigitsthreshold";
    }

    protected String getElisionAfterKey() {
        return "elisiondigitsafter";
    }

    protected String getElisionBeforeKey() {
        return "elisiondigitsbefore";
    }

    protected int getDefaultElisionThreshold() {
        return 10000;
    }

    /**
     * Lays out this integer in two dimensions with the given context.
     *
     * @param context the <code>PrintContext</code> within which this
     *                <code>Integer</code> will be laid out
     * @return the root <code>Node</code> of this sub-tree
     */
    public Node2 layout(PrintContext context, Dag dag) {
        Node2 result;

        dag.getType();
        // Type 2 lays out its label directly, while other types use printDag's text.
        String outputStr = (sign == 2) ?
                dag.getLabel() :
                DagBuilder.printDag(dag);

        int len = outputStr.length();

        if (len > elisionThreshold &&
                len > elisionBefore + elisionAfter &&
                elisionBefore + elisionAfter > 0 &&
                elisionBefore < Integer.MAX_VALUE &&
                elisionAfter < Integer.MAX_VALUE &&
                elisionAfter > 0 &&
                elisionBefore > 0) {
            // With 12000 digits, before 5, after 5 and the default threshold 10000, 11990 digits
            // are elided. The result is the first five digits, then [...11990 digits...], then the
            // last five.
            int numDigitsElided = len - elisionBefore - elisionAfter;

            // A single elided digit uses the singular word.
            String ellipsisString = (numDigitsElided > 1) ?
                    " digits...]" :
                    " digit...]";
            ellipsisString = "[..." + numDigitsElided + ellipsisString;
            outputStr = new StringBuffer().append(outputStr.substring(0, elisionBefore)).append(ellipsisString).append(outputStr.substring(len - elisionAfter, len)).toString();
        }

        result = context.createLabeledGlyph(sign, outputStr,
                4);
        result.setLineBreaker(
                LineBreakerFactory.getBreaker(4));
        if (elisionStyle == null) {
            elisionStyle = new NoOpSelection(2);
            // Set it inactive
            elisionStyle.setActive(false);
        }
        result.setSelection(elisionStyle);

        return result;
    }

    /* Emit a linear, plain text representation for this Dag to the
     * specified StringBuffer according to the PrintOptions specified.
     *
     * @param sb The StringBuffer to contain the current linear Dag.
     * @param options The PrintOptions specifing printing parameters.
     */
    public void printLinear(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        // The label carries no sign, so type 1 adds its minus here: label 42 prints as -42.
        if (sign == 1) {
            sb.append("-");
        }
        sb.append(dag.getLabel());
    }
}
