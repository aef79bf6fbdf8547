package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class EquationDagFactory extends AbstractBinopDagFactory
{

	public int getType()
	{
		return 20;
	}
	
	/**
	 * Return the string operator associated with equation
	 */

	public String getStringOperator()
	{
		return " = ";
	}

	/**
	 * An equation is of fixed length {"LHS = RHS"}
	 */

	public boolean isVariableLength()
	{
		return false;
	}


	/**
	 * the precedence of an equation.
	 */
	public int getPrecedence()
	{
		return 10;
	}


	/**
	 * @return LayoutBox for the equation in the physical formatting context
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
	{
		return createLayout(formatter, dag, true);
	}
	
	public NotationLayoutBox createNotationBox(LayoutFormatter formatter){
		final NotationLayoutBox result = NotationLayoutBox.createNotationBox(formatter, 5);
		// Unlike DcolonDagFactory, the notation box here carries its own selection data.
		final SelectionData selData = new StandardSelectionData(4);
		result.setSelectionData(selData);
		return result;
	}

	/**
	 * <code>true</code> if the precedence of the associated DAG is not
	 * lower than the precedence of this operator
	 */

	public boolean addBrackets(Dag dag)
	{
		// Operands of equal precedence are bracketed too, so an operand that is itself an equation
		// (precedence 10) gets brackets.
		if(DagBuilder.getPrecedence(dag) >= getPrecedence()) {
			return true;
		}
		return false;
	}
}
