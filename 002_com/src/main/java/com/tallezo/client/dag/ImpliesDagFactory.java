/*
 * ImpliesDagFactory is the binary operator factory for "implies", with type 28, precedence 15 and
 * notation code 13. linePrint joins the operands with " implies " and puts parentheses around any
 * operand whose precedence is 15 or higher. createLayout passes the work to the inherited
 * three-argument layout.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class ImpliesDagFactory extends AbstractBinopDagFactory
{


	public int getType()
	{
		return 28;
	}


	public String getStringOperator()
	{
		return " implies ";
	}


	public boolean isVariableLength()
	{
		return false;
	}


	public int getPrecedence()
	{
		return 15;
	}

	public NotationLayoutBox createNotationBox(LayoutFormatter formatter)
	{
		NotationLayoutBox box = NotationLayoutBox.createNotationBox(formatter,
			13);
		return box;
	}

	public void linePrint(StringBuffer buffer, Dag current)
	{
		// operands binding at least as loosely as implies get parentheses
                int total = current.getLength();
		// A node with no children prints nothing.
		if (total > 0) {
			for (int i = 0; i < total; i++) {
				Dag operand = current.getChild(i);
				int operPrec = DagBuilder.getPrecedence(operand);
				// The test uses >=, so an operand at the same precedence is also bracketed. A
				// nested implies prints as "a implies (b implies c)".
				if (operPrec >= getPrecedence()) {
					buffer.append("(");
					DagBuilder.linePrint(buffer, operand);
					buffer.append(")");
				}
				else {
					DagBuilder.linePrint(buffer, operand);
				}
				if (i < total-1) {
					buffer.append(getStringOperator());
				}
			}
		}
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		return super.createLayout(formatter, dag, true);
	}

}
