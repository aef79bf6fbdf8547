/*
 * Imports sections as AssessmentSection blocks and reads the collapsed attribute when the block
 * finishes. With a ClassicImporter, beginAction starts a block only if no state was pending, then
 * finishes the state. endAction clears the state first and ends the block only if no state is
 * still pending.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.CollapsedAttribute;
import com.tallezo.worksheet.model.AssessmentSection;

public class WmiClassicSectionImportAction extends WmiClassicBlockImportAction 
{
	protected void finishBlock(ImportSession session, GroupToken data, ModelNode model) throws NoWriteAccessException 
	{
		CollapsedAttribute attRead = new CollapsedAttribute();

		try 
		{
			attRead.read(data);
		} 
		catch (ClassicParseException cpe) 
		{
			session.fireEvent(-1, data.getName(), data, model, cpe);
		}
		
		// Applied even after a parse error, which is reported with the model attached.
		attRead.applyToModel(model);
	}
	
	public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
	{
		boolean applyRules = true;
		
		// No section is started while the importer has a pending state
		if(session instanceof ClassicImporter)
		{
			ClassicImporter importer = ((ClassicImporter)session);
			// Pending state is checked before finishState runs, so a pending state blocks this
			// section start even though finishState is then called.
			applyRules = !importer.hasPendingState(); 
			importer.finishState();
		}
		if(applyRules)
		{
			super.beginAction(session, content);
		}
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.io.classic.WmiClassicBlockImportAction#createBlock(com.tallezo.mathdoc.model.DocumentModel)
	 */
	public ModelNode createBlock(DocumentModel model) 
	{
		return new AssessmentSection(model);
	}

	public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
	{
		boolean applyRules = true;
		
		// No section is finished while the importer still has a pending state
		if(session instanceof ClassicImporter)
		{
			ClassicImporter importer = ((ClassicImporter)session);
			// The order is the reverse of beginAction: clearState runs first, and the pending
			// check then sees the state after clearing.
			importer.clearState();
			applyRules = !importer.hasPendingState(); 
		}
		
		if(applyRules)
		{
			super.endAction(session, content);
		}
	}
	
}
