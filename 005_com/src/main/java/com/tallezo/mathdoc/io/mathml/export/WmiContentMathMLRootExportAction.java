/*
 * Exports a root model as a content MathML root application, writing child 1 and then child 0
 * inside it from openModel. processChildModels returns false so the children are not written a
 * second time.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiRootModel;

import java.io.IOException;

public class WmiContentMathMLRootExportAction extends WmiMathMLExportAction
{
	public WmiContentMathMLRootExportAction()
	{
	}
	
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
        formatter.writeBinary("<apply><root/>");
        WmiRootModel node = (WmiRootModel)model;
		// process the degree first then the base
        ((WmiMathMLContentFormatter)formatter).processModel(node.getChild(1));
        ((WmiMathMLContentFormatter)formatter).processModel(node.getChild(0));
	}
	
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		formatter.writeBinary("</apply>");
	}
	
	public boolean processChildModels()
	{
		// Both children were written explicitly in openModel, in the order the root element needs.
		return false;
	}
}
