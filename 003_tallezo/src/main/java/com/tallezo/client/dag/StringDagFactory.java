/*
 * Handles string dags on top of the text factory with tag 7. Linear output adds optional double
 * quotes and, when asked, backslash escaping. The encoded form writes a code character, the
 * decoded label's length and characters, and then an extra expression, which is never omitted.
 */
package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.KernelEncoder;

//==================================================================================================================
//  Description:
//------------------------------------------------------------------------------------------------------------------
//  The creator and intepreter of the DAG representation of a string.
//  The optional extra expression is written as the null DAG when it is absent.
//==================================================================================================================


public class StringDagFactory  extends TextDagFactory
{



    public StringDagFactory()
    {
        // Fixing the tag at 7 makes the inherited read also read an extra expression after the
        // label.
        super(7);
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        // noQuotes removes the surrounding double quotes in both the escaped and the plain branch.
        String enclosingQuotes = options.getNoQuotes() ? "" : "\"";
        if (options.getEscaped()) {
            buffer.append(enclosingQuotes);
            String str = dag.getLabel();
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                // A double quote (34) or backslash (92) gets a leading backslash, so a"b prints as
                // "a\"b".
                if (c == 34 || c == 92) {
                    buffer.append('\\');
                }
                // A newline (10) is replaced by the two characters \n. Every other character,
                // including one just escaped, is appended as is.
                if (c == 10) {
                    buffer.append("\\n");
                }
                else {
                    buffer.append(c);
                }
            }
            buffer.append(enclosingQuotes);
        }
        else {
            buffer.append(enclosingQuotes);
            super.printLinear(buffer, dag, options);
            buffer.append(enclosingQuotes);
        }
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        int backref, tag = this.tag;
        Dag extra = dag.getExtra();

        // A positive index means the dag was already written, and only the back reference is
        // emitted.
        if ((backref = backrefIndex(dag, tag)) > 0) {
            printBackref(buffer, backref);
            return;
        }

        // an extra expression of another type selects the alternative code, if there is one
        if ((extra != null) && (extra.getType() != 57)) {
            // The alternative code is the base tag plus 57. If the table maps it to a space, that
            // is codes[tag] + 32 == 32, the plain tag is kept.
            tag = this.tag + 57;
            if ((char)(CharCodeTable.codes[tag] + 33 - 1) == ' ') {
                tag = this.tag;
            }
        }

        buffer.append((char)(CharCodeTable.codes[tag] + 33 - 1));

        String str = dag.getDisplayName();
        // Deal with alternative encodings
        KernelEncoder enc = RuntimeLocale.getKernelEncoder();
        if (enc != null) {
            // The length is taken after decoding, so the length written always matches the
            // characters written.
            str = enc.decode(str, false);
        }
        DagBuilder.writeInteger(buffer, str.length());
        DagBuilder.writeString(buffer, str);

        if (extra == null) {
            // A missing extra is written as the null DAG, so an expression always follows the
            // string.
            DagBuilder.appendDag(buffer, DagConstants.NULL_DAG);
        }
        else {
            DagBuilder.appendDag(buffer, extra);
        }
    }


}
