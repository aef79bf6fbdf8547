package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.HandleModel;

/**
 * Imports an RTable block, storing its first string child, trimmed, as the
 * model's data attribute.
 */
public class WmiClassicRTableImportAction extends WmiClassicBlockImportAction 
{
	protected ModelNode createBlock(DocumentModel model) 
	{
		return new HandleModel(model);
	}

	protected void finishBlock(ImportSession session, GroupToken data, ModelNode model) throws NoReadAccessException, NoWriteAccessException 
	{
		// A null model skips the whole step.
		if (model != null)
		{
			// Only the first string child is used, and a null result leaves the data attribute
			// unset.
			String dataString = data.getStringChild(0);
			if(dataString != null)
			{
				model.setAttribute("data", dataString.trim());
			}
		}
	}
	
	
	public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
	{
		// endAction skips on the same condition, so the block is either both begun and ended or
		// neither.
		if ((session instanceof ClassicImporter) && ((ClassicImporter)session).hasUnresolvedStyle())
		{
			// Skip content while the current style is unresolved
			return;
		}
		super.beginAction(session, content);
	}

	public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
	{
		if ((session instanceof ClassicImporter) && ((ClassicImporter)session).hasUnresolvedStyle())
		{
			// Skip content while the current style is unresolved
			return;
		}
		super.endAction(session, content);
	}
}
