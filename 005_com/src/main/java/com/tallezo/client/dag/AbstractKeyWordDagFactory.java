package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is a DAG factory class for a keyword followed
 * by an optional component, like restart.
 */
public abstract class AbstractKeyWordDagFactory extends AbstractDagFactory {

	/**
	 * The DAG type code.
	 * @return the DAG type code for this DAG.
	 */
	public abstract int getType();
	
	/**
	 * The keyword used for this DAG
	 * @return String for the keyword used for this DAG.
	 */
	public abstract String getKeyWord();
	
	/**
	 * The expected length. 
	 * @return the expected length.
	 */
	public abstract int getLength();
	
	/**
	 * Read a <code>DAG</code> from the passed input stream,
	 * and a branch DAG with the  specified keyword type and
	 * the expected length for this DAG.
	 * @param input the DOT M input stream our <code>DAG</code> is read from.
	 * @return <code>Dag</code> representing the keyword and its
	 * parameter from the input stream.
	 */
	public Dag readDotm(InputStream input) throws IOException {
		// The expected length counts the header slot: 1 reads a bare keyword, 2 reads a keyword
		// with one argument.
		return super.readDotm(input, this.getType(), this.getLength());
	}

	/**
	 * Write this dag to the DOTm output stream.
	 * Just write out the contents of the branch.
	 * @param buffer output stream to print this DAG to.
	 * @param dag the DAG to be written.
	 */
	public void writeDotm(StringBuffer buffer, Dag dag) {
		// No count is written, so the reader must rely on getLength to know how many children
		// follow.
		super.writeDotm(buffer, dag, this.getType(), false);
	}
	
	/**
	 * Write this keyword DAG as a prefix expression.
	 * This contains the keyword followed by a space
	 * and the first child, if any.
	 */
	public void linePrint(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
		buffer.append(getKeyWord());
		// An argument prints only for keywords that expect one, and only if the child was actually
		// read; a short read prints just the keyword.
		if (this.getLength() > 1) {
			if (dag.getLength() > 0) {
				buffer.append(" ");
				DagBuilder.linePrint(buffer, dag.getChild(0), options);
			}
		}	
	}
	
	/**
	 * Write out this Dag with the keyword followed by
	 * the first child, if any.
	 */
	public LayoutBox createLayout(LayoutFormatter f, Dag dag) {
		LayoutBox ibox = new InlineLayoutBox(1);
		ibox.addChild(NotationLayoutBox.createCustomBox( f, getKeyWord(), 2 ));
		// Uses the same two checks as linePrint, so the layout and the 1-D text show the same
		// parts.
		if( this.getLength() > 1 ) {
			if (dag.getLength() > 0) {
				ibox.addChild(DagBuilder.createLayout(f, dag.getChild(0)));		
			
			}
		}
		return ibox;
	}

}
