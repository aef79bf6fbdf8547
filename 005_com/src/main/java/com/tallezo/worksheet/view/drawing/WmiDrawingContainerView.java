/*
 * Links the drawing container's in-place editing to the document's drawing tool. Opening a popup
 * editor saves the current tool and switches to tool 3. Resetting an active edit switches back to
 * the saved tool. View updates mark the layout invalid and lay the view out again at once.
 */
package com.tallezo.worksheet.view.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.event.MouseEvent;

public class WmiDrawingContainerView extends G2DDrawingContainerView {
    /**
     * Tool index in use before the popup editor switched tools; it starts at 0 and is restored by
     * resetActiveEdit.
     */
    private int resetTool = 0;

    public WmiDrawingContainerView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
    }
    
	protected void notifyViewUpdated() {
    	super.notifyViewUpdated();
    	// Marking the view invalid first makes layoutView do a full layout instead of treating the
    	// view as current; the layout runs only if the model's read lock is obtained, and any read
    	// failure is logged.
    	markInvalid(1);
    	WmiModel model = getModel();
    	if (WmiModelLock.readLock(model, true)) {
    		try {
    			layoutView();
    		} catch( WmiNoReadAccessException e ) {
    			WmiErrorLog.log( e );
    		} finally {
    			WmiModelLock.readUnlock(model);
    		}
    	}
    }

    public boolean resetActiveEdit() {
	    // The saved tool is restored only while an edit is active; the superclass reset runs in
	    // every case and gives the result.
	    if (active != null) {
			final WmiMathDocumentView docView = this.getDocumentView();
			final G2DToolContext toolContext = docView != null ? docView.getDrawingToolContext() : null;

			if (toolContext != null) {
			    toolContext.setCurrentTool(resetTool);
		    }
	    }

        return super.resetActiveEdit();
    }

	/**
	 * Create an editor dialog for the object
	 */
	public void createPopupEditor(MouseEvent evt) {
        // The tool is saved only when editing starts fresh; reopening on an active edit keeps the
        // tool saved earlier, not tool 3.
        if ( active != this )
            // started editing the object, so currently using whatever
            // the current tool is
		{
            final WmiMathDocumentView docView = this.getDocumentView();
            final G2DToolContext toolContext = docView.getDrawingToolContext();
            if ( toolContext != null )
            {
                resetTool = toolContext.getCurrentToolIndex();
                toolContext.setCurrentTool(3);
            }
		}

		super.createPopupEditor(evt);
	}

}
