package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Factory for table dags. A table is read with four operands; it is
 * printed as its third operand.
 */
public class TableDagFactory extends AbstractDagFactory {

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#readDotm} for a detailed
	 * explanation.
	 * 
	 */
	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		// Passes a fixed operand count of 4 instead of parsing one from the stream.
		return readDotm(in, 37, 4);
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#writeDotm} for a detailed
	 * explanation.
	 * 
	 */
	public void writeDotm(StringBuffer buf, Dag dag) {
		writeDotm(buf, dag, 37, false);
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#linePrint(StringBuffer,Dag)} for a detailed
	 * explanation.
	 * 
	 */
	public void linePrint(StringBuffer buf, Dag dag) {
		int length = dag.getLength();
		// Tables with fewer than three operands print nothing.
		if (length >= 3) {
			Dag child = dag.getChild(2);
			DagBuilder.linePrint(buf, child);
		}
	}

	/**
	 * See {@link com.tallezo.client.dag.AbstractDagFactory#createLayout(LayoutFormatter,Dag)} for a detailed
	 * explanation.
	 * 
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		int type = dag.getType();
		// Outside a procedure, the box stays an empty default box named after the type.
		LayoutBox box = new DefaultLayoutBox(DagBuilder.ELEMENT_NAME[type]);

		if (formatter.isInProc()) {

			String notation = null;
			// inside a procedure, show the line print of the third operand
			notation = DagBuilder.lPrint(dag.getChild(2)).toString();

			box = NotationLayoutBox.createCustomBox(formatter, notation);
		}

		// The selection data is attached to whichever box was chosen above, including the
		// replacement box.
		SelectionData sd = new SelectionData(1);
		sd.setStandardEastWestArray(box);
		sd.setStandardNorthSouthArray();
		box.setSelectionData(sd);
		return box;
	}
}
