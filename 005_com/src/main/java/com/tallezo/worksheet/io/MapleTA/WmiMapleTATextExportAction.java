/*
 * Writes a text model to the formatter. When the text carries algorithmic variables, it writes a
 * fresh copy with changed font attributes instead. A WmiMapleTATextModel always counts as having
 * variables and is represented by its authoring model's text. A plain text model counts only if
 * its text contains a backquoted `$name`.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiMapleTATextModel;

import java.io.IOException;
import java.util.regex.Pattern;

public class WmiMapleTATextExportAction implements WmiExportAction {

	
	private static final String ALGORITHMIC_VARIABLE_PATTERN = "`\\$[a-zA-Z0-9_]+`";
	
	public WmiMapleTATextExportAction() {

	}

	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException {
	}

	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
		WmiTextModel textModelCopy;
		WmiTextModel textModel;
		WmiFontAttributeSet fontAttrs;
		boolean hasAlgorithmicVariables;
		
		try {
			// The copy is built with the same document and receives the source text, so attribute
			// changes go onto a separate model.
			textModelCopy = new WmiTextModel(model.getDocument());
		
			hasAlgorithmicVariables = false;
			if (model instanceof WmiMapleTATextModel) {
				textModel = ((WmiMapleTATextModel)model).getAuthoringModel();
				textModelCopy.appendText(textModel.getText());
				hasAlgorithmicVariables = true;
			} else {
				textModel = (WmiTextModel)model;
				textModelCopy.appendText(textModel.getText());
				// For example "value `$a` here" matches, while "$a" without backquotes does not.
				if (Pattern.compile(ALGORITHMIC_VARIABLE_PATTERN).matcher(textModel.getText()).find()) {
					hasAlgorithmicVariables = true;
				}
			}
			if (hasAlgorithmicVariables) {
				// The attribute set fetched from the source model is changed in style and
				// foreground before being added to the copy.
				fontAttrs = (WmiFontAttributeSet)textModel.getAttributes();
				fontAttrs.setStyle(1, false);
				fontAttrs.setForeground(0);
				textModelCopy.addAttributes(fontAttrs);
				formatter.writeTextModel(textModelCopy);
			} else {
				formatter.writeTextModel(textModel);
			}
		} catch(WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}
	}

	public boolean processChildModels() {
		return false;
	}

}
