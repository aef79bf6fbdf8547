/*
 * Supplies the model for the inherited beginAction, which passes the decoded XML attributes here
 * and opens the returned WmiENBNXLinksPaletteModel in the parser.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.enb.WmiENBAttributeSet;
import com.tallezo.worksheet.model.enb.WmiENBNXLinksPaletteModel;

public class WmiENBNXLinksPaletteImportAction extends WmiENBImportAction
{

	protected WmiModel createModel(WmiImportParser parser, WmiENBAttributeSet attrs)
	{
		return new WmiENBNXLinksPaletteModel(parser.getDocument(), attrs);
	}

	
}
