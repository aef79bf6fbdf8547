/*
 * Binary or operator of type 26, printed with the " or " separator at precedence 13. It reports
 * not being variable length and uses notation box 11.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class OrDagFactory extends AbstractBinopDagFactory {

    public int getType() {
        return 26;
    }

    public String getStringOperator() {
        return " or ";
    }

    public boolean isVariableLength() {
        return false;
    }

    public int getPrecedence() {
        return 13;
    }

    public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
        return NotationLayoutBox.createNotationBox(formatter, 11);
    }
}
