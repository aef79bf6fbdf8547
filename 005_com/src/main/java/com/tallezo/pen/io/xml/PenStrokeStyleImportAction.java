package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.pen.model.PenStrokeStyleAttributeSet;

import org.xml.sax.Attributes;

/**
 * This class is an abstract <code>WmiImportAction</code> used to map XML
 * tags to a collection of stroke specific attributes.
 * 
 */
public abstract class PenStrokeStyleImportAction implements WmiImportAction {

	protected static void processAttributes(final String styleName,
			final Attributes attrs, final PenStrokeStyleAttributeSet result) {
		// Only the four pen keys are copied; other attributes on the style tag are ignored.
		result.setStyleName(styleName);
		// if the attribute exists then it's valid, so simply copy the values
		// into the result attribute set.
		copyAttribute("pen-color", attrs, result);
		copyAttribute("pen-height", attrs, result);
		copyAttribute("pen-width", attrs, result);
		copyAttribute("pen-opacity", attrs, result);
	}

	protected static void copyAttribute(final String key,
			final Attributes attrs, final PenStrokeStyleAttributeSet result) {
		// Absent attributes are skipped, so the set holds only keys present on the tag.
		String value = attrs.getValue(key);
		if (value != null) {
			result.addAttribute(key, value);
		}
	}

	public void beginAction(final WmiImportParser parser, final Object parseInfo)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (parser == null) {
			return;
		}

		// Anything other than SAX Attributes is ignored without error.
		if (!(parseInfo instanceof Attributes)) {
			return;
		}

		Attributes attrs = (Attributes) parseInfo;
		String styleName = attrs.getValue("name");

		// A style tag without a name defines no style.
		if (styleName != null) {
			WmiMathDocumentModel doc = parser.getDocument();
			PenStrokeStyleAttributeSet result = new PenStrokeStyleAttributeSet();
			processAttributes(styleName, attrs, result);
			// The subclass picks the family: 3 for pencil, 4 for highlighter.
			doc.setStyle(this.getStyleFamily(), result);
		}

	}

	public void endAction(final WmiImportParser parser, final Object parseInfo) {
		// This method intentionally left blank
	}

	protected abstract int getStyleFamily();

}
