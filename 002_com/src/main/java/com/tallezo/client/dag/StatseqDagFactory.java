/*
 * Reads, writes, line-prints and lays out statement-sequence dags under type code 46, with line
 * printing joining the statements by "; ".
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.StatementSeqTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * <b>Statement Sequence</b> dag factory:
 * This factory is used to create and manipulate the DAG_STATSEQ
 */
public class StatseqDagFactory extends AbstractDagFactory {

	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		// The count is parsed from the stream before the inherited readDotm runs, so it must come
		// first in the encoding.
		return readDotm(in, 46, DagBuilder.parseShortInteger(in));
	}

	public void writeDotm(StringBuffer buf, Dag dag) {
		writeDotm(buf, dag, 46, true);
	}

	public void linePrint(StringBuffer buf, Dag dag) {
		int length = dag.getLength();
		for (int i = 0; i < length - 1; i++) {
			DagBuilder.linePrint(buf, dag.getChild(i));
			buf.append("; ");
		}
		// The last statement is printed outside the loop so no trailing separator appears;
		// children a, b, c print as "a; b; c".
		DagBuilder.linePrint(buf, dag.getChild(length - 1));
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		LayoutBox box = StatementSeqTemplate.apply(formatter, dag);

		// This replaces any line breaker the template may have set.
		box.setLineBreaker(LineBreakerFactory.newLineBreaker(16));
		return box;
	}
}
