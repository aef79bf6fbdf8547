package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;

/**
 * This class is used when a label reference is being written out to richtext
 * format. Since label references aren't supported in richtext, a simple text
 * node is output, denoting that it isn't supported.
 */
public class LabelReferenceUnsupportedHandler implements ModelImportHandler {
	/**
	 * Called at the end of model. For a label reference to not supported, we do
	 * nothing at the end of the model.
	 */
	@Override
	public void endModel(AbstractModelWriter writer, WmiModel node) {

	}

	/**
	 * Called at the beginning of this model. For a label reference not
	 * supported, we use this method to output a simple text node, stating that
	 * it is not supported.
	 */
	@Override
	public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		// A null writer writes nothing. Otherwise the placeholder is built on the writer's
		// document and written as ordinary text in place of the reference.
		if (writer != null) {
			// Simply create a text node, and write it out.
			WmiTextModel textNode = new WmiTextModel(writer.getDocument(), "[LABEL REFERENCE NOT SUPPORTED]");
			writer.writeTextModel(textNode);
		}
	}

	/**
	 * For a label reference, we are not recursive when writing embedded models,
	 * so we'll merely return false.
	 */
	@Override
	public boolean isRecursive() {
		// Children of the reference are not visited, so only the placeholder appears.
		return false;
	}
}
