/*
 * Imports plot blocks and chooses the model type at creation: a PlotModel with a SmartplotHandler
 * for AVS-format plots, an AnimatedPlot2DModel for all others. beginAction sets avsFormat from the
 * token's tag before delegating, so the flag is current when the block is created. Both begin and
 * end skip while the importer has an unresolved style. finishBlock reports parse and
 * plot-structure errors as events without a model.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.worksheet.io.classic.attributes.PlotAttributes;
import com.tallezo.worksheet.model.PlotTypes;
import com.tallezo.worksheet.plot.SmartplotHandler;

public class WmiClassicPlotImportAction extends WmiClassicBlockImportAction
{
	/**
	 * Updated only when beginAction receives GroupToken content; otherwise it keeps its previous
	 * value.
	 */
	private boolean avsFormat = false;
	
	protected ModelNode createBlock(DocumentModel model)
	{
		ModelElement target = null;
		
		// AVS-format plots get a plot model with a smartplot handler; all others an animated 2D plot model.
		if (avsFormat || ("avs".equals(PlotTypes.getPlotType(model))))
		{
			PlotModel avsTarget = new PlotModel(model);
			avsTarget.setSmartplotHandler(new SmartplotHandler(avsTarget));
			target = avsTarget;
		}
		else
		{
			target = new AnimatedPlot2DModel(model);
		}
		
		return target;
	}

	protected void finishBlock(ImportSession session, GroupToken data, ModelNode model) throws NoWriteAccessException
	{
		PlotAttributes attRead = new PlotAttributes();
		
		try
		{
			attRead.read(data);
		}
		catch (ClassicParseException cpe)
		{
			// After the parse error is reported, applying still goes ahead.
			session.fireEvent(-1, data.getName(), data, null, cpe);
		}

		try
		{
			attRead.applyToModel(model);
		}
		catch (PlotStructureError pse)
		{
			// Catching PlotStructureError here means a malformed plot structure is reported as an
			// event instead of ending the import.
			session.fireEvent(-1, data.getName(), data, null, pse);
		}
	}
	
	public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException
	{
		if (content instanceof GroupToken)
		{
			GroupToken token = (GroupToken)content;
			// Set before the unresolved-style check, so the flag changes even for plots that are
			// skipped.
			avsFormat = ClassicTag.GLPLOT3D.getTagName().equals(token.getName());
		}
		
		// Before we get busy picking up a plot, we just want to be sure that we aren't 
		// in some undefined style space.
		if ((session instanceof ClassicImporter) && ((ClassicImporter)session).hasUnresolvedStyle())
		{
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
