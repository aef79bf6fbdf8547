/*
 * Exports a model as an XML block using the inherited tag handling, adding a newline after the
 * opening tag and after the closing tag so nested content starts on its own line.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class WmiENBWrapperExportAction extends WmiXMLBlockExportAction
{

	public WmiENBWrapperExportAction()
	{
		super();
	}

	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		// A null formatter or model writes nothing, not even the newline.
		if(formatter != null && model != null )
		{
			super.openModel(formatter, model);
			formatter.writeBinary("\n");
		}
	}

	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if(formatter != null && model != null )
		{
			super.closeModel(formatter, model);
			formatter.writeBinary("\n");
		}
	}
}
