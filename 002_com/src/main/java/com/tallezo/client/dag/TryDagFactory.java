/*
 * Reads, writes, prints and lays out try-statement DAGs. Child 0 is the try body, followed by
 * pairs of catch pattern and catch body, and an even child count means the last child is the
 * finally body. For four children that is body, pattern, catch body, finally; for three it is one
 * catch and no finally. The dotm methods pass type 49 to the shared command reader and writer.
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

/**
 * TryDagFactory
 *
 *
 */
public class TryDagFactory extends AbstractCommandDagFactory
{

	public Dag readDotm(ByteArrayInputStream input)
        throws IOException
    {
        // The leading short integer is read here and passed on with type 49 to the shared reader.
        int depth = DagBuilder.parseShortInteger(input);

        return readDotm(input, 49, depth);
    }

    public void writeDotm(StringBuffer output, Dag dag)
    {
        writeDotm(output, dag, 49, true);
    }

    public void linePrint(StringBuffer output, Dag dag)
    {
        int stmts = dag.getLength();
        output.append("try ");
        DagBuilder.linePrint(output, dag.getChild(0));
        output.append(" ");
        if (stmts > 1) {
            // start of catch/finally stmts
            for (int i = 2; i < stmts; i += 2) {
                Dag tmp = dag.getChild(i-1);
                output.append("catch");
                if (!DagUtil.isNull(tmp)) {
                    output.append(" ");
                    DagBuilder.linePrint(output, tmp);
                }
                output.append(": ");
                DagBuilder.linePrint(output, dag.getChild(i));
                output.append(" ");
            }
            // An even count leaves one child after the pairs, and it is the finally body.
            if ((stmts & 1) == 0) { // If there is a finally
                output.append("finally ");
                DagBuilder.linePrint(output, dag.getChild(stmts-1));
                output.append(" ");
            }
        }
        output.append("end try");
    }


    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
    {
    	int suffixLength = dag.getLength();
    	// Capacity is estimated from the child count: six fixed boxes plus one per child and one
    	// per pair.
    	LayoutBox result = new InlineLayoutBox(6+suffixLength+(suffixLength/2));
    	
    	// try
    	LayoutBox temp = new InlineLayoutBox(1);
    	// Keyword boxes go in their own inline box so each clause heading is a unit in the layout.
    	temp.addChild(NotationLayoutBox.createNotationBox(formatter, 58));
    	result.addChild(temp);
    	
    	// <space>
    	result.addChild(new ProcTemplate.ProcDelimiter(formatter));
    	
    	// set_of_statements
    	result.addChild(ProcTemplate.layoutStatement(formatter, dag.getChild(0)));

        // <space>
    	result.addChild(new ProcTemplate.ProcDelimiter(formatter));    
    	
    	// catch_clause finally_clause
        if (suffixLength > 1) {
            // start of catch/finally stmts
            for (int i = 2; i < suffixLength; i += 2) {
            	// catch
            	temp = new InlineLayoutBox(2);
            	temp.addChild(NotationLayoutBox.createNotationBox(formatter, 59));
                // A null pattern gets no space or pattern box, matching the bare "catch:" of
                // linePrint.
                Dag tmp = dag.getChild(i-1);
                if (!DagUtil.isNull(tmp)) {
                	temp.addChild(NotationLayoutBox.createCustomBox(formatter, " "));
                	temp.addChild(DagBuilder.createLayout(formatter, tmp));                	
                }
                temp.addChild(NotationLayoutBox.createNotationBox(formatter, 60));
            	// A delimiter is added only if needed before each catch clause, since the
            	// preceding statement may already end with one.
            	ProcTemplate.addNeededDelimiter(formatter, result);
                result.addChild(temp);
                
            	// <space>
                result.addChild(new ProcTemplate.ProcDelimiter(formatter)); 
            	
                // statement
            	result.addChild(ProcTemplate.layoutStatement(formatter, dag.getChild(i)));
            }
            // The same odd/even rule as in linePrint decides whether a finally clause is laid out.
            if ((suffixLength & 1) == 0) { // If there is a finally
            	// finally
            	temp = new InlineLayoutBox(1);
            	temp.addChild(NotationLayoutBox.createNotationBox(formatter, 61));
                result.addChild(temp);
                
            	// <space>
                result.addChild(new ProcTemplate.ProcDelimiter(formatter)); 
            	
            	result.addChild(ProcTemplate.layoutStatement(formatter, dag.getChild(suffixLength-1)));
            }
        }
        
        // <space>
    	ProcTemplate.addNeededDelimiter(formatter, result);
        
    	// closing keyword, long or short form
    	result.addChild(NotationLayoutBox.createNotationBox(formatter, (longForm?72:37)));    	

    	// semicolon
    	result.addChild(ProcTemplate.createSemiColon(formatter));    	
    	
    	// <space>
        result.addChild(new ProcTemplate.ProcDelimiter(formatter)); 
    	
        // Line breaker kind 16 is used for the whole statement, unlike the kind 8 used for text.
        result.setLineBreaker(LineBreakerFactory.newLineBreaker(16));
        return result;
   }
}
