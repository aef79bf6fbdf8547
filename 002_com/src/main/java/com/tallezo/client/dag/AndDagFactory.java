/*
 * Configures the binary-operator base for logical and: type code 24, fixed two-operand dotm form,
 * precedence 12, text " and " and notation box 9.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class AndDagFactory extends AbstractBinopDagFactory{
    public AndDagFactory() {
        super();
    }

    public int getType() {
        return 24;
    }

    public String getStringOperator() {
        return " and ";
    }
    public boolean isVariableLength(){
       return false;
    }

    /**
     * Children reported with a precedence above 12 are bracketed when printed.
     */
    public int getPrecedence() {
               return 12;
     }

     public NotationLayoutBox createNotationBox(LayoutFormatter lf) {
        return NotationLayoutBox.createNotationBox(lf, 9);
    }
}
