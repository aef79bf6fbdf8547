/*
 * Prints and lays out the type 28 binary operator, joining its operands with " implies " at
 * precedence 20. linePrint puts brackets around any operand whose precedence is not lower than 20.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class ImpliesDagFactory extends AbstractBinopDagFactory {

	public int getType() {
		return 28;
	}

	/** Operator to be used when creating a string. */
	public String getStringOperator(WmiLPrintOptions flags) {
		return " implies ";
	}

	public boolean isVariableLength() {
		return false;
	}

	public int getPrecedence() {
		return 20;
	}

	public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
		return NotationLayoutBox.createNotationBox(formatter,
				13);
	}

    public void linePrint(StringBuffer out, Dag dag, WmiLPrintOptions flags)
    {
		int idx;
		int len = dag.getLength();
		if (len > 0) {
			for (idx = 0; idx < len; idx++) {
				Dag subDag = dag.getChild(idx);
				// A nested implies has equal precedence, so it is always bracketed on either side,
				// e.g. "(a implies b) implies c".
				if (DagBuilder.getPrecedence(subDag, flags) >= getPrecedence()) {
					out.append("(");
					DagBuilder.linePrint(out, subDag, flags);
					out.append(")");
				} else {
					DagBuilder.linePrint(out, subDag, flags);
				}

				if (idx < len - 1) {
					out.append(getStringOperator(flags));
				}                    
			}
		}
    }

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		// Delegates to the inherited three-argument layout with true, as InequatDagFactory does.
		return super.createLayout(formatter, dag, true);
	}

}
