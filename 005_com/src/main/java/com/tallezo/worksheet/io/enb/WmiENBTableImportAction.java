/*
 * Creates a WmiENBTableModel on the parser's document; the inherited beginAction feeds it the
 * decoded attributes and opens it, and endAction closes it.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.enb.WmiENBAttributeSet;
import com.tallezo.worksheet.model.enb.WmiENBTableModel;

public class WmiENBTableImportAction extends WmiENBImportAction
{

	protected WmiModel createModel(WmiImportParser parser, WmiENBAttributeSet attrs)
	{
		return new WmiENBTableModel(parser.getDocument(), attrs);
	}

	
}
