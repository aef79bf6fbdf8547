package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.worksheet.model.MathOutput;

import java.io.IOException;

public class MathIdentifierWriter implements ModelImportHandler {

	public MathIdentifierWriter() {
	}

	public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException {
		// do nothing at the end of the embedded model
	}

	public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		// The node must be a MathOutput. Its input node's text becomes the content of a single
		// <mi> element.
		MathOutput mathModel = (MathOutput) node;
		WmiIdentifierModel mathNode = mathModel.getInputNode();

		writer.writeEscaped(QuestionWriter.formatMath("<mi>"
				+ mathNode.getText() + "</mi>"));
	}

	/**
	 * Children are not visited; beginModel writes the whole identifier.
	 */
	public boolean isRecursive() {
		return false;
	}
}
