/*
 * An import handler whose begin and end callbacks both do nothing, so a model routed to it adds no
 * output of its own.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * A question handler that does nothing at all.
 */
public class EmptyHandler implements ModelImportHandler
{
	public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException
	{
	}
	
	public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException
	{		
	}
	
	/**
	 * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
	 */
	public boolean isRecursive()
	{
		// Reports true, so only the begin and end hooks are empty here.
		return true;
	}
}
