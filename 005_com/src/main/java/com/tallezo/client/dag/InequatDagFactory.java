/*
 * Prints and lays out the type 21 binary operator " <> " at precedence 14, using notation key 6.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class InequatDagFactory extends AbstractBinopDagFactory {

    public int getType() {
        return 21;
    }

    public String getStringOperator(WmiLPrintOptions flags) {
        return " <> ";
    }

    public boolean isVariableLength() {
        return false;
    }

    public int getPrecedence() {
        return 14;
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
        return createLayout(formatter, dag, true);
    }

	public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
		return NotationLayoutBox.createNotationBox(formatter,
				6);
	}

	/**
	 * Brackets are needed when the operand's precedence is not lower than
	 * this operator's, e.g. (a <> b) <> (c > d).
	 */
	public boolean addBrackets(Dag pred, WmiLPrintOptions options)
	{
	    int predPrecedence = DagBuilder.getPrecedence(pred, options);
		// Example: an operand with precedence 14, such as another <>, returns true and is
		// bracketed; an operand with precedence 13 or lower does not.
		if (predPrecedence >= this.getPrecedence()) {
	        return true;
	    }
	    
	    return false;		
	}
}
