/*
 * A drawing container view that lays itself out again on model updates and switches the document's
 * drawing tool while a popup editor is open. createPopupEditor stores the current tool index and
 * selects tool 3 when the active view is not the container itself. resetActiveEdit restores the
 * stored index while an active view exists. The document view must be a WmiWorksheetView for these
 * casts to succeed.
 */
package com.tallezo.worksheet.view.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DToolManager;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.MouseEvent;

public class WmiDrawingContainerView extends G2DDrawingContainerView
{
	
	/**
	 * Tool index saved by createPopupEditor; it stays 0 until that method saves one.
	 */
	private int previousToolMode = 0;

    public WmiDrawingContainerView( ModelNode model, WmiMathDocumentView docView )
    {
        super( model, docView );
    }

	/***
	 * Performs any localised view-specific initialisation when the model is updated
	 */
	protected void notifyViewUpdated(){
		super.notifyViewUpdated();
		// After the base update, the view is marked invalid and laid out again under a read lock;
		// if acquireRead returns false, no layout happens and no lock is released.
		markInvalid(1);
		ModelNode model = this.getModel();
		boolean alreadyReadLocked = ModelLock.acquireRead(model, true);
		if (alreadyReadLocked) {
			try {
				this.layoutView();
			} catch(NoReadAccessException nra){
				ExceptionDialog.report(nra);
			} finally{
				ModelLock.releaseRead(model);
			}
		}
	}

	public boolean resetActiveEdit() {
		if (this.activeView != null) {
			WmiWorksheetView documentView = (WmiWorksheetView) this.getDocumentView();
			G2DToolManager drawingToolContext = documentView != null ? documentView.getDrawingToolContext() : null;

			if (drawingToolContext != null ) {
				// Restores the tool recorded by createPopupEditor; without an earlier popup this
				// sets tool 0.
				drawingToolContext.setCurrentTool(this.previousToolMode);
			}
		}
		// The base reset always runs, after any tool restore.
		return super.resetActiveEdit();
	}
	
	public void createPopupEditor( MouseEvent e )
	{
	    if (this.activeView != this) {
		    WmiWorksheetView documentView = (WmiWorksheetView) this.getDocumentView();
		    G2DToolManager drawingToolContext = documentView.getDrawingToolContext();
		    if (drawingToolContext != null) {
		        this.previousToolMode  = drawingToolContext.getCurrentToolIndex();
		        drawingToolContext.setCurrentTool(3);
		    }
	    }
	    super.createPopupEditor( e );
	}

}
