/*
 * Imports a MathML merror element by creating an error model under the document write lock, which
 * is released in finally.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathErrorModel;

public class WmiMathMLPresentationMerrorImportAction extends WmiMathMLImportAction
 {
	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		WmiMathErrorModel model = null;
		try
		{
			
			WmiModelLock.writeLock(document, true);
			model = new WmiMathErrorModel(document);
		
		}
		finally
		{
			WmiModelLock.writeUnlock(document);
		}
		return model;
	}
}
