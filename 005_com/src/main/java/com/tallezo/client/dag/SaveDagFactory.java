/*
 * Supplies the save variant of the shared read/save factory: Dag type 45, the keyword "save", and
 * a notation box built from id 55.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class SaveDagFactory extends AbstractReadSaveDagFactory {
	@Override
	public int getType() {
		return 45;
	}

	@Override
	public String getReadOrSaveWord() {
		return "save";
	}

	@Override
	public NotationLayoutBox getKeywordBox(LayoutFormatter formatter) {
		return NotationLayoutBox.createNotationBox(formatter, 55);
	}
}
