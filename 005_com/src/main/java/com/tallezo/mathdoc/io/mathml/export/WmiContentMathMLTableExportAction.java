/*
 * Wraps a math table in a content MathML matrix element, writing the opening tag on open and the
 * closing tag on close.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class WmiContentMathMLTableExportAction extends WmiMathMLExportAction
{
	public WmiContentMathMLTableExportAction()
	{
	}
	
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException
	{
		formatter.writeBinary("<matrix>");
	}
	
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
	{
		formatter.writeBinary("</matrix>");
	}
}
