/*
 * Creates a new 2D graphic through a press, drag and release mouse gesture. On press it takes the
 * model write lock and clears the document selection. It then has the factory create a graphic at
 * the press point, appends it to the root model and opens a compound undo edit. It finds the view
 * of the new graphic and, for mutable views, wraps a factory highlighter in a mouse controller.
 * Drags go to that controller; release finishes the shape, enforces a minimum size, closes the
 * compound edit, notifies the tool controller and clears the shared fields, so each gesture starts
 * empty.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

public class G2DObjectCreationTool extends G2DDrawingTool {

	/**
	 * Supplies the graphic, its highlighter and the edit name used for both the compound undo edit
	 * and each applyEdit call.
	 */
	private G2DHighlighterFactory factory;

	private Positionable newObject;

	/**
	 * Non-null only between a successful press and its release; releaseMouse and mouseReleased use
	 * it to tell whether a creation is in progress.
	 */
	private G2DView targetView;
	/**
	 * Press location, passed to the factory as the creation point of the graphic.
	 */
	private Point2D anchorPoint;
	/**
	 * Set only when the new view is a G2DMutableView; when null, drags are ignored.
	 */
	private G2DHighlightMouseController highlightHandler;

	public G2DObjectCreationTool(CanvasSelectionController cController, G2DHighlighterFactory factory) {
		super(cController);
		this.factory = factory;
	}

	/**
	 * Get the cursor to display for this tool.
	 * 
	 * @return the cursor.
	 */
	public Cursor getCursor() throws NoReadAccessException {

		return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
	}

	public MouseListener getMouseListener() {
		return this.mousePressListener;
	}

	public MouseMotionListener getMouseMotionListener() {
		return this.mouseMotionListener;
	}

	/**
	 * Finishes the creation in progress, if any, as if the mouse had been released.
	 */
	public void releaseMouse() throws NoWriteAccessException {
		// Replays the last mouse event as a release so an interrupted gesture takes the same path,
		// closing the undo edit and resetting state.
		if (targetView != null) {
			MouseEvent releaseEvent = getLastMouseEvent();
			this.getMouseListener().mouseReleased(releaseEvent);
		}
	}

	protected G2DView getTargetView() {
		return targetView;
	}

	private MouseListener mousePressListener = new G2DDrawingTool.G2DToolMousePressAdapter() {

		public void mousePressed(MouseEvent me) {
			super.mousePressed(me);
			WmiPositionedView startView = getViewForEvent(me);
			WmiMathDocumentView docView = startView.getDocumentView();
			if (docView.getSelection() != null) {
				docView.setSelection(null);
			}
			// If the lock is not acquired nothing is created and targetView stays null, so the
			// matching release returns early.
			if (ModelLock.acquireWrite(startView.getModel(), true)) {
				try {
					CanvasSelectionController controller = getSelectionController();
					CompositeModel root = controller.castModel(startView.getModel());
					DocumentModel model = controller.getModel();
					String editName = G2DObjectCreationTool.this.factory.getName();

					G2DObjectCreationTool.this.setCurrentView(startView);
					G2DObjectCreationTool.this.anchorPoint = me.getPoint();

					G2DObjectCreationTool.this.newObject = G2DObjectCreationTool.this.factory.createGraphic(
							G2DObjectCreationTool.this.anchorPoint, model, G2DObjectCreationTool.this.getDrawingContext());

					root.appendChild(G2DObjectCreationTool.this.newObject);
					// The compound edit opened here stays open through the drag and is closed in
					// mouseReleased, so creation and resizing undo as one step.
					model.getUndoManager().beginCompoundEdit(editName);
					model.applyEdit(editName);

					G2DObjectCreationTool.this.targetView = (G2DView) WmiViewUtil.modelToView(docView,
							G2DObjectCreationTool.this.newObject, 0);

					if (G2DObjectCreationTool.this.targetView instanceof G2DMutableView) {

						// A press directly on a canvas uses that canvas; otherwise the enclosing
						// canvas is found by walking up from the new view.
						WmiPositionedView canvasView = startView;
						if (!(startView instanceof G2DCanvasView)) {
							canvasView = (WmiPositionedView) WmiViewUtil.findAncestorOfClass(
									G2DObjectCreationTool.this.targetView, G2DCanvasView.class);
						}
						G2DViewHighlighter highlighter = G2DObjectCreationTool.this.factory.createHighlighter(
								(G2DMutableView) G2DObjectCreationTool.this.targetView,
								(G2DCanvasView) canvasView);

						G2DObjectCreationTool.this.highlightHandler = new G2DHighlightMouseController(
								highlighter, G2DObjectCreationTool.this, true, editName);
					}

				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				} catch (NoWriteAccessException e) {
					ExceptionDialog.report(e);
				} catch (NoUpdateAccessException e) {
					ExceptionDialog.report(e);
				} finally {
					ModelLock.releaseWrite(startView.getModel());
				}
			}
			// Runs after the lock is released. It only runs when a highlighter was set up;
			// otherwise drags are ignored and mouseReleased skips completing the highlighter.
			if (G2DObjectCreationTool.this.highlightHandler != null) {
				G2DObjectCreationTool.this.highlightHandler.mousePressed(me);
			}
		}

		public void mouseReleased(MouseEvent me) {
			super.mouseReleased(me);
			if (G2DObjectCreationTool.this.targetView == null) {
				return;
			}
			DocumentModel parentModel = G2DObjectCreationTool.this.getSelectionController().getModel();
			if (ModelLock.acquireWrite(parentModel, true)) {
				try {
					// The origin is centred before the highlighter completes and before the
					// minimum size is applied.
					if (G2DObjectCreationTool.this.targetView instanceof G2DAbstractMutableView) {
						((G2DAbstractMutableView) G2DObjectCreationTool.this.targetView).centerSpatialOriginInBounds();
					}
					if (G2DObjectCreationTool.this.highlightHandler != null) {
						G2DObjectCreationTool.this.highlightHandler.complete();
					}
					G2DObjectCreationTool.this.applyDefaultSize();
					String editName = G2DObjectCreationTool.this.factory.getName();
					parentModel.applyEdit(editName);

				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				} catch (NoWriteAccessException e) {
					ExceptionDialog.report(e);
				} catch (NoUpdateAccessException e) {
					ExceptionDialog.report(e);
				} finally {
					ModelLock.releaseWrite(parentModel);
				}
			}
			// Runs outside the lock, even when the lock was refused, so a compound edit opened on
			// press is always closed once targetView was set.
			parentModel.getUndoManager().endCompoundEdit();
			CanvasSelectionController controller = G2DObjectCreationTool.this.getSelectionController();
			G2DToolController resetTool = G2DObjectCreationTool.this.getToolController();
			// The canvas is looked up while targetView is still set, since the fields are cleared
			// just below.
			G2DCanvasView containingCanvas = (G2DCanvasView) controller.findCanvasView(G2DObjectCreationTool.this.targetView);
			resetTool.creationFinished(containingCanvas, G2DObjectCreationTool.this.targetView);
			// Clearing these makes releaseMouse a no-op until the next press.
			G2DObjectCreationTool.this.newObject = null;
			G2DObjectCreationTool.this.targetView = null;
			G2DObjectCreationTool.this.anchorPoint = null;
			G2DObjectCreationTool.this.highlightHandler = null;
		}
	};

	/**
	 * Replacement sizes that ensureMinimumSize writes for any dimension below its minimum.
	 */
	protected int getDefaultWidth() {
		return 5;
	}

	protected int getDefaultHeight() {
		return 5;
	}

	/*
	 * applies a default size to the graphic being created
	 */
	protected void applyDefaultSize() throws NoReadAccessException, NoWriteAccessException {
		// The 5 by 5 thresholds are fixed here; overriding getDefaultWidth or getDefaultHeight
		// changes the replacement size but not the threshold.
		this.ensureMinimumSize(5, 5);
	}

	/*
	 * replaces any dimension of the graphic smaller than the given minimum with the default size
	 */
	protected void ensureMinimumSize(int minWidth, int minHeight) throws NoReadAccessException, NoWriteAccessException {
		G2DView targetView = this.getTargetView();
		PositionedObject model = (targetView != null ? (PositionedObject) targetView.getModel() : null);
		// Nothing to adjust when no creation is in progress.
		if (model == null) {
			return;
		}
		WritableArray bounds = model.getBounds();
		// Width and height are read and written at index 1 of the bounds array.
		float width = bounds.getWidth(1);
		float height = bounds.getHeight(1);

		boolean needsAdjustment = false;
		// Magnitude is compared, so a leftward drag counts as well: a width of -3 has magnitude 3,
		// which is below 5, and becomes the default 5, while -12 is kept.
		if (Math.abs(width) < minWidth) {
			width = this.getDefaultWidth();
			needsAdjustment = true;
		}

		if (Math.abs(height) < minHeight) {
			height = this.getDefaultHeight();
			needsAdjustment = true;
		}

		// The bounds are written back to the model only when at least one dimension was replaced.
		if (needsAdjustment) {
			bounds.setSize(1, width, height);
			model.setBounds(bounds);
		}
	}

	private MouseMotionListener mouseMotionListener = new G2DToolMouseMotionAdapter() {

		public void mouseDragged(MouseEvent me) {
			if (G2DObjectCreationTool.this.highlightHandler == null) {
				return;
			}

			Point2D newPoint = me.getPoint();

			boolean reverseX = newPoint.getX() < G2DObjectCreationTool.this.anchorPoint.getX();
			boolean reverseY = newPoint.getY() < G2DObjectCreationTool.this.anchorPoint.getY();
			// The drag is forwarded to the highlight controller, which reshapes the new graphic.
			G2DObjectCreationTool.this.highlightHandler.mouseDragged(me);
		}
	};

}
