/*
 * LesseqDagFactory is the binary operator factory for "<=", with type 22, precedence 9 and
 * notation code 8. Its notation box carries selection data, and addBrackets puts parentheses
 * around operands whose precedence is 9 or higher.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class LesseqDagFactory extends AbstractBinopDagFactory
{
	public int getType()
	{
		return 22;
	}


	public String getStringOperator()
	{
		return " <= ";
	}


	public boolean isVariableLength()
	{
		return false;
	}


	public int getPrecedence()
	{
		return 9;
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
	{
		return createLayout(formatter, dag, true);
	}


	public NotationLayoutBox createNotationBox(LayoutFormatter formatter)
	{
		// A new StandardSelectionData(4) is made for each notation box rather than shared.
		StandardSelectionData data = new StandardSelectionData(4);
		NotationLayoutBox box = NotationLayoutBox.createNotationBox(formatter,
			8
		);
		box.setSelectionData(data);
		return box;
	}


	public boolean addBrackets(Dag operand)
	{
		int operPrec = DagBuilder.getPrecedence(operand);
		// Because the test uses >=, another comparison used as an operand is bracketed, for
		// example "(a < b) <= c", while an integer with precedence 1 is not.
		if (operPrec >= getPrecedence()) {
			return true;
		}

		return false;
	}

}
