package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.worksheet.io.classic.attributes.ModelAttributes;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.PlotAttributes;

import java.io.IOException;

/**
 * Writes a plot region in classic format, choosing the 2-D or 3-D plot tag
 * from the model's "type" attribute.
 */
public class ClassicMathRegionHandler implements ModelImportHandler {
	/**
	 * Outputs the begin-the-model output of the MathRegion. In other words, the
	 * GLPlot3D or GLPlot2D tag is output, along with all the enclosed
	 * attributes.
	 */
	@Override
	public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		// Make sure we have the proper arguments
		if ((writer != null) && (node != null)) {
			ModelAttributes attrs = null;
			ClassicTag startTag = null;
			boolean is2D = true;

			// Get the model's attributes and determine which tag we should use.
			attrs = node.getAttributes();
			if (attrs != null) {
				// Only a type of exactly "three-dimensional" selects the 3-D tag. No attributes,
				// or any other value, gives 2-D.
				is2D = !"three-dimensional".equals(attrs.getValue("type"));
			}
			startTag = is2D ? ClassicTag.GLPLOT2D : ClassicTag.GLPLOT3D;

			// Now that we know the tag, go ahead and output it to the writer.
			writer.writeBeginModel(startTag);

			// Now, use the PlotAttributes class to write out our attributes.
			PlotAttributes plotAttrs = new PlotAttributes();
			// The attributes are written after the start tag. A null writer or node writes nothing
			// at all.
			plotAttrs.load(node);
			plotAttrs.writeContent(writer);
		}
	}

	/**
	 * Indicates that this writer is not recursive. This does not apply to
	 * writing embedded models.
	 * 
	 * @return false - this writer should only be invoked on this class.
	 */
	@Override
	public boolean isRecursive() {
		return false;
	}

	/**
	 * Outputs the end-of-model tag.
	 */
	@Override
	public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		// Make sure we have the proper arguments
		if ((writer != null) && (node != null)) {
			ModelAttributes attrs = null;
			ClassicTag endTag = null;
			boolean is2D = true;

			// First, get the attributes and figure out which tag we ought to
			// be using.
			attrs = node.getAttributes();
			if (attrs != null) {
				is2D = !"three-dimensional".equals(attrs.getValue("type"));
			}
			// Uses the same rule as beginModel, so the end tag always matches the start tag.
			endTag = is2D ? ClassicTag.GLPLOT2D : ClassicTag.GLPLOT3D;

			// Now, just issue it.
			writer.writeEndModel(endTag);
		}
	}
}
