/*
 * Supplies the read, write, print and layout hooks for one kind of dag. Reading and writing
 * delegate to the base class's parameterized forms with fixed arguments, line printing emits only
 * the second child, and layout wraps the dag's line-printed text in a custom box.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.io.IOException;
import java.io.InputStream;

public class ModuleDagFactory extends AbstractDagFactory {
	
	/**
	 * Created on the first layout call and then shared by every box that any instance builds, so a
	 * change to it affects all of them.
	 */
	private static SelectionData sd = null;
	
	public  Dag readDotm(InputStream in) throws IOException{
		return readDotm(in, 40, 4);
	}
	
	public  void writeDotm(StringBuffer buf, Dag dag){
		writeDotm(buf, dag, 40, false);
	}
	
	public void linePrint(StringBuffer o, Dag dag, WmiLPrintOptions options) {
		// A dag with one child or none prints nothing.
		if (dag.getLength() > 1) DagBuilder.linePrint(o, dag.getChild(1), options);
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		
		NotationLayoutBox box = NotationLayoutBox.createCustomBox(formatter, DagBuilder.lPrint(dag, new WmiLPrintOptions()));
		
		if (sd == null) {
			sd = new StandardSelectionData(2);
			sd.setContextHelpAvailable(false);
		}
		
		box.setSelectionData(sd);
		
		return box;
	}
}
