/*
 * Exports an over model as a content MathML conjugate application, writing only its first child as
 * the operand. Because processChildModels returns false, the remaining children are not written.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;

import java.io.IOException;

public class WmiContentMathMLOverExportAction extends WmiMathMLExportAction
{
	public WmiContentMathMLOverExportAction()
	{
	}
	
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
        formatter.writeBinary("<apply><conjugate/>");
        WmiOverModel node = (WmiOverModel)model;
        // process only the first child, the expression being conjugated
        ((WmiMathMLContentFormatter)formatter).processModel(node.getChild(0));
	}
	
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		formatter.writeBinary("</apply>");
	}
	
	public boolean processChildModels()
	{
		// The operand was written in openModel, so the formatter is told not to visit the children
		// again.
		return false;
	}
}
