package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.template.SubScriptTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Handles the encoding, decoding, and display of table references.
 * 
 */
public class TablerefDagFactory extends AbstractDagFactory {

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#readDotm} for a detailed
	 * explanation.
	 * 
	 */
	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		// Passes a fixed operand count of 3 instead of parsing one from the stream.
		return readDotm(in, 10, 3);
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#writeDotm} for a detailed
	 * explanation.
	 * 
	 */
	public void writeDotm(StringBuffer buf, Dag dag) {
		writeDotm(buf, dag, 10, false);
	}


	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#getPrecedence()} for a detailed
	 * explanation.
	 * 
	 */
	public int getPrecedence() {
		return 2;
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#linePrint(StringBuffer,Dag)} for a detailed
	 * explanation.
	 * 
	 */
	public void linePrint(StringBuffer buf, Dag dag) {
		// Any length other than 2 prints nothing.
		if (dag.getLength() == 2) {
			Dag left = dag.getChild(0);
			Dag right = dag.getChild(1);

			int precedence = getPrecedence();
			// The table part is wrapped when it binds looser than precedence 2, e.g. (a+b)[1].
			boolean parensRequired = DagBuilder.getPrecedence(left) > precedence;
			if (left != null && right != null) {
				if (parensRequired) {
					buf.append("(");
				}
				DagBuilder.linePrint(buf, left);
				if (parensRequired) {
					buf.append(")");
				}
				buf.append("[");
				DagBuilder.linePrint(buf, right);
				buf.append("]");
			}
		}
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#createLayout(LayoutFormatter,Dag)} for a detailed
	 * explanation.
	 * 
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		LayoutBox tableBox = null; 
		// Layout goes through the subscript template, unlike the bracketed line print.
		tableBox = SubScriptTemplate.apply(formatter, dag);

		return tableBox;
	}
}
