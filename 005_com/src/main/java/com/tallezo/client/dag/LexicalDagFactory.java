package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;

import java.io.IOException;
import java.io.InputStream;

/**
 * Factory for lex dags (type 33), whose single type 2 child holds a signed index into the lexical
 * stack of ProcDagFactory.
 */
public class LexicalDagFactory extends AbstractDagFactory {

    /**
     * Reads in a lexical variable from an external data (.m) file. It assigns a number to each lexical
     * number.
     * 
     * @param dotMFile  a stream open on a .m file.
     * @return  the lex dag that was read in.
     * @throws IOException
     */
    public Dag readDotm(InputStream dotMFile) throws IOException {
        // The ID is reserved before the count is read.
        int dagID = DagBuilder.dagCountPlus();

        int count = DagBuilder.parseShortInteger(dotMFile);

        // The stored count folds the sign into its low bit: even gives count/2, odd gives
        // -(count/2). Example: 6 reads as 3 and 7 as -3.
        int lexical = 0;
        if (count % 2 == 0)
            lexical = count / 2;
        else lexical = -(count / 2);

        // The child is type 2 even for a negative index; the sign lives only in its string.
        Dag dag = Dag.createDag(33, new Dag[]{Dag.createDag(2, null, Integer.toString(lexical), false)}, null, true);
        DagBuilder.putDag(dag, dagID);

        return dag;

    }
    
    
    
    

    /**
     * Write out a <code>lex</code> dag to a <code>.m</code> file.
     * 
     * @param sb  the string buffer being used to write out the text.
     * @param n  the lex dag to print out.
     */
    
    public void writeDotm(StringBuffer sb, Dag n) {
        int id = 0;
        if ((id = isABackref(n, n.getType())) > 0) {
            writeBackref(sb, id);

        } else {
            sb.append((char)(MapleNumbers.dotMOutputTable[33] + 32));

            int count = Integer.parseInt(n.getChild(0).getData());
            // Inverse of readDotm: -3 is written as 7 and 3 as 6.
            if (count < 0) {
                count = (-2 * count) + 1;

            } else {
                count = 2 * count;
            }
            DagBuilder.writeShortInteger(sb, count);
        }
    }

    

    /**
     * Retrieves the precedence of the dag for bracket determination.
     * 
     * @return  1, the lowest precedence
     */
    public int getPrecedence() {
        return 1;
    }

    /**
     * Normalizes a <code>lex</code> dag by replacing it with its symbol value
     * if one exists. If no symbol exists, then a <code>lex</code> name paired
     * with the index is constructed and returned instead.
     * 
     * @param dag  the lex dag to normalize.
     * @return  the normalized dag, or null.
     */
    public Dag normalize(Dag dag) {
        Dag nDag = null;
        if (dag != null && dag.getType() == 33) {
            if (!dag.isNormalized()) {
                Dag param = dag.getChild(0);

                int index = Integer.parseInt(param.getData());
                // The sign is dropped, so -3 and 3 look up the same slots.
                if (index < 0) index = -index;

                try {

                    // Each lexical occupies two slots in the symbol stack; the
                    // odd slot is used when the even slot holds one of the types below.
                    nDag = ProcDagFactory.getLexical(2 * index);

                    if (nDag != null) {
                        switch (nDag.getType()) {
                        case 31:
                        case 32:
                        case 33:
                        case 40:
                            nDag = ProcDagFactory.getLexical(2 * index - 1);
                            break;
                        }
                        nDag = DagBuilder.normalize(nDag);
                    }

                    // No symbol was found, so fall back to the name "lex" paired with the original
                    // index child under type 10.
                    if (nDag == null) {
                        nDag = Dag.createDag(8, null,  "lex",  false);
                        nDag = Dag.createDag(10, new Dag[]{nDag, param}, null, false);
                    }

                } catch (ArrayIndexOutOfBoundsException ex) {
                }

                // A type 11 result is unwrapped to its first child, as LocalDagFactory does.
                if (nDag != null && nDag.getType() == 11) {
                    nDag = nDag.getChild(0);
                }

                // Only non-null results are cached, so a failed lookup is retried on the next
                // call.
                if (nDag != null) dag.setNormalized(nDag);

            } else {
                nDag = dag.getNormalized();
            }

        }
        return nDag;
    }

    /**
     * Linear prints a <code>lex</code> dag by replacing it with its
     * containing symbol value.
     * 
     * @param sb  string buffer to write out to.
     * @param dag  the lex Dag to print out.
     */
    public void linePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        int index = Integer.parseInt(dag.getChild(0).getData());
        if (index < 0) index = -index;
        Dag realDag = null;

        // An index outside the stack prints nothing.
        try {
            // Only types 31 and 32 redirect to the odd slot here, whereas normalize also redirects
            // 33 and 40.
            realDag = ProcDagFactory.getLexical(index + index);
            if (realDag != null && (realDag.getType() == 32 || 
                                    realDag.getType() == 31)) {
                realDag = ProcDagFactory.getLexical(index + index - 1);

            } else {
                realDag = ProcDagFactory.getLexical(index + index);
            }
            DagBuilder.linePrint(sb, realDag, options);
        } catch (ArrayIndexOutOfBoundsException aioob) {}

    }

}
