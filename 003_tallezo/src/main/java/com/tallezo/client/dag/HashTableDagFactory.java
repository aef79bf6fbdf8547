/*
 * Reads and writes hash-table dags of operator code 55 in the character-coded dag stream, and
 * prints them as a linear table expression. read takes the hash and a pair count, then hands off
 * to readDag. readDag reserves a registry slot, reads twice as many children as pairs, and stores
 * the finished dag in that slot. printBody writes the same fields back in the same order, or a
 * back-reference when backrefIndex finds one.
 */
package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

/**
 * Binary operator DagFactory.
 */
public class HashTableDagFactory extends AbstractBinopDagFactory {

    public Dag read(WmiByteArrayInputStream is) throws IOException {
        int hash = DagBuilder.readShortInteger(is);
        int n = (hasCountPrefix()) ? DagBuilder.readShortInteger(is) : 3;
        // 2 * n + 1 is passed because readDag subtracts one before reading children, so a count of
        // 2 reads four children, which is two key/value pairs.
        return readDag(is, getOperatorCode(), 2 * n + 1, hash);
    }

    protected Dag readDag(WmiByteArrayInputStream is, int dagType,
                          int nchildren, int hash) throws IOException {

        int reg = 0;
        // Types 57 and 56 get no registry slot; for them reg stays 0 and setDagAt below is
        // skipped.
        if (dagType != 57 && dagType != 56) {
            // Reserve an index now; the finished dag is stored there at
            // the end of this method.
            reg = DagBuilder.registerDag();
        }

        //create the new dag
        HashDag d = new HashDag(dagType);
        d.checkIndex(hash);
        nchildren--;
        Dag[] children = new Dag[nchildren];
        for (int i = 0; i < nchildren; i++)
            children[i] = DagBuilder.readDag(is);
        d.setChildren(children);

        //register the dag
        if (dagType != 57 && dagType != 56)
            DagBuilder.setDagAt(d, reg);

        return d;
    }


    protected void printBody(StringBuffer buf, Dag d, int reg,
                             boolean hasCountPrefix) {

        HashDag expSeq = (HashDag) d;
        int idx = backrefIndex(expSeq, reg);
        if (idx > 0) {
            printBackref(buf, idx);
        } else {
            buf.append((char) (CharCodeTable.codes[reg] + 33 - 1));
            DagBuilder.writeInteger(buf, expSeq.getHash());

            int n = expSeq.getChildCount();
            if (n > 0) {
                // The written count is n / 2, the inverse of read's 2 * n children, so four
                // children write 2.
                if (hasCountPrefix) {
                    // Number of key/value pairs
                    DagBuilder.writeInteger(buf, n / 2);
                }
                for (int i = 0; i < n; i++) {
                    DagBuilder.appendDag(buf, expSeq.getChild(i));
                }
            } else {
                // An empty table still writes a count of 0, whether or not a count prefix is in
                // use.
                DagBuilder.writeInteger(buf, 0);
            }
        }
    }

    public int getOperatorCode() {
        return 55;
    }

    public String getOperatorText(WmiLPrintOptions options) {
        return ", ";
    }

    public BracketShape buildPrettyPrinter(PrintContext context) {
        return BracketShape.create(context, 14);
    }

    public boolean hasCountPrefix() {
        return true;
    }

    public int getPriority() {
        return 12;
    }

    public void printLinear(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        int n = dag.getChildCount();

        sb.append("table( [");
        // Children are taken as key/value pairs, so children i and i + 1 give one "( key ) =
        // value" entry.
        for (int i = 0; i < n; i += 2) {
            sb.append("( ");
            DagBuilder.appendDagWithOptions(sb, dag.getChild(i), options);
            sb.append(" ) = ");
            DagBuilder.appendDagWithOptions(sb, dag.getChild(i + 1), options);
            // A separator goes only between pairs: with four children it follows the pair at 0 but
            // not the pair at 2, giving table( [( a ) = b, ( c ) = d ] ).
            if (i < n - 2) {
                sb.append(", ");
            }
        }
        sb.append(" ] )");
    }

}
