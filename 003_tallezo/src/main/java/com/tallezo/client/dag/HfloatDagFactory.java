package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class HfloatDagFactory extends AbstractDagFactory {


    public Dag read(WmiByteArrayInputStream is) throws IOException {
        // The slot is reserved before the digits are consumed, so setDagAt can store the new dag
        // at this index afterwards.
        int idx = DagBuilder.registerDag();
        long l = 0;
        for (int i = 0; i < 16; i++) {
            int c = is.read();
            // Characters up to '9' are decimal digits, and anything else is taken as an uppercase
            // letter with 'A' as 10. Sixteen four-bit shifts fill all 64 bits, so 3FF0000000000000
            // gives 4607182418800017408, the bit pattern of 1.0.
            if (c <= '9') {
                c = c - '0';
            } else {
                c = c - 'A';
                c += 10;
            }
            l = (l << 4) + c;
        }
        Dag d = Dag.create(5, null, Long.toString(l), false);
        DagBuilder.setDagAt(d, idx);
        return d;
    }


    public void print(StringBuffer buf, Dag d) {
        int idx = backrefIndex(d, 5);
        if (idx > 0) {
            printBackref(buf, idx);
        } else {
            buf.append((char) (CharCodeTable.codes[5] +
                    33 - 1));

            String valueString =
                    Long.toHexString(Long.parseLong(d.getLabel()));
            // Pads on the left to sixteen digits, so a label of 1 gives fifteen zeros then 1; a
            // negative long already yields sixteen hex digits.
            for (int i = 0; i < 16 - valueString.length(); i++) {
                buf.append('0');
            }
            buf.append(valueString.toUpperCase());
        }
    }

    public static double toDouble(Dag hfloatDag) {
        double doubleVal = 0.0;
        // A null dag, another type, a null label or an unparsable label all yield 0.0.
        if (hfloatDag != null &&
                hfloatDag.getType() == 5) {
            try {
                String longValStr = hfloatDag.getLabel();
                if (longValStr != null) {
                    long l = Long.parseLong(longValStr);
                    doubleVal = Double.longBitsToDouble(l);
                }
            } catch (NumberFormatException nfe) {
            }
        }
        return doubleVal;
    }

    public void printLinear(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        sb.append("HFloat(");
        sb.append(toHFloatString(dag));
        sb.append(")");
    }

    public static String toHFloatString(Dag hfloatDag) {
        double doubleVal = toDouble(hfloatDag);

        String hfloatStr = Double.toString(doubleVal);

        // Double.toString spells the special values Infinity, -Infinity and NaN; these become
        // HFloat forms, while other values are lowercased, so 1.0E10 becomes 1.0e10.
        if (hfloatStr.equals("Infinity")) {
            hfloatStr = "HFloat(infinity)";
        } else if (hfloatStr.equals("-Infinity")) {
            hfloatStr = "HFloat(-infinity)";
        } else if (hfloatStr.equals("NaN")) {
            hfloatStr = "HFloat(undefined)";
        } else {
            hfloatStr = hfloatStr.toLowerCase();
        }

        return hfloatStr;
    }

    /**
     * Lays out the current <code>Dag</code> in two dimensions within
     * the prescribed <code>PrintContext</code>.
     *
     * @param context the <code>PrintContext</code> within which to lay out
     *                this <code>Dag</code>.
     * @return the root <code>Node</code> of the sub-tree for this
     *         <code>Dag</code>.
     */
    public Node2 layout(PrintContext context, Dag dag) {
        // The glyph text is the dag's linear print made with a fresh default options object.
        Node2 n = context.createLabeledGlyph(5, DagBuilder.printDagWithOptions(dag, new WmiLPrintOptions()), 4);
        n.setLineBreaker(LineBreakerFactory.getBreaker(4));
        return n;
    }

    public int getPriority() {
        return 2;
    }

    public int getPriorityOf(Dag dag) {
        return DagUtil.isNegative(dag) ? 6 : 2;
    }

}
