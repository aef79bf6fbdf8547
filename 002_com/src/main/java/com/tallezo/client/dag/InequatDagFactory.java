/*
 * InequatDagFactory is the binary operator factory for "<>", with type 21, precedence 9 and
 * notation code 6. addBrackets decides which operands get parentheses, and createLayout passes
 * true to the inherited layout.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class InequatDagFactory extends AbstractBinopDagFactory
{
	public int getType() {
		return 21;
	}

	public String getStringOperator() {
		return " <> ";
	}

	public boolean isVariableLength() {
		return false;
	}

	public int getPrecedence() {
		return 9;
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		return createLayout(formatter, dag, true);
	}

	public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
		return NotationLayoutBox.createNotationBox(formatter,
			6);
	}


	public boolean addBrackets(Dag operand)
	{
		// Any operand with precedence 9 or more is bracketed, which includes the other comparison
		// operators shown here. A positive integer has precedence 1, so it is not bracketed.
		int operPrec = DagBuilder.getPrecedence(operand);
		if (operPrec >= getPrecedence()) {
			return true;
		}
		return false;
	}


}
