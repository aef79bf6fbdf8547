package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.model.StyledGroup;

import java.util.regex.Pattern;

public class MapleVariableWriter implements ModelImportHandler {

	public MapleVariableWriter() {
	}

	public void endModel(AbstractModelWriter writer, WmiModel currentNode)
			throws WmiNoReadAccessException {
	}

	public void beginModel(AbstractModelWriter writer, WmiModel currentNode)
			throws WmiNoReadAccessException, java.io.IOException {
		try {
			TextNode outputText = new TextNode(currentNode.getOwner());
			TextNode nodeToClone = null;
			boolean mustClean = false;

			if (currentNode instanceof StyledGroup) {
				nodeToClone = ((StyledGroup) currentNode).getStyle();
				outputText.setText(nodeToClone.getText());
				mustClean = true;
			} else {
				nodeToClone = (TextNode) currentNode;
				outputText.setText(nodeToClone.getText());
				Pattern p = Pattern.compile("`\\$[a-zA-Z0-9_]+`");
				if (p.matcher(nodeToClone.getText()).find()) {
					mustClean = true;
				}
			}

			if (mustClean) {
				// Copy the text with a cleaned-up style
				TextStyle ts = (TextStyle) (nodeToClone.getAttributesCopy());

				ts.setFlag(1, false);
				ts.setType(0);

				outputText.setAttributes(ts);
				writer.writeTextModel(outputText);
			} else {
				writer.writeTextModel((TextNode) nodeToClone);
			}
		} catch (WmiNoWriteAccessException e) {
			com.tallezo.mathdoc.exception.ExceptionDialog.report(e);
		} catch (WmiModelIndexOutOfBoundsException e) {
			com.tallezo.mathdoc.exception.ExceptionDialog.report(e);
		}
	}

	/**
	 * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
	 */
	public boolean isRecursive() {
		return false;
	}
}
