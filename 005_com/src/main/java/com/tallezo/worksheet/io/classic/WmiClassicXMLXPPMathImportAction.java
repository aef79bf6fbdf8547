/*
 * Imports a classic math element through the shared classic math import handling, supplying a
 * WmiXPPMathAttributeSet as its token attribute set.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathTokenAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiXPPMathAttributeSet;

public class WmiClassicXMLXPPMathImportAction extends
		WmiAbstractClassicXMLMathImportAction {

	protected WmiClassicMathTokenAttributeSet createAttributeSet() {
		return new WmiXPPMathAttributeSet();
	}
}
