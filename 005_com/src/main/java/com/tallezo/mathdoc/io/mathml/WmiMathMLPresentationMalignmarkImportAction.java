/*
 * Imports a MathML malignmark element. processAttributes reads the edge attribute into the edge
 * field, and endAction hands that value to the parser's align-mark update. The two methods must
 * therefore run on the same instance, in that order.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathAlignMarkModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMalignmarkImportAction extends WmiMathMLImportAction
 {
	/**
	 * 0 for left, the default, and 1 for right; reset on each processAttributes call.
	 */
	private int edge;
	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		WmiMathAlignMarkModel model = null;
		try
		{
			
			WmiModelLock.writeLock(document, true);
			model = new WmiMathAlignMarkModel(document);
		
		}
		finally
		{
			WmiModelLock.writeUnlock(document);
		}
		return model;
	}
	
	@Override
	public void endAction(WmiImportParser parser, Object data)
	throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		if (parser != null) 
		{
			((WmiMathMLImportParser)parser).updateAlignMarkModel(edge);
			// When the parser's active model is a token model, the base end work is skipped after
			// the align mark is updated.
			if(!(((WmiMathMLImportParser)parser).getActiveModel() instanceof WmiAbstractMathTokenModel))
			{
				super.endAction(parser, data);
			}
		}
	}

	@Override
	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		super.processAttributes(parser, attributes, model);
		WmiMathAlignMarkModel.WmiMathAlignMarkAttributeSet attributeSet = (WmiMathAlignMarkModel.WmiMathAlignMarkAttributeSet) model.getAttributes();
		
		// handle the edge attribute which has default value equal to left
		edge = 0;
		String value = attributes.getValue("edge");
		if(value != null)
		{
			// The raw text is stored before it is lowercased for the edge test.
			attributeSet.addAttribute("edge", value);
			value = value.toLowerCase();
			// Compared case-insensitively, so Right gives 1; any other value, including left or
			// unknown text, gives 0.
			if(value.equals("right") )
			{
				edge = 1;
			}
			else
			{
				edge = 0;
			}
		}
				
        model.setAttributes(attributeSet);

	}
}
