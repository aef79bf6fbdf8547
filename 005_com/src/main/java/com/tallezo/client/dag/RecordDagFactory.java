/*
 * Reads, writes and line-prints record dags made of fixed-size entry groups, with the shape of
 * each group supplied by the protected template methods at the end. readDotm reads a count and the
 * child dags from the stream, then registers the result with DagBuilder under a newly counted id.
 * writeDotm re-encodes a record as a function call of name = value equations, and linePrint
 * renders the same pairs as text.
 */
package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

public class RecordDagFactory extends AbstractDagFactory {

    public Dag readDotm(InputStream is) throws IOException {
        // The id is taken before any child is read, so nested dags read below get later ids.
        int id = DagBuilder.dagCountPlus();
        DagBuilder.depthPlus();

        // structure data.
        int length = DagBuilder.parseShortInteger(is) - 1;
        if (length < 0) {
            throw new IOException("Invalid record length: " + length);
        }

        Dag[] children = new Dag[getEntryCount() * length];
        int j = 0;

        for (int i = 0; i < length; i++) {
            children[j++] = DagBuilder.create(is);
            children[j++] = DagBuilder.create(is);
            // Packed and squeezed records carry only two children per entry, so the third read is
            // skipped.
            if (!isPackedRecord() && !isSqueezedRecord()) {
                children[j++] = DagBuilder.create(is);
            }
        }

        Dag dag = Dag.createDag(getDagType(), children, null, false);
        DagBuilder.putDag(dag, id);
        DagBuilder.depthMinus();
        return dag;

    }

    public void writeDotm(StringBuffer sb, Dag d) {
        int ref;
        // A positive result means this dag was already written, so only a back reference is
        // emitted.
        if ((ref = isABackref(d, d.getType())) > 0) {
            writeBackref(sb, ref);
        } else {
            int l = d.getLength();

            int entries = getEntryCount();

            int children = l / entries;

            Dag[] ed = new Dag[children];

            // Only the first two children of each entry group become a name = value equation, so
            // any further child in the group is not written.
            for (int i = 0; i < children; i++) {
                ed[i] = DagUtil.createEquationDag(d.getChild(i * entries), d.getChild(i * entries + 1));
            }

            DagBuilder.writeDotm(sb, DagUtil.createFunctionDag(getLPrintForm(), ed));
        }
    }

    public void linePrint(StringBuffer sb, Dag d, WmiLPrintOptions opts) {
        sb.append(getLPrintForm() + "(");
        int entries = getEntryCount();
        int children = d.getLength() / entries;

        for (int i = 0; i < children; i++) {
            if (i != 0) {
                sb.append(", ");
            }
            DagBuilder.linePrint(sb, d.getChild(i * entries), opts);
            Dag rhs = d.getChild(i * entries + 1);
            // For a value of type 57 only the name is printed. A value whose precedence is 14 or
            // more is wrapped in parentheses.
            if (rhs.getType() != 57) {
                sb.append(" = ");
                boolean parens = (DagBuilder.getPrecedence(rhs, opts) >= 14);
                if (parens) {
                    sb.append("(");
                }
                DagBuilder.linePrint(sb, rhs, opts);
                if (parens) {
                    sb.append(")");
                }
            }
        }
        sb.append(")");
    }

    /** template methods */

    protected boolean isPackedRecord() {
        return false;
    }

    protected boolean isSqueezedRecord() {
        return false;
    }

    protected int getDagType() {
        return 61;
    }

    protected String getLPrintForm() {
        return "Record";
    }

    /**
     * This is the stride used to step through children in writeDotm and linePrint, and the
     * per-entry multiplier for the array size in readDotm.
     */
    protected int getEntryCount() {
        return 3;
    }

}
