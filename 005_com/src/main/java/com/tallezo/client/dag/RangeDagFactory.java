/*
 * Supplies the binary-operator base class with everything it needs for nodes of type tag 35:
 * operands joined by " .. ", a fixed two-operand shape, precedence 13 and notation box 16 for the
 * operator. Both line printing and 2D layout go through the inherited builders.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class RangeDagFactory extends AbstractBinopDagFactory {

    /**
     * Returns the type tag for the expression.
     */
    public int getType() {
        return 35;
    }

    public String getStringOperator(WmiLPrintOptions options) {
        return " .. ";
    }

    public boolean isVariableLength() {
        return false;
    }

    public int getPrecedence() {
        return 13;
    }

    public boolean addBrackets(Dag target, WmiLPrintOptions options) {
        boolean result = false;
        int precedence = DagBuilder.getPrecedence(target, options);
        // Brackets are added at equal precedence too, so an operand whose precedence is 13 or
        // higher is always wrapped in parentheses.
        if (precedence >= getPrecedence()) {
            result = true;
        }
        return result;
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag target) {
        LayoutBox layoutBox = createLayout(formatter, target, true);
        return layoutBox;
    }

    public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
        NotationLayoutBox result =
                        NotationLayoutBox.createNotationBox(formatter, 16);
        result.setSelectionData(new StandardSelectionData(4));
        return result;
    }
    
    /**
     * This ignores the inline-if-possible option, so a range always prints in infix form, even
     * when prefix form is requested.
     */
    public void linePrint(StringBuffer result, Dag dag, WmiLPrintOptions options) {
        infixLinePrint(result, dag, options);
    }
}
