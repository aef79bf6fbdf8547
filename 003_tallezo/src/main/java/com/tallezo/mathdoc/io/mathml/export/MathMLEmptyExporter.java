package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Writes no markup on either side of the node.
 */
public class MathMLEmptyExporter extends MathMLExporter {

	public void writeStart(AbstractModelWriter writer, WmiModel model) {
		// nothing
    }
	
	public void writeEnd(AbstractModelWriter writer, WmiModel model) {
	    // nothing
	}
}
