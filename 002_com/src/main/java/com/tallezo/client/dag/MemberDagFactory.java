package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * This class implements the Dag factory methods for DAG_MEMBER types
 */
public class MemberDagFactory extends AbstractDagFactory {

	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		return readDotm(in, 9, 3);
	}

	public void writeDotm(StringBuffer buffer, Dag dag) {
		writeDotm(buffer, dag, 9, false);
	}

	/**
	 * Force the line printer to use the element access notation by printing out
	 * the values with :- separating them.
	 */
	public void linePrint(StringBuffer buffer, Dag dag) {
		int length;

		length = dag.getLength();
		// Children are joined with :- and nothing follows the last, so three children print as
		// a:-b:-c.
		for (int i = 0; i < length; i++) {
			DagBuilder.linePrint(buffer, dag.getChild(i));
			if (i < length - 1) {
				buffer.append(":-");
			}
		}

	}

	/**
	 * Generate a layout box for the given Dag.
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		int length = dag.getLength();
		InlineLayoutBox box = new InlineLayoutBox(length);
		for (int i = 0; i < length; i++) {
			box.addChild(DagBuilder.createLayout(formatter, dag.getChild(i)));
			if (i < length - 1) {
				// A separator goes only between consecutive children, never after the last.
				box.addChild(NotationLayoutBox.createNotationBox(formatter, 65));
			}
		}
		return box;
	}

}
