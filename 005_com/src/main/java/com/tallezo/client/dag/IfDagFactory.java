/*
 * Reads, writes and renders if-dags (type code 43). The children alternate condition and
 * statement, and an odd length adds a final else statement. linePrint and createLayout walk that
 * structure the same way. For five children they give "if c0 then s1 elif c2 then s3 else s4 end
 * if".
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

public class IfDagFactory extends AbstractCommandDagFactory {

	public IfDagFactory() {
		super();
	}

	public Dag readDotm(InputStream in) throws IOException {
		Dag ifDag = readDotm(in, 43,
				DagBuilder.parseShortInteger(in));
		return ifDag;
	}

	public void writeDotm(StringBuffer out, Dag dag) {
		writeDotm(out, dag, 43, true);
	}

	public void linePrint(StringBuffer out, Dag dag, WmiLPrintOptions flags) {
		int len = dag.getLength();

		boolean even = isEven(len);

		out.append("if ");
		DagBuilder.linePrint(out, dag.getChild(0), flags);
		out.append(" then ");
		DagBuilder.linePrint(out, dag.getChild(1), flags);
		int i; 
		// Stopping before len - 1 guarantees both i and i + 1 exist. For len 4 this runs once at i
		// = 2 and, the length being even, no else follows.
		for (i = 2; i < len - 1; i += 2) {
			out.append(" elif ");
			DagBuilder.linePrint(out, dag.getChild(i), flags);
			out.append(" then ");
			DagBuilder.linePrint(out, dag.getChild(i + 1), flags);

		}
		if (!even ) {
			out.append(" else ");
			DagBuilder.linePrint(out, dag.getChild(len-1), flags);
		}

		out.append(" end if");
	}

	public boolean isEven(int number) {
		return (number & 1) == 0;
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		int len = dag.getLength();
		boolean even = isEven(len);
		
		// Passes 5 + (len - 1) + (len - 1) / 2 to the box; for len 5 that is 11.
		LayoutBox result = new InlineLayoutBox(5 + (len - 1 + (len - 1) / 2));

		result.addChild(this.layout_if_then(formatter, dag.getChild(0)));
		result.addChild(new ProcTemplate.ProcDelimiter(formatter));
		result.addChild(this.layout_statement(formatter, dag.getChild(1)));
		for (int i = 2; i < len - 1; i += 2) {
			ProcTemplate.addNeededDelimiter(formatter, result);
			// Later branches pass keyword key 40, while the first branch uses the default 38 from
			// the two-argument overload.
			result.addChild(this.layout_if_then(formatter, dag.getChild(i), 40));
			result.addChild(new ProcTemplate.ProcDelimiter(formatter));
			result.addChild(this.layout_statement(formatter, dag.getChild(i + 1)));
		}
		
		// An odd length means the last child is the else statement, laid out after its own keyword
		// box and a delimiter.
		if (!even)
		{
			InlineLayoutBox elseBox = new InlineLayoutBox(1);
			elseBox.addChild(NotationLayoutBox.createNotationBox(formatter, 41));
			
			ProcTemplate.addNeededDelimiter( formatter, result );
			result.addChild( elseBox );
			result.addChild( new ProcTemplate.ProcDelimiter( formatter ) );
			result.addChild( this.layout_statement( formatter, dag.getChild( len - 1 ) ) );
		}
		
		ProcTemplate.addNeededDelimiter(formatter, result);
		// The closing keyword uses notation key 69 in long form and 42 otherwise.
		result.addChild(NotationLayoutBox
				.createNotationBox(formatter,
						(this.longForm ? 69
								: 42)));
		result.addChild(ProcTemplate.createSemiColon(formatter));
		result.addChild(new ProcTemplate.ProcDelimiter(formatter));
		result.setLineBreaker(LineBreakerFactory
				.newLineBreaker(16));
		return result;
	}

	/**
	 * Uses the if keyword, see
	 * {@link #layout_if_then(LayoutFormatter, Dag, int)}
	 */
	private LayoutBox layout_if_then(LayoutFormatter formatter, Dag statement) {
		return this.layout_if_then(formatter, statement, 38);
	}

	/**
	 * creates an inline layout box consisting of 5 children of the form:
	 * {keyword, custombox, statement, customBox, thenkeywordBox} ex: if layout
	 * = create_if_then(f, dag) ->layout=[if, cb, statement, cb, then]) We will
	 * have a length of 5 children
	 * 
	 * @param formatter
	 * @param statement
	 * @param keyword
	 *            the notation key of the leading keyword
	 */
	private LayoutBox layout_if_then(LayoutFormatter formatter, Dag statement, int keyword) {

		InlineLayoutBox result = new InlineLayoutBox(5);
		result.addChild(NotationLayoutBox.createNotationBox(formatter, keyword));
		result.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
		result.addChild(DagBuilder.createLayout(formatter, statement));
		result.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
		result
				.addChild(NotationLayoutBox.createNotationBox(formatter, 39));
		// Each condition line gets line breaker 17, separate from the breaker 16 used for the
		// whole command.
		result.setLineBreaker( LineBreakerFactory.newLineBreaker( 17 ) );
		return result;
	}

	/**
	 * Lays out a statement
	 */
	private LayoutBox layout_statement(LayoutFormatter formatter,
			Dag statement) {
		return ProcTemplate.layoutStatement(formatter, statement);
	}

}
