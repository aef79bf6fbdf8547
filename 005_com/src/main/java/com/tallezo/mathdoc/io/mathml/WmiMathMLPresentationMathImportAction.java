/*
 * Imports the top-level MathML math element. createModel returns a MathML paragraph holding a
 * fresh math wrapper model, and endAction asks the parser to update the math model before the base
 * end work.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMathMLParagraphModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

public class WmiMathMLPresentationMathImportAction extends WmiMathMLImportAction
{

	public final static String ATTRIBUTE_XMLNS = "xmlns";

	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{

		WmiMathWrapperModel mathModel = null;
		WmiParagraphModel pModel = null;
		
		try
		{
			WmiModelLock.writeLock(document, true);
			mathModel = new WmiMathWrapperModel(document);
			// wrap all math models in MathML Paragraph model
			pModel = new WmiMathMLParagraphModel(document);
			// The paragraph, not the wrapper, is returned, so the parser receives the paragraph as
			// the new model.
			pModel.appendChild(mathModel);
		}
		catch (WmiNoWriteAccessException e)
		{
			// A write failure is only logged; pModel is still returned, possibly without its
			// wrapper child, or null if it was never created.
			WmiErrorLog.log(e);
		}
		finally
		{
			WmiModelLock.writeUnlock(document);
		}

		return pModel;
	}

	@Override
	public void endAction(WmiImportParser parser, Object data)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		if (parser != null) {
			((WmiMathMLImportParser)parser).updateMathModel();
			// With a null parser, neither the math update nor the base end work runs.
			super.endAction(parser, data);
		}
	}

}
