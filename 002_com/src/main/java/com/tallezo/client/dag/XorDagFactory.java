/*
 * Describes the binary xor operator for type 27: printed as " xor ", fixed length, precedence 14,
 * and laid out with notation box 12.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * XorDagFactory
 *
 */
public class XorDagFactory extends AbstractBinopDagFactory
{

    public int getType()
    {
        return 27;
    }

    public String getStringOperator()
    {
        return " xor ";
    }

    /**
     * False marks xor as a fixed two-operand operator rather than one taking any number of
     * operands.
     */
    public boolean isVariableLength()
    {
        return false;
    }

    public int getPrecedence()
    {
        return 14;
    }

    public NotationLayoutBox createNotationBox(LayoutFormatter formatter)
    {        
        return NotationLayoutBox.createNotationBox(formatter, 12);
    }
    
}
