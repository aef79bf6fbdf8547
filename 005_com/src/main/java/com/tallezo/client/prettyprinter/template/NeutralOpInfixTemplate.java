/*
 * Lays out a neutral operator with two operands as left operand, space, operator symbol, space and
 * right operand. Each operand is bracketed against the operator's precedence from
 * FunctionDagFactory. The static apply returns null unless there are exactly two operands and the
 * operator text starts with "&".
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public abstract class NeutralOpInfixTemplate {

	public static LayoutBox apply(LayoutFormatter formatter, Dag dagObj, Dag operands) {

		NeuOpInfixLayoutBox result = null;
		LayoutBox opSymbol = null;

		// Make sure there are exactly two operands
		if (operands == null || operands.getLength() != 2) {
			return result;
		}
		final String operatorData = dagObj.getData();
		// Operator text that is null or does not start with "&" leaves result null, even with two
		// valid operands.
		if (operatorData != null && operatorData.startsWith("&")) {
			opSymbol = formatter.createNotationBox(174, operatorData, 5);
			// Both operands are bracketed against the same precedence with the trailing 0, so left
			// and right get identical treatment.
			final int precedence = FunctionDagFactory.getNeutralOperatorPrecedence(operatorData);
			LayoutBox left = DagBuilder.createLayout(formatter, operands.getChild(0));
			left = BracketTemplate.apply(formatter, left, operands.getChild(0), precedence, 0);
			LayoutBox right = DagBuilder.createLayout(formatter, operands.getChild(1));
			right = BracketTemplate.apply(formatter, right, operands.getChild(1), precedence, 0);
			result = new NeuOpInfixLayoutBox(formatter, left, opSymbol, right);
		}
		
		return result;
	}
	
	
	static class NeuOpInfixLayoutBox extends InlineLayoutBox {
		
		NeuOpInfixLayoutBox() {
		}
		
		/**
		 * The two fixed single-space boxes keep the operator visually apart from both operands.
		 */
		NeuOpInfixLayoutBox(LayoutFormatter formatter, LayoutBox left, LayoutBox infix, LayoutBox right) {
			super(5);
			super.addChild(left);
			super.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
			super.addChild(infix);
			super.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
			super.addChild(right);
		}
		
	}

}
