/*
 * Configures the fixed two-operand binop for assignment, with type 41, operator " := " and
 * notation box 17.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * 
 * DAG factory for assignment statement
 * variations.
 */
public class AssignDagFactory extends AbstractBinopDagFactory {

	public int getType() {
		return 41;
	}

	public String getStringOperator(WmiLPrintOptions opts) {
		return " := ";
	}

	public boolean isVariableLength() {
		return false;
	}

	/**
	 * Treat assignment like a standard binary op
	 * i.e. there are spaces around ':='
	 */
	public void linePrint(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
		// Always infix, e.g. x := 1, whereas the inherited version switches to the prefix form
		// `:=`(x, 1) when isInLineIfPossible is false.
		this.infixLinePrint(buffer, dag, options);
	}

	/**
	 * Matches the base default, so a child is bracketed only when its precedence number is above
	 * 23.
	 */
	public int getPrecedence() {
		return 23;
	}

	public NotationLayoutBox createNotationBox(LayoutFormatter f) {
		int nota = 17;
		NotationLayoutBox nbox = NotationLayoutBox.createNotationBox(f, nota);
		nbox.setSelectionData(StandardSelectionData.DEFAULT_SELECT_ALL_IN_PARENT);
		return nbox;
	}
}
