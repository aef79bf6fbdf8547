/*
 * Describes the logical or operator as a fixed-length binary operation of type 26. It prints as "
 * or " with its spaces, has precedence 18 and uses notation box 11.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class OrDagFactory extends AbstractBinopDagFactory {

    public int getType() {
        return 26;
    }

 
    public String getStringOperator(WmiLPrintOptions options) {
        return " or ";
    }

    public boolean isVariableLength() {
        return false;
    }

    public int getPrecedence() {
        return 18;
    }

    public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
        return NotationLayoutBox.createNotationBox(formatter, 11);
    }
}
