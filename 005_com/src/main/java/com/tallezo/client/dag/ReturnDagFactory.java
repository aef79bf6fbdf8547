/*
 * Prints a return statement as the "return " keyword followed by the dag's first child, when
 * getLength allows an operand and the dag has one; otherwise only the keyword is printed.
 */
package com.tallezo.client.dag;

public class ReturnDagFactory extends AbstractKeyWordDagFactory {

    public int getType() {
        return 50;
    }

    public String getKeyWord() {
        return "return ";
    }

    public void linePrint(StringBuffer sb, Dag d, WmiLPrintOptions opts) {
        sb.append(getKeyWord());

        if (getLength() > 1 && d.getLength() > 0) {
            DagBuilder.linePrint(sb, d.getChild(0), opts);
        }
    }

    public int getLength() {
        return 2;
    }

}
