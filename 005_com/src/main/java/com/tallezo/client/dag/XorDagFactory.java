/*
 * Describes the binary xor operator: a node of type 27, printed as " xor " with spaces around it
 * and laid out with notation box 12.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * Custom parser for the logical 'xor' (exclusive or) operator.
 */
public class XorDagFactory extends AbstractBinopDagFactory {

    @Override
    public int getType() {
        return 27;
    }

    @Override
    public String getStringOperator(WmiLPrintOptions options) {
        return " xor ";
    }

    /**
     * False means xor has a fixed number of operands, not a variable-length list.
     */
    @Override
    public boolean isVariableLength() {
        return false;
    }

    @Override
    public int getPrecedence() {
        return 18;
    }

    @Override
    public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
        return NotationLayoutBox.createNotationBox(formatter, 12);
    }
}
