/*
 * Exports an image link element by writing the text of its first TEXT-tagged descendant directly
 * as the element's content. It then turns off the normal export of child models, so that text is
 * not written a second time.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;

public class WmiImagelinkExportAction extends WmiXMLBlockExportAction {

	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
		super.openModel(formatter, model);

		// With a formatter that is not an XML formatter, only the parent's opening output is
		// written and no text follows.
		if (formatter instanceof WmiXMLExportFormatter && model != null) {
			// write out the text of the first text descendant
			WmiModel textModel = WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT));
			if (textModel instanceof WmiTextModel) {
				String text = ((WmiTextModel)textModel).getText();
				formatter.writeText(text);
			}
		}
	}

	public boolean processChildModels() {
		// don't write out the text model, because we've already written out its text
		return false;
	}

}
