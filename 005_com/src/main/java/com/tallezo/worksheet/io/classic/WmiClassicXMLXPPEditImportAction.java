/*
 * Imports a classic math element through the shared classic math import handling, supplying a
 * WmiXPPEditAttributeSet as its token attribute set.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathTokenAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiXPPEditAttributeSet;

public class WmiClassicXMLXPPEditImportAction extends WmiAbstractClassicXMLMathImportAction {

	protected WmiClassicMathTokenAttributeSet createAttributeSet() {
		return new WmiXPPEditAttributeSet();
	}

}
