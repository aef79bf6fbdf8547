/*
 * Imports a classic maple-text element. The inherited text-element import logic does the work,
 * reading into the maple-text attribute set created here.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.io.classic.attributes.WmiClassicMapleTextAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicTextTokenElement;

/**
 * Responsible for import of an XML <b>maple-text</b> element.
 */
public class WmiClassicXMLMapleTextImportAction
	extends WmiClassicXMLTextElementImportAction
{
	
	protected WmiClassicTextTokenElement createAttributeSet()
	{
		return new WmiClassicMapleTextAttributeSet();
	}
	

}
