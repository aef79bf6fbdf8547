package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.worksheet.model.WmiMapleTAVariableModel;

import java.io.IOException;

/**
 * This class writes out the syntax necessary for a MapleTA algorithmic
 * variable to resolve to a single variable.
 *
 */
public class WmiMapleTAVariableExportAction implements WmiExportAction {
	
	// The Objects associated with this ExportAction do not handle their child
	// Models.

	@Override
	public boolean processChildModels() {
		// Returning false keeps the identifier children from being exported one by one, because
		// openModel writes the whole variable itself.
		return false;
	}

	@Override
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException {  
	}

	@Override
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
		// Only WmiMapleTAVariableModel may be mapped to this action; any other model type throws
		// ClassCastException here.
		WmiMapleTAVariableModel mapleTAVariableModel = (WmiMapleTAVariableModel)model;
		
		// Wrap the variable name in "<mi></mi>" and let the algorithmic variable
		// syntax be stripped from the result.
		WmiIdentifierModel variableIdentifierModel = mapleTAVariableModel.getVariableName();
		// The name is wrapped as a MathML identifier before stripping, so the text written out is
		// MathML.
		String mathML = WmiMapleTAQuestionExportAction.stripAlgorithmicVariableSyntax("<mi>" + variableIdentifierModel.getText() + "</mi>");
				
		formatter.writeText(mathML);
	}
}
