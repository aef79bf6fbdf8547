/*
 * Supplies a WmiENBTableRowSectionModel built from the parser's document and decoded attributes,
 * which the inherited beginAction opens and endAction closes.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.enb.WmiENBAttributeSet;
import com.tallezo.worksheet.model.enb.WmiENBTableRowSectionModel;

public class WmiENBTableRowSectionImportAction extends WmiENBImportAction
{

	protected WmiModel createModel(WmiImportParser parser, WmiENBAttributeSet attrs)
	{
		return new WmiENBTableRowSectionModel(parser.getDocument(), attrs);
	}

	
}
