package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * The export action for the ENB root model.  Writes newline characters around
 * the XML block to keep the XML readable.
 */
public class WmiENBRootExportAction extends WmiXMLBlockExportAction
{

	/**
	 * Places the root start and end tags on lines of their own.
	 */
	public WmiENBRootExportAction()
	{
		super();
	}

	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if(formatter != null && model != null )
		{
			// Newlines before and after the start tag keep it on a separate line from the
			// surrounding output.
			formatter.writeBinary("\n");
			super.openModel(formatter, model);
			formatter.writeBinary("\n");
		}
	}

	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if(formatter != null && model != null)
		{
			// Only a trailing newline is needed here, since the content already ends with one.
			super.closeModel(formatter, model);
			formatter.writeBinary("\n");
		}
	}
}
