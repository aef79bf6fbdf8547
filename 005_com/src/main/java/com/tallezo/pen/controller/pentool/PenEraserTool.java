package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.pen.component.PenComponentConstants;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.controller.PenToolContext;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.util.PenStrokeUtil;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenStrokeCollectionView;
import com.tallezo.pen.view.PenStrokeView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;

/**
 *  Tool used to remove content that it touches.  This tool removes both strokes
 * and objects.  It will erase based on
 * the entire stroke (removing it) or, if a block eraser is selected, it will slice
 * the stroke - removing the touched area
 *
 */
public class PenEraserTool extends PenTool {
	public static final int DEFAULT_ERASER_SIZE = 12;

	// eraser mode
	public static final int STROKE_ERASER_MODE = 1;  // erase the entire stroke under the eraser point
	public static final int BLOCK_ERASER_MODE = 2;   // punch a "hole" in the stroke profile and remove the eclipsed section of stroke
    
    // undo related constants
    public static final String ERASER_UNDO_KEY = "Eraser_edit";

	private MouseListener ml;
	private MouseMotionListener mml;

	public PenEraserTool(PenDrawingContext drawingContext) {
		super(drawingContext);
		this.ml = new EraserToolMouseListener();
		this.mml = new EraserToolMouseMotionListener();
	}

	/**
	 *  Erases the strokes found under the current mouse location
	 */
	private void erase(MouseEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiPositionedView view = getCanvasView(e);
		PenToolContext toolContext = (PenToolContext)getToolContext();
		int eraserSize = toolContext.getEraserSize();
		int eraserMode = toolContext.getEraserMode();

		if (view instanceof PenCanvasView) {
			PenCanvasView pcv = ((PenCanvasView) view);

			// Layer 2 is the one PenPencilTool draws on and layer 1 the one PenHiliteTool draws
			// on, so pencil strokes are erased before highlighter strokes on every event.
			WmiCompositeView collectionUpper = (WmiCompositeView) WmiViewSearcher.findFirstDescendantForward(pcv.getCompositeLayer(2), WmiViewSearcher.matchViewClass(PenStrokeCollectionView.class));
			erase(e.getX(), e.getY(), eraserSize, eraserMode, collectionUpper, e);

			WmiCompositeView collectionLower = (WmiCompositeView) WmiViewSearcher.findFirstDescendantForward(pcv.getCompositeLayer(1), WmiViewSearcher.matchViewClass(PenStrokeCollectionView.class));
			erase(e.getX(), e.getY(), eraserSize, eraserMode, collectionLower, e);
		}
		else {
			// Outside a canvas the view under the mouse must be a composite view, or this cast
			// fails.
			erase(e.getX(), e.getY(), eraserSize, eraserMode, (WmiCompositeView) view, e);
		}
	}

	protected class EraserToolMouseListener extends G2DDrawingTool.DrawingToolMouseListener {
		private WmiMathDocumentModel getMathDocumentModel(MouseEvent e) {
			WmiView view = (WmiView) e.getSource();
			WmiMathDocumentModel mathDocModel = (WmiMathDocumentModel) view.getDocumentView().getModel();
			
			return mathDocModel;
            
		}

		/**
		 * Overriding the default implementation to ensure that we start the undo mark here.
		 */
		public void mousePressed(MouseEvent e) {
			super.mousePressed(e);
			if (e.getButton() == MouseEvent.BUTTON1) {
				// starts our undo batch
				WmiMathDocumentModel mathDocModel = getMathDocumentModel(e);
				
				// canvas view under the mouse
				WmiPositionedView view = getCanvasView(e);
                
                // All mouse input from now on will come to us.
                captureMouse(view);
		        
				// The position marker is reset and the selection cleared before any stroke is
				// touched.
				WmiModel model = view.getModel();
				view.setPositionMarker(0);
				view.getDocumentView().setSelection(null);

				// lock model to ensure no re-entrance
				if (WmiModelLock.writeLock(model, true)) {
					try {

						// The undoable edit opened here stays open through every drag until the
						// left-button release ends it, so one press-drag-release is one undo step.
						mathDocModel.startUndoableEdit(mapResource(PenEraserTool.ERASER_UNDO_KEY));
					
						// erase now
						erase(e);


					} catch (WmiNoReadAccessException ex) {
						WmiErrorLog.log(ex);
					} catch (WmiNoWriteAccessException ex) {
						WmiErrorLog.log(ex);
					} finally {
						// unlock
						WmiModelLock.writeUnlock(model);
					}
				}
				// consume the event so it pops no further than here into the component
				e.consume();
			}
		}

		/**
		 * Overriding the default implementation to ensure that we end the undo mark here.
		 */
		public void mouseReleased(MouseEvent e) {
			super.mouseReleased(e);
			if (e.getButton() == MouseEvent.BUTTON1) {
				// done with the eraser operation, ensure ending the undoable edit
				WmiMathDocumentModel mathDocModel = getMathDocumentModel(e);
				// This closes the edit opened on the matching left-button press.
				mathDocModel.endUndoableEdit();
				
				// we've consumed this event
				e.consume();
			}
		}
	}

	protected class EraserToolMouseMotionListener extends G2DDrawingTool.DrawingToolMotionListener {
		/**
		 *  Erase on mouse dragged
		 */
		public void mouseDragged(MouseEvent e) {
			WmiView view = (WmiView) e.getSource();
			WmiModel model = view.getModel();

			// Erasing happens only when the write lock is obtained; otherwise this drag event is
			// skipped but still consumed.
			if (WmiModelLock.writeLock(model, true)) {
				try {
					erase(e);
				} catch (WmiNoReadAccessException ex) {
					WmiErrorLog.log(ex);
				} catch (WmiNoWriteAccessException ex) {
					WmiErrorLog.log(ex);
				} finally {
					WmiModelLock.writeUnlock(model);
				}
			}
            e.consume();
		}
	}
	  
	public MouseListener getMouseListener() {
		return this.ml;
	}

	public MouseMotionListener getMouseMotionListener() {
		return this.mml;
	}

	public MouseWheelListener getMouseWheelListener() {
		return null;
	}

	/**
	 * Create mouse-cursor appearance for eraser tool
	 */
	public Cursor createCursor() throws WmiNoReadAccessException {
		PenToolContext toolContext = (PenToolContext)getToolContext();
		int eraserSize = toolContext.getEraserSize();

		// drawRect with width w covers w + 1 pixels, so a size of 12 needs a 13 x 13 image to show
		// the right and bottom edges.
		int cursorSize = eraserSize + 1;

		if (RuntimePlatform.isWindows()) {
			// On Windows the image is at least 32 x 32. The square is still drawn eraserSize wide
			// at the top-left, and the rest stays transparent.
			cursorSize = Math.max(32, cursorSize);
		}

		BufferedImage image = new BufferedImage(cursorSize, cursorSize, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = image.createGraphics();
		// Modes other than the two constants set no fill colour, so the square keeps the graphics'
		// starting colour.
		switch (toolContext.getEraserMode()) {
		case STROKE_ERASER_MODE:
			g2d.setColor(PenComponentConstants.PALE_YELLOW); // very light yellow
			break;

		case BLOCK_ERASER_MODE:
			g2d.setColor(Color.white);
			break;
		}
        
        g2d.fillRect(0, 0, eraserSize, eraserSize);
        g2d.setColor(Color.BLACK);
		g2d.drawRect(0, 0, eraserSize, eraserSize);
		g2d.dispose();

		// The hot spot at (0, 0) matches the rectangle objectErase tests, which also starts at the
		// pointer and extends right and down.
		Cursor c = Toolkit.getDefaultToolkit().createCustomCursor(image, new Point(0, 0), "eraser");
		return c;
	}
	
	/**
	 * This method erases all matching stroke views within the supplied view's
	 * hierarchy.  It will attempt to remove the eraser touched areas from each stroke.
	 */
	protected void erase(int x, int y, int eraserSize, int eraserMode, WmiCompositeView view, MouseEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Get parent model
		WmiCompositeModel parentCompositeModel = (WmiCompositeModel) view.getModel();
		WmiMathDocumentModel mathDocModel = parentCompositeModel.getDocument();
		boolean didChange = false;

        // if we don't erase a stroke, we will try to erase an object
		for (int i = 0; i < view.getChildCount(); i++) {
			WmiPositionedView pv = (WmiPositionedView) view.getChild(i);
			
			// In stroke mode, stroke views fall through to objectErase and are removed whole.
			// Non-stroke leaves are object-erased in either mode.
			if (eraserMode == BLOCK_ERASER_MODE && pv instanceof PenStrokeView) {
				// try to strip out the middle portion of the stroke
				PenStrokeModel model = (PenStrokeModel) pv.getModel();
				// A null result means the stroke was not touched. Otherwise the returned pieces
				// replace the single original model at its index.
				PenStrokeModel[] strokeModels = PenStrokeUtil.blockEraseStroke(model, x, y, eraserSize);
				if (strokeModels != null) {
					didChange = true;
					int insertionIndex = parentCompositeModel.indexOf(model);
					// A model no longer among the parent's children is left alone, though the
					// update below still runs.
					if (insertionIndex != -1) {
						try {
							parentCompositeModel.replaceChildren(strokeModels, insertionIndex, 1);
						} catch (WmiModelIndexOutOfBoundsException ioobe) {
							WmiErrorLog.log(ioobe);
						}
					}	
				}
			} else if (pv instanceof G2DCompositeView) {
				// We pick the next recursive level down for our coordinates
				erase(x - pv.getHorizontalOffset(), y - pv.getVerticalOffset(), eraserSize, eraserMode, (G2DCompositeView)pv, e);
                
			} else if (objectErase(x, y, eraserSize, parentCompositeModel, pv, e)) {
					// we only fall into this case if we didn't just block erase a stroke.
					didChange = true;
				}
		}
			
        // Make the undo mark persist  This is where the actual undoable edit happens.
        if (didChange) {
            // Only one update is issued per composite level, and only when something changed.
            try {
                mathDocModel.update(mapResource(PenEraserTool.ERASER_UNDO_KEY));
            } catch (WmiNoUpdateAccessException e1) {
                WmiErrorLog.log(e1);
            }
        }

    }

	/**
	 * Determines if an object is touched by the eraser.
	 * 
	 * @return true if the object is removed, false if not
	 */
	protected boolean objectErase(int x, int y, int eraserSize, WmiCompositeModel compositeModel, WmiPositionedView pv, MouseEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		boolean isModelTouched = false;
		boolean didErase = false;

		if (pv instanceof PenStrokeView) {
			PenStrokeModel model = (PenStrokeModel) pv.getModel();
			// The stroke counts as touched when it passes within the eraser size of the point.
			isModelTouched = PenStrokeUtil.strokeContainsPoint(model, x, y, eraserSize);

			// we handle stroke-erase separately
			// since the handler needs the event
			if (isModelTouched) {
				PenDrawingContext drawingContext = (PenDrawingContext)getDrawingContext();
				// Stroke-erase handlers are notified before the stroke model is removed.
				drawingContext.dispatchStrokeErase(e, model);
				didErase = true;
			}            
		} else  if (pv instanceof G2DView) {
			// The hit box is anchored at the pointer, like the cursor square.
			Rectangle r = new Rectangle(x, y, eraserSize, eraserSize);
			isModelTouched = ((G2DView) pv).intersects(r);
		}
		
		// The view is told it is deleted before its model leaves the parent.
		if (isModelTouched) {
			// dispose of the edited view
			if (pv instanceof G2DAbstractView) {
				((G2DAbstractView)pv).notifyViewDeleted();
			} else if (pv instanceof G2DDrawingContainerView) {
				((G2DDrawingContainerView)pv).notifyViewDeleted();
			}
			try {
				compositeModel.removeChild(pv.getModel());
			} catch (WmiModelIndexOutOfBoundsException ioobe) {
				ioobe.printStackTrace();
			}
			didErase = true;
		}
		return didErase;
	}

}
