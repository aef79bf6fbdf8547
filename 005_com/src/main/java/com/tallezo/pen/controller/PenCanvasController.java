/*
 * Routes input for a pen canvas through one shared inline dispatcher and keeps the document's
 * cursor in step with the selected drawing tool. When a tool is chosen, toolChanged copies that
 * tool's key, mouse and motion listeners into fields. Each listener getter then loads the matching
 * field into the dispatcher and returns the dispatcher, so a getter called before any toolChanged
 * hands over a dispatcher holding null. toolStyleChanged rebuilds a drawing tool's cursor under a
 * read lock on the document. The static helpers find the canvas under a drag and move a dragged
 * model between two canvases' layers, rewriting its x and y and updating the document.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.inline.PenInlineControlDelegateController;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public class PenCanvasController implements WmiController, G2DToolUpdateListener
{
    public static final int DRAWING_PRECISION = 1;
    /**
     * Document this controller serves; toolStyleChanged does nothing while it is null, and it
     * retargets only a view whose model is this same object.
     */
    private WmiMathDocumentModel doc = null;
    private MouseListener toolMouseListener = null;
    private MouseMotionListener toolMotionListener = null;
    private KeyListener toolKeyListener = null;
    /**
     * Single dispatcher created in the constructor and returned by all three listener getters, so
     * each getter call replaces the listener of its own kind inside it.
     */
    private PenInlineControlDelegateController dispatcher = null;

    /**
     * @param document
     */
    public PenCanvasController(WmiMathDocumentModel document)
    {
        super();
        this.doc = document;
        this.dispatcher = new PenInlineControlDelegateController();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.controller.WmiController#getKeyListener()
     */
    public KeyListener getKeyListener()
    {
        // Loads whatever key listener the last toolChanged captured; the returned dispatcher then
        // stands in for it.
        this.dispatcher.setKeyListener(this.toolKeyListener);
        return this.dispatcher;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.controller.WmiController#getMouseListener()
     */
    public MouseListener getMouseListener()
    {
        this.dispatcher.setMouseListener(this.toolMouseListener);
        return this.dispatcher;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.controller.WmiController#getMouseMotionListener()
     */
    public MouseMotionListener getMouseMotionListener()
    {
        this.dispatcher.setMouseMotionListener(this.toolMotionListener);
        return this.dispatcher;
    }

    public void stylesUpdated()
    {
    }

    public void toolChanged(WmiController tool, int modifiers)
    {
        // Only captures the listeners; they reach the dispatcher the next time the matching getter
        // is called.
        this.toolKeyListener = tool.getKeyListener();
        this.toolMouseListener = tool.getMouseListener();
        this.toolMotionListener = tool.getMouseMotionListener();
    }

    public void toolStyleChanged(WmiController tool, int modifiers)
    {
        if (this.doc == null) {
            return;
        }

        //---- Tool has changed, now update the mouse pointer over the document
        if (tool instanceof G2DDrawingTool) {
            Cursor penCursor = null;
            try {
                // The cursor is built while holding a read lock on the document, which the finally
                // block releases.
                WmiModelLock.readLock(this.doc, true);
                penCursor = ((G2DDrawingTool) tool).createCursor();
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(this.doc);
            }

            // The pen changed in this document, so if the active view shows this document
            // and the mouse is set to a custom cursor, set the new pen cursor
            WmiMathDocumentView activePen = WmiMathDocumentView.getActiveDocumentView();
            if (activePen != null && activePen.getModel() == this.doc) {
                // Only a view already showing a custom cursor is switched, so a standard cursor
                // set elsewhere is left alone.
                if (activePen.getCursor().getType() == Cursor.CUSTOM_CURSOR) {
                   activePen.setCursor(penCursor);
                }
            }
        }
    }

    
	public MouseWheelListener getMouseWheelListener() {
		return null;
	}

	/**
	 * Gets the view the mouse is considered to be over when
	 * dragging.  Gets the appropriate view when dragging and
	 * dropping views from one canvas into another.
	 */
	public static PenCanvasView getCanvasViewUnderMouse(WmiMathDocumentView docView) throws WmiNoReadAccessException {
        PenCanvasView otherView = null;
        WmiView targetView = docView.getDropTargetView();
        // A null drop target falls into this branch too, so the method returns null when nothing
        // is under the mouse; otherwise the nearest canvas ancestor is searched for, which may
        // also come back null.
        if (targetView instanceof PenCanvasView || targetView == null) {
            otherView = (PenCanvasView)targetView;
        }
        else {
            otherView = (PenCanvasView)WmiViewSearcher.findFirstAncestor(
                    targetView, WmiViewSearcher.matchViewClass(PenCanvasView.class));
        }
        return otherView;
    }

	
	public static void moveViewToNewCanvas(WmiMathDocumentView docView, Point viewOffset,
			WmiView draggedView, PenCanvasView dragSource, PenCanvasView dragTarget,
			int layer) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
		WmiModel model = draggedView.getModel();
		PenCanvasModel oldCanvasModel = (PenCanvasModel) dragSource.getModel();
		PenCanvasModel newCanvasModel = (PenCanvasModel) dragTarget.getModel();

		// The model keeps the same layer index it had in the source canvas.
		WmiCompositeModel oldLayerModel = oldCanvasModel.getCompositeLayer(layer);
		WmiCompositeModel newLayerModel = newCanvasModel.getCompositeLayer(layer);
		try {
			// Removal comes before appending; an index failure from either call is only logged,
			// and the method goes on to reposition and update.
			oldLayerModel.removeChild(model);
			newLayerModel.appendChild(model);
		} catch (WmiModelIndexOutOfBoundsException ex) {
			
			WmiErrorLog.log(ex);
		}
		
		
		Point releasePoint = docView.getLastMousePoint();
		// Without a last mouse point the model keeps its old x and y attributes.
		if (releasePoint != null) {
			// get new offset of mouse cursor relative to target container
			Point targetViewOffset = WmiViewUtil.getAbsoluteOffset(dragTarget);

			// Get location of the in-line control relative to the top left corner of the view, before inserting
			// into the target container.
			int newX = releasePoint.x - targetViewOffset.x - viewOffset.x;
			// Example: a release at (300, 200), a target canvas at absolute (100, 50) and a grab
			// offset of (10, 5) give x 190 and y 145 inside the target.
			int newY = releasePoint.y - targetViewOffset.y - viewOffset.y;

			// add new x/y attributes to the draggedView
			model.addAttribute("x", new Integer(newX));
			model.addAttribute("y", new Integer(newY));
			
		}
		try {
			// The document update and the drag-and-drop notification run under an update lock on
			// the model, which the finally block releases.
			WmiModelLock.updateLock(model, true);
			model.getDocument().update("move");
			docView.notifyDragAndDropComplete(model, viewOffset);
		} catch (WmiNoUpdateAccessException ex) {
			WmiErrorLog.log(ex);
		} finally {
			WmiModelLock.updateUnlock(model);
			
		}
	}
}
