/*
 * Creates the WmiENBRootModel that the inherited beginAction opens in the parser, built on the
 * parser's document with the decoded element attributes.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.enb.WmiENBAttributeSet;
import com.tallezo.worksheet.model.enb.WmiENBRootModel;

public class WmiENBRootImportAction extends WmiENBImportAction
{

	protected WmiModel createModel(WmiImportParser parser, WmiENBAttributeSet attrs)
	{
		return new WmiENBRootModel(parser.getDocument(), attrs);
	}

	
}
