package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * A question handler that does nothing at all.
 */
public class EmptyHandler implements ModelImportHandler
{
	public void beginModel(AbstractModelWriter writer, ModelNode node) throws NoReadAccessException
	{
	}
	
	public void endModel(AbstractModelWriter writer, ModelNode node) throws NoReadAccessException
	{		
	}
	
	/**
	 * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
	 */
	public boolean isRecursive()
	{
		return true;
	}
}
