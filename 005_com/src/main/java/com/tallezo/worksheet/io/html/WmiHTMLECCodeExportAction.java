package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;

import java.io.IOException;

/**
 * Writes the code of a code component inside a pre and code block.
 */
public class WmiHTMLECCodeExportAction implements WmiExportAction
{
	/**
	 * This method will generate the HTML that represents
	 * the beginning of a EC Code content model.
	 * 
	 * <pre><code>
	 * 
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		// Written for any model, matching closeModel, which always writes the closing tags.
		formatter.writeBinary("<pre><code>");
		if ( model instanceof WmiECCodeModel )
		{
			WmiECCodeModel codeModel = (WmiECCodeModel)model;
			String code = codeModel.getCode();
			// The code goes through writeText rather than writeBinary, which the markup here uses.
			formatter.writeText(code);
		}
	}

	
	/**************************************************
	 * This method will generate the HTML that represents
	 * the end of a EC Code content model.
	 * 
	 * </code></pre>
	 **************************************************/
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		formatter.writeBinary("</code></pre>");
	}

	/**
	 * Children are not exported; the output comes only from getCode.
	 */
	public boolean processChildModels()
	{
		return false;
	}
}
