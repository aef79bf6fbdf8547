/*
 * Creates a WmiENBTableRowModel, adding a status attribute to the attributes read from the element
 * before the model is built.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.enb.WmiENBAttributeSet;
import com.tallezo.worksheet.model.enb.WmiENBTableRowModel;

import org.xml.sax.Attributes;

public class WmiENBTableRowImportAction extends WmiENBImportAction
{

	protected WmiModel createModel(WmiImportParser parser, WmiENBAttributeSet attrs)
	{
		return new WmiENBTableRowModel(parser.getDocument(), attrs);
	}

	protected WmiENBAttributeSet extractAttributes(WmiImportParser parser, Attributes atts)
	{
		WmiENBAttributeSet attr = super.extractAttributes(parser, atts);
		// Added after the attributes from the file, so each imported row's set carries status with
		// the value "true".
		attr.addAttribute("status", "true");
		return attr;
	}

	
}
