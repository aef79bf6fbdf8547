/*
 * Reads, writes and renders for-loop dags (type code 42) through the command-factory helpers.
 * linePrint builds one line of text and createLayout builds layout boxes, and both follow the same
 * child layout. A dag with six children is the counting form: loop variable, from, by, to, while
 * and the body at index 5. Any other length is the in form: loop variable, in-expression, while
 * and the body at index 3. Clauses holding their default value are left out: a null loop variable
 * or to, a from or by equal to one, and a while that is the name true.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.ProcTemplate;

import java.io.IOException;
import java.io.InputStream;

public class ForDagFactory extends AbstractCommandDagFactory {

	/**
	 * Indices 0 to 5 serve the loop variable, from, by, to, while and in clauses. Each entry ends
	 * in a space so the printed child can follow directly.
	 */
	public static final String[] FOR_KEYWORDS = { "for ", "from ", "by ",
			"to ", "while ", "in " };

	public Dag readDotm(InputStream in) throws IOException {
		// Passes type code 42 and the next short integer read from the stream to the inherited
		// reader.
		return readDotm(in, 42, DagBuilder.parseShortInteger(in));
	}

	public void writeDotm(StringBuffer out, Dag dag) {
		writeDotm(out, dag, 42, true);
	}

	public void linePrint(StringBuffer buf, Dag dag, WmiLPrintOptions flags) {
		int numDagChildren = dag.getLength();
		// Example: for a six-child dag with children i, 1, 1, 3, true, the variable and to are
		// printed and the default from, by and while are skipped, giving "for i to 3 do " then the
		// body then " end do".
		if (numDagChildren == 6) {
			buf.append(buildFirstLine(dag, flags));
			Dag body = dag.getChild(5);
			DagBuilder.linePrint(buf, body, flags);
			buf.append(" end do");
		} else {
			buf.append(buildShortFirstLine(dag, flags));
			Dag body = dag.getChild(3);
			DagBuilder.linePrint(buf, body, flags);
			buf.append(" end do");
		}
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		LayoutBox result = new InlineLayoutBox(4);

		int numDagChildren = dag.getLength();
		int statementChildNum = 0;
		// statementChildNum records where the body sits for the chosen form, so the shared body
		// layout below works for both forms.
		if (numDagChildren == 6) {
			result.addChild(this.layoutFirstLine(formatter, dag));
			statementChildNum = 5;
		} else {
			result.addChild(this.layoutShortFirstLine(formatter, dag));
			statementChildNum = 3;
		}
		LayoutBox statements = ProcTemplate.layoutStatement(formatter, dag
				.getChild(statementChildNum));
		if (!(statements.getChild(0) instanceof ProcTemplate.ProcDelimiter)) {

		}
		result.addChild(statements);
		// Lets ProcTemplate decide whether a delimiter is needed between the body and the closing
		// keyword.
		ProcTemplate.addNeededDelimiter(formatter, result);

		result
				.addChild(NotationLayoutBox.createNotationBox(formatter,
						(this.longForm ? 70 : 50)));
		result.addChild(ProcTemplate.createSemiColon(formatter));
		result.addChild(new ProcTemplate.ProcDelimiter(formatter));
		// Uses line breaker 16, the same one IfDagFactory uses for its whole command.
		result.setLineBreaker(LineBreakerFactory.newLineBreaker(16));
		return result;
	}

	/**
	 * Creates the first line of the for command with the loop variable and
	 * the from, by, to and while clauses.
	 */
	private LayoutBox layoutFirstLine(LayoutFormatter formatter, Dag dag) {
		InlineLayoutBox result = new InlineLayoutBox(2);
		Dag child; 

		// show all of the child dags

		child = dag.getChild(0); // loop variable
		if (!DagUtil.isNull(child)) {
			this.appendLayout(formatter, result, 43, child);
		}
		
		child = dag.getChild(1);// from
		if (!DagUtil.isOne(child)) {
			this.appendLayout(formatter, result, 45, child);
		}

		child = dag.getChild(2);// by
		if (!DagUtil.isOne(child)) {
			this.appendLayout(formatter, result, 46, child);
		}

		child = dag.getChild(3);// to
		if (!DagUtil.isNull(child)) {
			this.appendLayout(formatter, result, 47, child);
		}

		child = dag.getChild(4);// while
		// The while clause is shown unless the child is both a name and true, so any other
		// condition, including non-name expressions, is laid out.
		if (!DagUtil.isName(child) || !DagUtil.isTrue(child)) {
			this.appendLayout(formatter, result, 48, child);
		}

		// With a null dag only the keyword box and one space box are added, which closes the first
		// line.
		this.appendLayout(formatter, result, 49, null);

		return result;

	}

	/**
	 * Creates the layout box for the in version of the for command
	 * Ex:for i in L do
	 */
	private LayoutBox layoutShortFirstLine(LayoutFormatter formatter, Dag dag) {
		// The in form has only three clause children, so the while test reads index 2 here rather
		// than 4.
		InlineLayoutBox result = new InlineLayoutBox();
		Dag child;
		// show all of the child dags
		child = dag.getChild(0); // loop variable
		if (!DagUtil.isNull(child)) {
			this.appendLayout(formatter, result,
					43, child);
		}
		child = dag.getChild(1);
		// Child 1 is the in-expression. It is always shown, as in buildShortFirstLine.
		this.appendLayout(formatter, result,
				44, child);
		child = dag.getChild(2);
		// Same while rule as the counting form, applied to index 2.
		if (!DagUtil.isName(child) || !DagUtil.isTrue(child)) {
			this.appendLayout(formatter, result,
					48, child);
		}
		this.appendLayout(formatter, result,
				49, null);
		return result;
	}

	/**
	 * Appends the keyword, a space custom box and, if a dag is given, its
	 * layout followed by another space custom box.
	 */
	private void appendLayout(LayoutFormatter formatter,
			LayoutBox layoutBox, int keyword, Dag dag) {
		layoutBox.addChild(NotationLayoutBox.createNotationBox(formatter,
				keyword));
		layoutBox.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
		// A null dag means no operand and no trailing space; only the closing keyword of a first
		// line is passed this way.
		if (dag != null) {
			layoutBox.addChild(DagBuilder.createLayout(formatter, dag));
			layoutBox.addChild(NotationLayoutBox.createCustomBox(formatter, " "));

		}
	}

	/**
	 * Mirrors layoutFirstLine clause for clause, as text. Each shown clause adds its keyword, the
	 * printed child and one space, and the result always ends in "do ".
	 */
	private String buildFirstLine(Dag dag, WmiLPrintOptions flags) {
		StringBuffer buf = new StringBuffer();
		Dag child;
		child = dag.getChild(0); // loop variable
		if (!DagUtil.isNull(child)) {
			buf.append(FOR_KEYWORDS[0]);
			DagBuilder.linePrint(buf, child, flags);
			buf.append(" ");
		}

		child = dag.getChild(1);
		if (!DagUtil.isOne(child)) {
			buf.append(FOR_KEYWORDS[1]);
			DagBuilder.linePrint(buf, child, flags);
			buf.append(" ");
		}

		child = dag.getChild(2);
		if (!DagUtil.isOne(child)) {
			buf.append(FOR_KEYWORDS[2]);
			DagBuilder.linePrint(buf, child, flags);
			buf.append(" ");
		}

		child = dag.getChild(3);
		if (!DagUtil.isNull(child)) {
			buf.append(FOR_KEYWORDS[3]);
			DagBuilder.linePrint(buf, child, flags);
			buf.append(" ");
		}

		child = dag.getChild(4);
		if (!DagUtil.isName(child) || !DagUtil.isTrue(child)) {
			buf.append(FOR_KEYWORDS[4]);
			DagBuilder.linePrint(buf, child, flags);
			buf.append(" ");
		}

		buf.append("do ");
		return buf.toString();
	}

	private String buildShortFirstLine(Dag dag, WmiLPrintOptions flags) {
		StringBuffer buf = new StringBuffer();
		Dag child;
		child = dag.getChild(0); // loop variable
		if (!DagUtil.isNull(child)) {
			buf.append(FOR_KEYWORDS[0]);
			DagBuilder.linePrint(buf, child, flags);
			buf.append(" ");
		}

		child = dag.getChild(1);
		// The in-expression has no default to omit, so it is printed unconditionally with
		// FOR_KEYWORDS[5].
		buf.append(FOR_KEYWORDS[5]);
		DagBuilder.linePrint(buf, child, flags);
		buf.append(" ");

		child = dag.getChild(2);
		if (!DagUtil.isName(child) || !DagUtil.isTrue(child)) {
			buf.append(FOR_KEYWORDS[4]);
			DagBuilder.linePrint(buf, child, flags);
			buf.append(" ");
		}

		buf.append("do ");
		return buf.toString();
	}

}
