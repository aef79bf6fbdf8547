/*
 * Writes a text node, copying it with altered font attributes when it carries algorithmic
 * variables. For a Maple T.A. text model the authoring model's text is used and always cleaned;
 * plain text is cleaned only when it contains a backquoted $name. Write-access and index errors
 * are reported through the exception dialog instead of being thrown.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiMapleTATextModel;

import java.util.regex.Pattern;

public class MapleVariableWriter implements WmiExportAction {

	public MapleVariableWriter() {
	}

	public void closeModel(WmiExportFormatter writer, WmiModel currentNode)
			throws WmiNoReadAccessException {
	}

	public void openModel(WmiExportFormatter writer, WmiModel currentNode)
			throws WmiNoReadAccessException, java.io.IOException {
		try {
			WmiTextModel outputText = new WmiTextModel(currentNode.getDocument());
			WmiTextModel nodeToClone = null;
			boolean mustClean = false;

			if (currentNode instanceof WmiMapleTATextModel) {
				nodeToClone = ((WmiMapleTATextModel) currentNode).getAuthoringModel();
				outputText.appendText(nodeToClone.getText());
				mustClean = true;
			} else {
				nodeToClone = (WmiTextModel) currentNode;
				outputText.appendText(nodeToClone.getText());
				// Matches only a backquoted name, so `$a1` triggers cleaning while a bare $a1 does
				// not.
				Pattern p = Pattern.compile("`\\$[a-zA-Z0-9_]+`");
				if (p.matcher(nodeToClone.getText()).find()) {
					mustClean = true;
				}
			}

			if (mustClean) {
				// Copy the text with a cleaned-up style
				WmiFontAttributeSet ts = (WmiFontAttributeSet) (nodeToClone.getAttributes());

				ts.setStyle(1, false);
				ts.setForeground(0);

				outputText.setAttributes(ts);
				writer.writeTextModel(outputText);
			} else {
				writer.writeTextModel(nodeToClone);
			}
		} catch (WmiNoWriteAccessException e) {
			com.tallezo.mathdoc.exception.ExceptionDialog.report(e);
		} catch (WmiModelIndexOutOfBoundsException e) {
			com.tallezo.mathdoc.exception.ExceptionDialog.report(e);
		}
	}

	/**
	 * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
	 */
	public boolean processChildModels() {
		// The text is written here in full, so child models are not exported again.
		return false;
	}
}
