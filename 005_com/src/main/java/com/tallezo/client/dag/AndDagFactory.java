/*
 * Configures the fixed two-operand binop for the " and " infix operator, with type 24 and notation
 * box 9.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * The DAG Factory that creates DAG's with the type set to DAG_AND.
 * 
 */
public class AndDagFactory extends AbstractBinopDagFactory {

	public int getType() {
		return 24;
	}
	
	public String getStringOperator(WmiLPrintOptions options) {
		return " and " ;
	}
	
	public boolean isVariableLength() {
		return false;
	}
	
	/**
	 * With 17, addBrackets wraps a child whose precedence number is above 17, such as 23, but not
	 * one at 17 or below.
	 */
	public int getPrecedence() {
		return 17;
	}
	
	public NotationLayoutBox createNotationBox(LayoutFormatter f) {
		int nota = 9;
		return NotationLayoutBox.createNotationBox( f, nota );
	}

}
