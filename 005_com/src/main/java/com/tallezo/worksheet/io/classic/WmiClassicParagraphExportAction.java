package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicParagraphAttributeSet;

import java.io.IOException;

/**
 * Translates a paragraph (WmiTextRegionModel/WmiMathWrapperModel) attribute set and child content into a
 * Maple 5 compatible paragraph.
 *
 */
public class WmiClassicParagraphExportAction implements WmiExportAction {

	/**
	 * Finishes the current paragraph in the classic worksheet format by appending
	 * an end PARAGRAPH tag.
	 *
	 * @param formatter
	 *   The formatter responsible for writing the paragraph end tag
	 * @param model
	 *   The paragraph model; nothing is written if it is null
	 * @throws IOException
	 *   Thrown if the write fails
	 *
	 * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter,com.tallezo.mathdoc.model.WmiModel)
	 */
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {

		// A null model writes no end tag, which matches openModel writing no start tag for a null
		// model.
		if (formatter != null && model != null) {
			formatter.closeCompositeModel(WmiClassicWorksheetTag.CLASSIC_PARAGRAPH);
		}
	}

	/**
	 * Translates the given WmiModel's contents into a paragraph in the classic worksheet
	 * format an appends them to the open classic worksheet stream as a start PARAGRAPH tag
	 * and the paragraph's attributes.
	 *
	 * @param formatter
	 *   The WmiExportFormatter responsible for writing the paragraph contents and attributes
	 * @param model
	 *   The model to source the paragraph attributes from
	 *
	 * @throws WmiNoReadAccessException
	 *   Thrown if the the paragraph fails to yield its parent or attribute set
	 * @throws IOException
	 *   Thrown if the write fails
	 *
	 * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter,com.tallezo.mathdoc.model.WmiModel)
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

		if (formatter != null && model != null) {
			// The start tag must come before the attributes, because the attributes are written as
			// its payload.
			formatter.openCompositeModel(WmiClassicWorksheetTag.CLASSIC_PARAGRAPH);
			WmiClassicParagraphAttributeSet paragraphAttributes = new WmiClassicParagraphAttributeSet();

			if (model != null) {
				paragraphAttributes.addAttributes(model);
			}

			// output the attributes
			Object[] nativeAttributes = paragraphAttributes.getRequiredNativeAttributes();
			// The attributes before this index are written unchanged, and the one at this index is
			// replaced by the style number. With the count at 0 and attributes [a, b, c], the
			// output is style, b, c.
			int primaryAttributeCount = 0;
			for (int i=0; i < nativeAttributes.length && i < primaryAttributeCount; i++) {
				WmiClassicFormatTranslator.writeTokenAttribute(nativeAttributes[i], formatter);
			}

			// the paragraph style number takes the place of the next native attribute
			int pStyleIdentifier = -1;
			if (formatter instanceof WmiClassicWorksheetFormatter) {
				// Stays -1 when the formatter is not a classic worksheet formatter.
				pStyleIdentifier = ((WmiClassicWorksheetFormatter) formatter).getPStyleNumber(model);
			}
			WmiClassicFormatTranslator.writeTokenAttribute(new Integer(pStyleIdentifier), formatter);

			// write the rest of the attributes
			for (int i=primaryAttributeCount + 1; i < nativeAttributes.length; i++) {
				WmiClassicFormatTranslator.writeTokenAttribute(nativeAttributes[i], formatter);
			}
		}
	}

	/**
	 * We want to keep all the children on the execution queue so we just let
	 * the formatter fire off the write actions of the child models after
	 * the paragraph header information has been written.
	 *
	 * @return true
	 *
	 * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
	 */
	public boolean processChildModels() {
		// The children are written after the paragraph header and before closeModel writes the end
		// tag.
		return true;
	}
}
