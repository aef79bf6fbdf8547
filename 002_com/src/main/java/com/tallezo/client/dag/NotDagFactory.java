/*
 * Handles type 25 nodes that negate their single child. It reads and writes them through the
 * shared stream helpers and prints them as not with precedence 11.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.template.UnaryOperationTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class NotDagFactory extends AbstractDagFactory {

    public Dag readDotm(ByteArrayInputStream in) throws IOException {
        return readDotm(in, 25, 2);
    }

    public void writeDotm(StringBuffer buffer, Dag dag) {
        writeDotm(buffer, dag, 25, false);
    }

    public int getPrecedence() {
        return 11;
    }

    public void linePrint(StringBuffer buffer, Dag dag) {
        String notString = "not ";
        Dag lhs = dag.getChild(0);
        buffer.append(notString);
        // Operands whose precedence number is above 11 are put in parentheses, so an operand
        // reporting 13, as OrDagFactory does, prints as not (a or b).
        boolean parens = DagBuilder.getPrecedence(lhs) > getPrecedence();

        if (parens) {
            buffer.append("(");
        }
        DagBuilder.linePrint(buffer, lhs);
        if (parens) {
            buffer.append(")");
        }
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
        LayoutBox box = null;

        box = UnaryOperationTemplate.apply(formatter, 10, dag.getChild(0), getPrecedence());
        // Each box gets its own selection data, built from the finished box's east-west extent.
        SelectionData sd = new SelectionData(1);
        sd.setStandardNorthSouthArray();
        sd.setStandardEastWestArray(box);
        box.setSelectionData(sd);
        return box;
    }
}
