package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathGlyphModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMglyphImportAction extends WmiMathMLTokenImportAction
 {
	/**
	 * Holds the model from the most recent createModel call. A later call on the same instance
	 * replaces it.
	 */
	WmiMathGlyphModel m = null;
	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		try
		{
			WmiModelLock.writeLock(document, true);
			// construct a placeholder glyph model holding a single space
			m = new WmiMathGlyphModel(document," ",new WmiMathGlyphModel.WmiMathGlyphAttributeSet());
		
		}
		finally
		{
			WmiModelLock.writeUnlock(document);
		}			
		return m;
	}
	
	@Override
	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		super.processAttributes(parser, attributes, model);
		WmiMathGlyphModel.WmiMathGlyphAttributeSet attributeSet = (WmiMathGlyphModel.WmiMathGlyphAttributeSet) model.getAttributes();

		// handle the alt attribute
		String value = attributes.getValue("alt");
		if( value != null )
		{
			attributeSet.addAttribute("alt", value);
        	// set the modified flag on the model for this attribute
			((WmiAbstractMathTokenModel)model).setModifiedFlag(8388608);
		}
		// handle the fontfamily attribute
		value = attributes.getValue("fontfamily");
		if( value != null )
		{
			attributeSet.addAttribute("fontfamily", value);
        	// set the modified flag on the model for this attribute
			((WmiAbstractMathTokenModel)model).setModifiedFlag(16);
		}
		// handle the index attribute
		value = attributes.getValue("index");
		if( value != null )
		{
			attributeSet.addAttribute("index", value);
        	// set the modified flag on the model for this attribute
			((WmiAbstractMathTokenModel)model).setModifiedFlag(16777216);
		}
		
        model.setAttributes(attributeSet);
	}
}
