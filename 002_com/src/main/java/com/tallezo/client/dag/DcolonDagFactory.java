/*
 * Supplies the "::" binary operator to the DAG printer: type code 11, a fixed two-operand form,
 * precedence 2, and a notation box built from notation code 30.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class DcolonDagFactory extends AbstractBinopDagFactory
{

	public int getType()
	{
		return 11;
	}
	

	public String getStringOperator()
	{
		return "::";
	}
	
	
	public boolean isVariableLength()
	{
		return false;
	}
	

	public int getPrecedence()
	{
		return 2;
	}
	
	
	/**
	 * @param formatter
	 * @param dag
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
	{
		return createLayout(formatter, dag, true);
	}
	
	
	/**
	 * @param formatter
	 * @return
	 */
	public NotationLayoutBox createNotationBox(final LayoutFormatter formatter){
		return NotationLayoutBox.createNotationBox(formatter, 30);
	}


	public boolean addBrackets(Dag dag)
	{
		// An operand whose precedence is 2 or higher is bracketed, so another "::" nested inside
		// one is always printed in brackets.
		if (DagBuilder.getPrecedence(dag) >= getPrecedence()) {
			return true;
		}
		return false;
	}
}
