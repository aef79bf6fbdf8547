/*
 * Supplies a WmiENBTableColumnSectionModel for the inherited beginAction, which decodes the
 * element's attributes, passes them here and opens the result in the parser.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.enb.WmiENBAttributeSet;
import com.tallezo.worksheet.model.enb.WmiENBTableColumnSectionModel;

public class WmiENBTableColumnSectionImportAction extends WmiENBImportAction
{

	protected WmiModel createModel(WmiImportParser parser, WmiENBAttributeSet attrs)
	{
		return new WmiENBTableColumnSectionModel(parser.getDocument(), attrs);
	}

	
}
