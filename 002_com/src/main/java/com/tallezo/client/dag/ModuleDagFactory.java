package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * This is the dag factory for the "DAG_MODULE" type
 */
public class ModuleDagFactory extends AbstractDagFactory {

	/**
	 * One instance is shared by every module box, so changing it through one box affects all.
	 */
	private static SelectionData sd = null;

	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		return readDotm(in, 40, 4);
	}

	public void writeDotm(StringBuffer buffer, Dag dag) {
		writeDotm(buffer, dag, 40, false);
	}

	public void linePrint(StringBuffer buffer, Dag dag) {
		// the second child, if present, is the one that gets printed
		if (dag.getLength() > 1) {
			DagBuilder.linePrint(buffer, dag.getChild(1));
		}
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		// The text comes from linePrint, which shows only the second child and is empty when there
		// is none.
		NotationLayoutBox box = NotationLayoutBox.createCustomBox(formatter, DagBuilder.lPrint(dag));

		if (sd == null) {
			// shared selection data, created once without context help
			sd = new StandardSelectionData(2);
			sd.setContextHelpAvailable(false);
		}
		box.setSelectionData(sd);

		return box;
	}

}
