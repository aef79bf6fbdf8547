/*
 * Exports a fraction as a content MathML divide application, opening with the divide operator and
 * closing the apply element, so any content written between the two calls becomes the operands.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class WmiContentMathMLFractionExportAction extends WmiMathMLExportAction
{
	public WmiContentMathMLFractionExportAction()
	{
	}
	
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
        formatter.writeBinary("<apply><divide/>");
	}
	
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		formatter.writeBinary("</apply>");
	}
}
