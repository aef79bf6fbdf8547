/*
 * Imports a MathML menclose element as an enclose model built under the document write lock. It
 * keeps the element's notation attribute and has the parser update the enclose model when the
 * element closes.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathEncloseModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMencloseImportAction extends WmiMathMLImportAction
 {
	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		WmiMathEncloseModel model = null;
		try
		{
			
			WmiModelLock.writeLock(document, true);
			model = new WmiMathEncloseModel(document);
		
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
			((WmiMathMLImportParser)parser).updateEncloseModel();
			// updateEncloseModel runs before the base end work; with a null parser neither runs.
			super.endAction(parser, data);
		}
	}

	@Override
	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		super.processAttributes(parser, attributes, model);
		WmiMathEncloseModel.WmiMathEncloseAttributeSet attributeSet = (WmiMathEncloseModel.WmiMathEncloseAttributeSet) model.getAttributes();

		// handle the notation
		String value = attributes.getValue("notation");
		// notation is stored unchanged and sets no modified flag; without it, the set keeps
		// whatever it already held.
		if( value != null)
			attributeSet.addAttribute("notation", value);			
        // Written back so the model takes the updated set.
        model.setAttributes(attributeSet);

	}


}
