/*
 * Describes a two-operand Dag of type 35 printed as its operands with " .. " between them, at
 * precedence 8 and with a fixed length. addBrackets wraps any operand whose precedence is 8 or
 * higher, and layout uses the inherited createLayout with its flag set to true, plus a notation
 * box of kind 16 carrying selection data 4.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class RangeDagFactory extends AbstractBinopDagFactory {
    public int getType() {
        return 35;
    }

    public String getStringOperator() {
        return " .. ";
    }

    @Override
    public boolean isVariableLength() {
        return false;
    }

    public int getPrecedence() {
        return 8;
    }

    public boolean addBrackets(Dag node) {
        if (DagBuilder.getPrecedence(node) >= getPrecedence()) {
            return true;
        }

        return false;
    }

    public LayoutBox createLayout(LayoutFormatter lf, Dag node) {
        return createLayout(lf, node, true);
    }

    public NotationLayoutBox createNotationBox(LayoutFormatter lf) {
        NotationLayoutBox nLayout = NotationLayoutBox.createNotationBox(lf, 16);
        nLayout.setSelectionData(new StandardSelectionData(4));
        return nLayout;
    }
}
