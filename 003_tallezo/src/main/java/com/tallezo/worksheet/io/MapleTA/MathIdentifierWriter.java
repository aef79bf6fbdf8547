package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.worksheet.model.WmiMapleTAVariableModel;

import java.io.IOException;

public class MathIdentifierWriter implements WmiExportAction {

	public MathIdentifierWriter() {
	}

	public void closeModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException {
		// do nothing at the end of the embedded model
	}

	public void openModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		// The node must be a WmiMapleTAVariableModel. Its variable name's text becomes the content of a single
		// <mi> element.
		WmiMapleTAVariableModel mathModel = (WmiMapleTAVariableModel) node;
		WmiIdentifierModel mathNode = mathModel.getVariableName();

		writer.writeText(WmiMapleTAQuestionExportAction.stripAlgorithmicVariableSyntax("<mi>"
				+ mathNode.getText() + "</mi>"));
	}

	/**
	 * Children are not visited; openModel writes the whole identifier.
	 */
	public boolean processChildModels() {
		return false;
	}
}
