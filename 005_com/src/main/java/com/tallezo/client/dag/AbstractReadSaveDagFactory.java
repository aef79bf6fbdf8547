package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;

/**
 * This handles both save and read branch nodes.
 * 
 */
public abstract class AbstractReadSaveDagFactory extends AbstractDagFactory {
	
	public abstract int getType();
	
	public abstract String getReadOrSaveWord();

	/**
	 * Reads a read or save branch with a single child.
	 */
	public Dag readDotm(InputStream input) throws IOException {
		// 2 means the header plus exactly one child.
		return super.readDotm(input, this.getType(), 2);
	}

	/**
	 * Write this dag to the DOTm output stream.
	 * Just write out the contents of the branch.
	 * TODO: may not need to specialize any further.
	 */
	public void writeDotm(StringBuffer buffer, Dag dag) {
		super.writeDotm(buffer, dag, this.getType(), false);
	}
	
	public void linePrint(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
		buffer.append(this.getReadOrSaveWord());
		// The space is appended even when no child follows.
		buffer.append(" ");
		if (dag.getLength() > 0) {
			DagBuilder.linePrint(buffer, dag.getChild(0), options);
		}
	}
	public LayoutBox createLayout(LayoutFormatter f, Dag dag) {
		LayoutBox ibox = new InlineLayoutBox(getReadOrSaveWord(), 1);
		ibox.addChild(this.getKeywordBox(f));
		ibox.addChild(NotationLayoutBox.createCustomBox( f, " " ));
		int length = dag.getLength();
		// Every child is laid out, while linePrint prints only the first one.
		for( int i=0; i<length; i++ ) {
			ibox.addChild(DagBuilder.createLayout(f, dag.getChild(i)));
		}
		return ibox;
	}

	/**
	 * Get the keyword layout box used by
	 * this factory.
	 * @return NotationLayoutBox
	 */
	public abstract NotationLayoutBox getKeywordBox(LayoutFormatter f);
}
