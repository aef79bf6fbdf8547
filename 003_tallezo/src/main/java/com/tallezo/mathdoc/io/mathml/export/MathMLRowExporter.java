package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Wraps the node's children in a plain <mrow> with no attributes.
 */
public class MathMLRowExporter extends MathMLExporter {
	
	public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
		writer.writeRaw("<mrow>");
	}

	public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException {
		writer.writeRaw("</mrow>");
	}
}
