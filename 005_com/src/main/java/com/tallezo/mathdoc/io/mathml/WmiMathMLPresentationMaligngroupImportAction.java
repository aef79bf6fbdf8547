/*
 * Imports a MathML maligngroup element as an align-group model built under the document write
 * lock, copies its groupalign attribute, and passes the element's end on to the base action.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathAlignGroupModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMaligngroupImportAction extends WmiMathMLImportAction
 {	
	
	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		WmiMathAlignGroupModel model = null;
		try
		{
			
			// The lock is released in finally whether or not construction succeeds.
			WmiModelLock.writeLock(document, true);
			model = new WmiMathAlignGroupModel(document);
		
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
		// With a null parser the element ends without any base-class work.
		if (parser != null) 
		{
			super.endAction(parser, data);
		}
	}
	
	@Override
	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		super.processAttributes(parser, attributes, model);
		WmiMathAlignGroupModel.WmiMathAlignGroupAttributeSet attributeSet = (WmiMathAlignGroupModel.WmiMathAlignGroupAttributeSet) model.getAttributes();
		
		// handle the groupalign
		String value = attributes.getValue("groupalign");
		if( value != null)
		{
			// groupalign is stored as given, and no modified flag is set for it.
			attributeSet.addAttribute("groupalign", value);
		}		
        model.setAttributes(attributeSet);

	}
}
