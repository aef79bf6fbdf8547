/*
 * Math import action whose base class reads the element's attributes into an XppMathAttributes
 * set, which this subclass supplies.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.io.classic.attributes.FontStyleAttributes;
import com.tallezo.worksheet.io.classic.attributes.XppMathAttributes;

public class WmiClassicXMLXPPMathImportAction extends
		WmiAbstractClassicXMLMathImportAction {

	@Override
	protected FontStyleAttributes createAttributes() {
        return new XppMathAttributes();
	}

}
