package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class CatenateDagFactory extends AbstractBinopDagFactory {
	
	
	
	/**
	 * Uses the same type code, 12, that getType returns, so the two must stay in step.
	 */
	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		return readDotm(in, 12, 3);
	}

	/**
	 * Writes with type 12, matching getType and readDotm.
	 */
	public void writeDotm(StringBuffer buffer, Dag dag) {
		writeDotm(buffer, dag, 12, false);
	}

	/**
	 * Prints only when there are exactly two children; any other length appends nothing. Only the
	 * right operand is bracketed, when its precedence number exceeds this factory's 1, as in a ||
	 * (b+c).
	 */
	public void linePrint(StringBuffer buffer, Dag dag) {

		 if (dag.getLength() == 2)
		{
			 DagBuilder.linePrint(buffer, dag.getChild(0));
			 buffer.append(" || ");
			 Dag child = dag.getChild(1);
			 if (DagBuilder.getPrecedence(child) > getPrecedence()) 
			 {
				 buffer.append("(");
			 }
			 DagBuilder.linePrint(buffer, child);
			 if (DagBuilder.getPrecedence(child) > getPrecedence()) 
			 {
				 buffer.append(")");
			 }
		}
	}
	

	/**
	 * Compared against the right operand's precedence in linePrint to decide on brackets.
	 */
	public int getPrecedence() {
		return 1;
	}
	
	/**
	 * @return <code>false</code>.  CatenateDagFactory is a DagFactory
	 * whose dagnodes always have two children.
	 */
	public boolean isVariableLength() {
		return false;	
	}

	/**
	 * Constructs a NotationLayoutBox of the correct type for this type of dag 
	 * if possible.
	 * 
	 * @param math  <code>LayoutFormatter</code> obejct to be used in render
	 *              information.  The  <code>LayoutFormatter</code> must not
	 *              be <code>null</code>.  
	 *              
	 * @return a descendant of NotationLayoutBox that has preliminary 
	 * rendering data set matching the type of the dag node, or an instance of 
	 * NotationLayoutBox if no corresponding descendant is found.
	 */
	public NotationLayoutBox createNotationBox(LayoutFormatter math) {
		return NotationLayoutBox.createNotationBox(math, 29);
	}

	/**
	 * Returns the String operator for the CatenateDagFactory.  
	 * 
	 * @return the String operator for the CatenateDagFactory.
	 */
	public String getStringOperator() {
		// Same text that linePrint inserts between the operands.
		return " || ";
	}
	
	public int getType() {
		return 12;
	}

}
