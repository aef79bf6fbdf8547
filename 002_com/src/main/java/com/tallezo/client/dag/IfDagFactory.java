/*
 * IfDagFactory handles if statements whose children alternate condition and statement, with an
 * optional trailing else statement. readDotm reads the child count and reads the children as type
 * 43. linePrint and createLayout both walk the children in pairs and use the same parity test to
 * decide whether the last child is an else branch. createLayout builds an inline box of branch
 * headers, statement layouts and delimiters, closed by the end word and a semicolon.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.ProcTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class IfDagFactory extends AbstractCommandDagFactory
{


	public Dag readDotm(ByteArrayInputStream stream) throws IOException
	{
		/*
		STREAM DOC
		<short int> - total length of this if sentence.

		With an even # of children it is a "if cond then stat;..
		elif cond then stat;.. end if" form; with an odd # the last
		child is the statement of a trailing "else".
		*/

		int totalChildren = DagBuilder.parseShortInteger(stream);
		// The short integer just read is the full child count, conditions and statements together,
		// not the number of branches.
		return readDotm(stream, 43, totalChildren);

	}

	public void writeDotm(StringBuffer buf, Dag dag)
	{
		writeDotm(buf, dag, 43, true);
	}

	public void linePrint(StringBuffer buffer, Dag current)
	{
		int totalChildren = current.getLength();

		// If totalChildren is even, there is no else statement, and
		// the last condition is actually an elif.
		boolean foundLastElif = isEven(totalChildren);

		buffer.append("if ");
		DagBuilder.linePrint(buffer, current.getChild(0));
		buffer.append(" then ");
		DagBuilder.linePrint(buffer, current.getChild(1));

		// The bound totalChildren - 1 stops before an unpaired last child. For example, with 5
		// children this prints "if c0 then c1 elif c2 then c3", and child 4 is left for the else.
		// With 4 children, only c2/c3 is printed here as an elif and no else follows.
		for (int i = 2; i < totalChildren - 1; i+=2) {
			buffer.append(" elif ");
			DagBuilder.linePrint(buffer, current.getChild(i));
			buffer.append(" then ");
			DagBuilder.linePrint(buffer, current.getChild(i + 1));
		}

		if (!foundLastElif) {
		    buffer.append(" else ");
		    DagBuilder.linePrint(buffer, current.getChild(totalChildren - 1));
		}

		buffer.append(" end if");
	}

	public boolean isEven(int line)
	{
		// Tests the low bit, so it also gives the correct answer for negative values.
		return (line & 1) == 0;
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
	{
	    int totalChildren = dag.getLength();
	    boolean foundLastElif = isEven(totalChildren);
	    
	    // The size argument depends on the child count. For example, 5 children give 5 + 4 + 2 =
	    // 11.
	    int maxChildren = 5 + ((totalChildren - 1) + ((totalChildren - 1) / 2));
	    LayoutBox box = new InlineLayoutBox(maxChildren);
	    
	    box.addChild(layout_if_then(formatter, dag.getChild(0)));
		box.addChild(new ProcTemplate.ProcDelimiter(formatter));
		box.addChild(layout_statement(formatter, dag.getChild(1)));
		
		int elif = 2;
		while (elif < totalChildren - 1) {
		    ProcTemplate.addNeededDelimiter(formatter, box);
		    // Branches after the first are built with word code 40, while the leading branch uses
		    // 38 through the two-argument overload.
		    box.addChild(layout_if_then(formatter, dag.getChild(elif), 40));
		    box.addChild(new ProcTemplate.ProcDelimiter(formatter));
		    box.addChild(layout_statement(formatter, dag.getChild(elif + 1)));
		    elif += 2;
		}
		
		if (!foundLastElif) {
			// The else word is wrapped in its own one-child inline box before it is added.
			InlineLayoutBox elseBox = new InlineLayoutBox(1);
	        elseBox.addChild(NotationLayoutBox.createNotationBox(formatter, 41));
			ProcTemplate.addNeededDelimiter(formatter, box);
	        box.addChild(elseBox);
	        box.addChild(new ProcTemplate.ProcDelimiter(formatter));
	        box.addChild(layout_statement(formatter, dag.getChild(totalChildren - 1)));		    
		}
		ProcTemplate.addNeededDelimiter(formatter, box);		
	    // finish off the if ... end if statement
		box.addChild(NotationLayoutBox.createNotationBox(formatter, AbstractCommandDagFactory.longForm ? 69 : 42));
	    box.addChild(ProcTemplate.createSemiColon(formatter));
	    box.addChild(new ProcTemplate.ProcDelimiter(formatter));
    	box.setLineBreaker(LineBreakerFactory.newLineBreaker(16));
	    return box;
	}

	/** This version is used for the leading if */
	private LayoutBox layout_if_then(LayoutFormatter formatter, Dag ifDag)
	{
		return layout_if_then(formatter, ifDag, 38);
	}

	private LayoutBox layout_if_then(LayoutFormatter formatter, Dag ifDag, int ifWord)
	{
		// Holds five parts: the branch word, a space, the condition layout, a space and word code
		// 39. Line breaker 17 applies to this header only.
		LayoutBox box = new InlineLayoutBox(5);
		box.addChild(NotationLayoutBox.createNotationBox(formatter, ifWord));
		box.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
		
		box.addChild(DagBuilder.createLayout(formatter, ifDag));
		box.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
		box.addChild(NotationLayoutBox.createNotationBox(formatter, 39));
        box.setLineBreaker(LineBreakerFactory.newLineBreaker(17));
		return box;
	}	
	
	private LayoutBox layout_statement(LayoutFormatter formatter, Dag statement)
	{
		return ProcTemplate.layoutStatement(formatter, statement);
	}
}
