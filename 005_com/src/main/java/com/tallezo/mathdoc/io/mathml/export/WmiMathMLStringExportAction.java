/*
 * Writes a string model as an ms element. The start tag carries the general MathML attributes and
 * then the string-specific ones, and the body is the token text minus its quotes, XML-escaped.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;

import java.io.IOException;

/**
 * WmiMathMLStringExportAction - This export action does not use export action text buffering.
 *         It writes the <ms> element and its contents, without the surrounding quotes,
 *         directly to the formatter when the model is opened.
 *
 */

public class WmiMathMLStringExportAction extends WmiMathMLExportAction {

	public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		WmiMathStringModel mStringModel = (WmiMathStringModel) m;
		formatter.writeBinary("<ms");
		try {
			String s;
			s = exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, (WmiMathAttributeSet) mStringModel.getAttributes());
			formatter.writeText(s);
			s = exportAttributes(WmiMathStringModel.WmiMathStringAttributeSet.ATTRIBUTES, (WmiMathStringModel.WmiMathStringAttributeSet) mStringModel.getAttributes());
			formatter.writeText(s);
			String tokenContents = mStringModel.getTokenContents();
			formatter.writeBinary(">");
			WmiMathStringModel.WmiMathStringAttributeSet stringAttribs = (WmiMathStringModel.WmiMathStringAttributeSet) mStringModel.getAttributesForRead();
			// Both quote lengths default to one when no string attribute set is present; otherwise
			// the set's quote strings decide how many characters to cut from each end.
			int leftQuoteLen = 1, rightQuoteLen = 1;
			if (stringAttribs != null) {
				leftQuoteLen = stringAttribs.getLeftQuote().length();
				rightQuoteLen = stringAttribs.getRightQuote().length();
			}
			// Example: the token abc wrapped in one-character quotes has length 5, so substring(1,
			// 5 - 1) keeps abc; a token shorter than both quotes together makes substring throw.
			formatter.writeBinary(WmiXMLExportFormatter.convertToXMLSafe(tokenContents.substring(leftQuoteLen, tokenContents.length() - rightQuoteLen)));
		} catch (WmiNoReadAccessException e) {
			// Safe to ignore
			WmiErrorLog.log(e);
		}
	}

	public void closeModel(WmiExportFormatter formatter, WmiModel m) throws IOException {
		formatter.writeBinary("</ms>");
	}

}
