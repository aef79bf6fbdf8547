/*
 * Handles lexical dags of type 33, each holding one type-2 child with a signed index decoded from
 * the stream. print re-encodes that index. prepare and printLinear look the index up among the
 * body entries held by ProcDagFactory to find the dag it stands for. prepare caches that result on
 * the dag as its alternate.
 */
package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

/**
 * LEXICAL DagFactory.
 */
public class LexicalDagFactory extends AbstractDagFactory {


    public Dag read(WmiByteArrayInputStream is) throws IOException {
        int idx = DagBuilder.registerDag();
        int n = DagBuilder.readShortInteger(is);

        Dag[] args = new Dag[1];
        // Even stream values give positive indices and odd values give negative ones: 6 gives 3,
        // and 7 gives -3.
        int posi = (n % 2 == 0) ? n / 2 : -1 * (n / 2);
        args[0] = Dag.create(2, null, Integer.toString(posi), false);

        Dag newDag = Dag.create(33, args, null, true);
        DagBuilder.setDagAt(newDag, idx);

        return (newDag);
    }


    public void print(StringBuffer buf, Dag dag) {
        int idx = backrefIndex(dag, dag.getType());
        if (idx > 0) {
            printBackref(buf, idx);
        } else {
            buf.append((char) (CharCodeTable.codes[33] + 33 - 1));

            int iVal = Integer.parseInt(dag.getChild(0).getLabel());
            // This is the inverse of read's decoding: -3 gives 7, and 3 gives 6.
            iVal = (iVal < 0) ? (-1 * iVal) * 2 + 1 : 2 * iVal;
            DagBuilder.writeInteger(buf, iVal);
        }
    }

    /* Resolves the alternate of a lexical dag and stores it on the dag
     * the first time it is requested.
     */
    public Dag prepare(Dag dag) {
        int iVal;
        Dag alternate = null;
        Object str = null;


        // Only type-33 dags have an alternate; anything else yields null.
        if (dag == null || dag.getType() != 33) {
            return null;
        }

        // Check for an existing alternate.  If the alternate exists
        // return it.
        if (dag.hasAlternate()) {
            alternate = dag.getAlternate();
        } else {

            Dag arg = dag.getChild(0);
            iVal = Integer.parseInt(arg.getLabel());
            iVal = (iVal < 0) ? -iVal : iVal;
            try {
                // The lookup uses twice the absolute index, so index -3 reads body entry 6, or
                // entry 5 for the types listed below.
                alternate = ProcDagFactory.getBodyArg(2 * iVal);
                // For these types the preceding body entry is used instead.
                if (alternate != null) {
                    switch (alternate.getType()) {
                        case 31:
                        case 32:
                        case 33:
                        case 40:
                            alternate = ProcDagFactory.getBodyArg(2 * iVal - 1);
                            break;
                    }
                    alternate = DagBuilder.simplifyDag(alternate);
                }

                // When no body entry is found, the alternate is a type-10 dag pairing the name lex
                // with the index child.
                if (alternate == null) {
                    Dag[] args = new Dag[2];
                    args[0] = Dag.create(8, null, "lex", false);
                    args[1] = arg;

                    alternate = Dag.create(10, args, null, false);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
            }
            // A type-11 result is unwrapped to its first child.
            if (alternate != null && alternate.getType() == 11) {
                alternate = alternate.getChild(0);
            }

            // Only a found alternate is stored, so a failed lookup is tried again on the next
            // call.
            if (alternate != null) {
                dag.setAlternate(alternate);
            }

        }

        return alternate;
    }

    public void printLinear(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        int iVal = Integer.parseInt(dag.getChild(0).getLabel());
        iVal = (iVal < 0) ? -iVal : iVal;
        try {
            Dag bodyArg = ProcDagFactory.getBodyArg(iVal + iVal);
            // Here only types 32 and 31 move to the preceding entry, and the entry is printed
            // without simplifying. An index outside the body appends nothing.
            if (bodyArg != null &&
                    (bodyArg.getType() == 32 ||
                            bodyArg.getType() == 31)) {

                bodyArg = ProcDagFactory.getBodyArg(iVal + iVal - 1);
            } else {
                bodyArg = ProcDagFactory.getBodyArg(iVal + iVal);
            }

            DagBuilder.appendDagWithOptions(sb, bodyArg, options);
        } catch (ArrayIndexOutOfBoundsException e) {
        }
    }

    public int getPriority() {
        return 1;
    }
}
