package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;

/**
 * The <code>WmiTextTextFieldImportAction</code> class is responsible for
 * doing the import into a WMI model. The actions <code>createModel</code>
 * method is called whenever a text paragraph is ready to be imported.
 */
public class WmiTextTextFieldImportAction extends WmiTextParagraphImportAction {

	public WmiTextTextFieldImportAction() {
		super();
	}

	/**
	 * A font marked executable at the start of the line gives a Maple input paragraph. A null or
	 * non-executable font gives a plain text paragraph.
	 */
	protected WmiParagraphModel createModel(WmiImportParser importer) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiTextFieldModel textModel = null;
		// get the font attributes at the beginning of the line
		WmiFontAttributeSet font = importer.getActiveCharAttributes();
		// if the font is executable, create an input textfield object
		if (font != null && font.isExecutable()) {
			textModel = WmiTextFieldModel.createMapleInputParagraph(importer.getDocument());
		}
		// use default paragraphs for plain text files
		if (textModel == null) {
			textModel = WmiTextFieldModel.createPlainTextParagraph(importer.getDocument());
		}
		// The line's starting font attributes are copied onto the new paragraph in either case.
		textModel.addAttributes(font);
		return textModel;
	}
}
