/*
 * Builds a WmiENBTableColumnModel in the parser's document from the decoded attributes; the
 * inherited beginAction opens it and endAction closes it.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.enb.WmiENBAttributeSet;
import com.tallezo.worksheet.model.enb.WmiENBTableColumnModel;

public class WmiENBTableColumnImportAction extends WmiENBImportAction
{

	protected WmiModel createModel(WmiImportParser parser, WmiENBAttributeSet attrs)
	{
		return new WmiENBTableColumnModel(parser.getDocument(), attrs);
	}

	
}
