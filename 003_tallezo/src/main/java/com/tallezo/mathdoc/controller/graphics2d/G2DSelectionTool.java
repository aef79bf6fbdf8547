package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.DocumentViewController;
import com.tallezo.mathdoc.controller.KeyboardShortcutListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelAttributeSet;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompoundHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Rectangle2D;
import java.util.Set;

/**
 * This tool handles object selection on the canvas.  Objects are selected by
 * rubber banding around them.
 */
public class G2DSelectionTool extends G2DDrawingTool {

	// Highlighter tracking data.
	private G2DHighlightMouseController highlightHandler;
	
	// Listeners
	private SelectionMouseListener mouseListener = new SelectionMouseListener();
	private SelectionMouseMotionListener mouseMotionListener = new SelectionMouseMotionListener();
	private SelectionKeyListener keyListener = new SelectionKeyListener();

	// Various tracking data.
	private int startX = -1;
	private int startY = -1;
	private G2DView currentView = null;
	private boolean dragging = false;

	/**
	 * Creates a new selection tool.
	 * 
	 * @param controller
	 *            The controller in which the tool is used
	 */
	public G2DSelectionTool(CanvasSelectionController controller) {
		super(controller);
	}

	/** {@inheritDoc} */
	public KeyListener getKeyListener() {
		return keyListener;
	}

	/** {@inheritDoc} */
	public MouseListener getMouseListener() {
		return mouseListener;
	}

	/** {@inheritDoc} */
	public MouseMotionListener getMouseMotionListener() {
		return mouseMotionListener;
	}
	
	/** {@inheritDoc} */
	public MouseWheelListener getMouseWheelListener() {
		return null;
	}

	/** {@inheritDoc} */
	public Cursor getCursor() {
		Cursor cursor = null;

		// The move cursor shows while the pointer is over a view, as tracked by mouse moves and
		// presses. Otherwise the crosshair for rubber banding shows.
		if (this.currentView != null) {
			cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
		}
		else {
			cursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
		}

		return cursor;
	}

	/**
	 * This tool does not create anything directly, so no graphic model will be
	 * created.
	 */
	public ModelAttributeSet createModel() throws NoReadAccessException {
		return null;
	}

	// Finishes a drag that is still in progress by replaying the last mouse
	// event as a release.
	public void releaseDrag() throws NoWriteAccessException {
		// Replays the last event as a release so that dragging is cleared, the start point is
		// reset to -1 and the controller is told the selection finished.
		if (this.dragging) {
			this.getMouseListener().mouseReleased(getLastMouseEvent());
		}
	}

	// Forwards a mouse press on the view to its document view's mouse listener.
	private void forwardMousePress(WmiPositionedView source) {
		WmiMathDocumentView docView = source.getDocumentView();
		docView.getMouseListener().forwardMousePress(source);
	}

	/**
	 * Selects whatever is encapsulated by the drag box.
	 */
	private boolean selectInRectangle(G2DCanvasView source, MouseEvent e) {
		// Calculate the area to be encapsulated.
		int x = Math.min(this.startX, e.getX());
		int y = Math.min(this.startY, e.getY());
		int width = Math.abs(e.getX() - this.startX);
		int height = Math.abs(e.getY() - this.startY);

		// Adjust bounds so they are always on the screen.
		if (x < 0) {
			// Dragged past the left edge: the box runs from 0 to the start point. Start 50 and
			// drag to -20 gives x -20 and width 70, which becomes x 0 and width 50.
			x = 0;
			width = this.startX;
		}
		if (y < 0) {
			y = 0;
			height = this.startY;
		}
		if (x + width > source.getWidth()) {
			// Clips the box at the canvas edge. Canvas width 400, x 350 and width 80 become width
			// 50.
			width = source.getWidth() - x;
		}
		if (y + height > source.getHeight()) {
			height = source.getHeight() - y;
		}

		// Create the bounds rectangle.
		Rectangle2D.Float bounds = new Rectangle2D.Float(x, y, width, height);

		// Update the selection.
		boolean selected = updateSelection(source, bounds, null, e);

		// Update the controller's rectangle selection information.
		this.getController().notifySelectionShapeChanged(source, bounds);

		return selected;
	}

	/**
	 * Updates the current selection to the views found within a shape.
	 * 
	 * @param source
	 *            The canvas view where the bounds is defined
	 * @param bounds
	 *            The area in which to find views
	 * @param singleViewToAdd
	 *            A single view to add or remove instead of searching the bounds
	 * @param event
	 *            The event
	 */
	private boolean updateSelection(G2DCanvasView source, Shape bounds, G2DView singleViewToAdd, MouseEvent event) {
		// Find or create the selection.
		WmiMathDocumentView docView = source.getDocumentView();
		WmiSelection sel = docView.getSelection();
		G2DSelection selection;
		// An existing 2D selection is reused. Shift or Alt keeps its views so the drag or click
		// extends it.
		if (sel instanceof G2DSelection) {
			selection = (G2DSelection)sel;
			// clear the existing selection
			if (!isExtendModifier(event))
				selection.clear();
		}
		else {
			// Any other selection type is replaced with a new, empty aggregate selection.
			selection = this.createSelection(docView);
		}

		// Add all the view in range.
		boolean selected = false;
		// Alt toggles a click into removal. Either way the call reports true without checking
		// membership.
		if (singleViewToAdd != null) {
			selected = true;
			
			// remove or add the view to the selection, based on whether the user is holding down the Alt key
			if (isAltPressed(event))
				selection.remove(singleViewToAdd);
			else
				selection.add(singleViewToAdd);			
		}
		else {
			// 2 removes the intersecting views, 1 adds them
			int mode = isAltPressed(event) ? 2 : 1; 
			selected = source.getIntersectingChildViews(bounds, selection, mode);
		}

		// Nullify the highlight handler.
		this.highlightHandler = null;

		// Apply the selection.
		this.applySelection(source, selection);
		
		return selected;
	}

	/**
	 * Shows a selection within a canvas.
	 * 
	 * @param source
	 *            The canvas view to place the selection in
	 * @param selection
	 *            The selection to display
	 */
	public void applySelection(G2DCanvasView source, G2DSelection selection) {

		if (selection == null) {
			this.highlightHandler = null;
			return;
		}

		// Assign the painter to the selection.
		WmiMathDocumentView docView = source.getDocumentView();
		G2DViewHighlighter hiliter = null;

		// More than one view uses a compound highlighter. Exactly one view also becomes
		// currentView. An empty selection clears the document selection and leaves no handler.
		if (selection.getViewCount() > 1) {

			CanvasSelectionController controller = this.getController();
			docView.setSelection(selection);
			hiliter = new G2DCompoundHighlighter(selection, source, source, controller);
			this.installHighlighter(hiliter, source);
		}
		else if (selection.getViewCount() == 1) {
			docView.setSelection(selection);
			this.currentView = (G2DView)selection.getViewIterator().next();
			// Null when the registry has no factory for the model type. The single view stays
			// selected without a handler.
			hiliter = this.createHighlighter(currentView, source);

		}
		else {
			docView.setSelection(null);
		}

		if (hiliter != null && selection != null) {
			selection.setHighlightPainter(hiliter);
		}
	}

	/*
	 * Creates the 2D highlighter.
	 */
	private G2DViewHighlighter createHighlighter(G2DView target, G2DCanvasView source) {

		ModelType type = target.getModel().getType();
		G2DHighlighterRegistry registry = this.getHighlighterRegistry();
		G2DHighlighterFactory factory = registry.findHighlighterFactory(type);

		G2DViewHighlighter hiliter = null;
		if (factory != null) {
			// The factory takes only a G2DMutableView.
			hiliter = factory.createHighlighter((G2DMutableView)target, source);
			this.installHighlighter(hiliter, source);
		}

		return hiliter;
	}

	/*
	 * Makes the highlighter 'active'.
	 */
	private void installHighlighter(G2DViewHighlighter hiliter, G2DCanvasView source) {

		// Acquire the read lock.
		if (ModelLock.acquireRead(source.getModel(), true)) {

			try {
				// Built under the read lock. If the lock isn't acquired, the handler stays as it
				// was.
				this.highlightHandler = new G2DHighlightMouseController(hiliter, this);
			}
			catch (NoReadAccessException nore) {
				ExceptionDialog.report(nore);
			}
			finally {
				// Release the read lock.
				ModelLock.releaseRead(source.getModel());
			}
		}
	}

	/*
	 * Creates an aggregate selection.
	 */
	protected G2DSelection createSelection(WmiMathDocumentView docView) {

		DocumentViewController controller = (DocumentViewController)docView.getViewFactory();
		// A null set gives a selection that starts with no views.
		WmiSelection result = controller.createAggregateSelection((Set) null);
		return (G2DSelection)result;
	}

	// Private class that gets events from key presses.  Will handle certain 
	// cases, otherwise redirect to generic handling.
	private class SelectionKeyListener extends KeyboardShortcutListener {

		public void keyPressed(KeyEvent e) {

			// If we have a selection and it is handling a key stroke, we'll
			// need to react.
			if (highlightHandler != null && !G2DSelectionTool.this.dragging &&
				e.getSource() instanceof WmiView) {

				WmiView source = (WmiView)e.getSource();
				WmiMathDocumentView docView = source.getDocumentView();

				WmiSelection selected = docView.getSelection();
				if (selected instanceof WmiAggregateSelection) {

					// Arrows will move the currently selected object.
					int moveX = 0;
					int moveY = 0;
					boolean handled = true;

					switch (e.getKeyCode()) {
						case KeyEvent.VK_LEFT:
							moveX = -1;
							break;
						case KeyEvent.VK_RIGHT:
							moveX = 1;
							break;
						case KeyEvent.VK_UP:
							moveY = -1;
							break;
						case KeyEvent.VK_DOWN:
							moveY = 1;
							break;
						default:
							handled = false;
					}

					// If we have handled an arrow key,
					if ((moveX != 0) || (moveY != 0)) {
						if (e.isShiftDown()) {
							// Shift moves 10 pixels per key press instead of 1.
							moveX *= 10;
							moveY *= 10;
						}

						// Move the object, and commit the move.
						highlightHandler.translateBy(moveX, moveY);
						DocumentModel model = (DocumentModel) docView.getModel();
						// The translation is committed and applied only under the write lock.
						// Without the lock it stays on the handler uncommitted.
						if (ModelLock.acquireWrite(model, true)) {
							try {
								highlightHandler.commitChanges();
								model.applyEdit(G2DSelectionTool.this.getString("Translate_edit"));
							}
							catch (NoWriteAccessException nowe) {
								ExceptionDialog.report(nowe);
							}
							catch (NoUpdateAccessException noue) {
								ExceptionDialog.report(noue);
							}
							finally {
								ModelLock.releaseWrite(model);
							}
						}
					}

					// If we have handled the event, consume it.
					if (handled) {
						// Only arrow keys are consumed. Every other key reaches the generic
						// shortcut handling.
						e.consume();
					}
				}

				// If it wasn't handled, defer to generic handling.
				if (!e.isConsumed()) {
					super.keyPressed(e);
				}
			}
			else {
				super.keyPressed(e);
			}
		}
	}

	// Private class that will generically handle mouse motions, and allow
	// other components to handle them when they have required actions.
	private class SelectionMouseMotionListener extends G2DDrawingTool.ToolMouseMotionListener {

		public void mouseMoved(MouseEvent e) {

			// If we have a highlight event to handle, defer to it.
			if (highlightHandler != null && !G2DSelectionTool.this.dragging) {
				// The handler sees the move first. If it consumes it, the move still goes to the
				// canvas, but the hover view and cursor stay unchanged.
				highlightHandler.mouseMoved(e);

				// If the event has been consumed, we will not react.
				if (e.isConsumed()) {
					G2DSelectionTool.this.passToCanvas(e);
					return;
				}
			}

			// Inform us of the view we are currently hovering over.
			G2DCanvasView source = (G2DCanvasView)G2DSelectionTool.this.findCanvasView(e);
			// Null over empty canvas, which gives the default cursor.
			currentView = source.getChildView2D(e.getPoint());

			int newCursor = Cursor.DEFAULT_CURSOR;
			if (currentView != null) {
				newCursor = Cursor.MOVE_CURSOR;
			}
			G2DSelectionTool.this.setCursor(Cursor.getPredefinedCursor(newCursor));

			// Pass the event along.
			super.mouseMoved(e);
		}

		public void mouseDragged(MouseEvent e) {

			// If we have a highlight event to handle, defer to it.
			if (highlightHandler != null && !G2DSelectionTool.this.dragging) {
				// Outside a rubber-band drag the handler may take the drag, for example to move
				// the selection.
				highlightHandler.mouseDragged(e);

				// If the event has been consumed, we will not react.
				if (e.isConsumed()) {
					return;
				}
			}

			// Update the rubber band selection.
			G2DCanvasView source = (G2DCanvasView)G2DSelectionTool.this.findCanvasView(e);
			// The box is recomputed from the start point on every drag event.
			G2DSelectionTool.this.selectInRectangle(source, e);
			e.consume();
		}
	}

	// Private mouse listener to actually handle the selection.
	private class SelectionMouseListener extends G2DDrawingTool.ToolMouseListener {

		public void mousePressed(MouseEvent e) {
			super.mousePressed(e);

			if (highlightHandler != null) {
				// A press consumed by the current handler leaves the selection untouched.
				highlightHandler.mousePressed(e);
				if (e.isConsumed()) {
					return;
				}
			}

			G2DCanvasView source = (G2DCanvasView)G2DSelectionTool.this.findCanvasView(e);
			currentView = source.getChildView2D(e.getPoint());

			
			// Views of other types, or without a model, start a rubber band instead of being
			// selected.
			if ((currentView instanceof G2DMutableView ||
				currentView instanceof G2DCompositeView) &&
				(currentView.getModel() != null)) {

				// The rectangle is not searched, because the single view is given.
				G2DSelectionTool.this.updateSelection(
					source, 
					new Rectangle2D.Float(e.getX(), e.getY(), 1, 1),
					currentView,
					e);
				if (highlightHandler != null) {
					// The new handler gets the same press so that a drag can start on the view
					// just selected.
					highlightHandler.mousePressed(e);
				}
			}
			else {
				// Set up to start a new selection box
				G2DSelectionTool.this.forwardMousePress((WmiPositionedView)source);
				// Shift or Alt keeps the existing selection and handler so the box extends it.
				if (!isExtendModifier(e)) {
					highlightHandler = null;
					source.getDocumentView().setSelection(null);
				}
				dragging = true;
			}

			getController().notifySelectionStarted(source, e.getPoint());

			// Retain a starting point for rubber band selection.
			startX = e.getX();
			startY = e.getY();

			// Popup triggers stay unconsumed so a context menu can still open.
			if (!e.isPopupTrigger())
				e.consume();
		}

		public void mouseReleased(MouseEvent e) {
			super.mouseReleased(e);
			// The handler sees the release only outside a rubber-band drag. If it consumes it, the
			// tracking state below is left as is.
			if (highlightHandler != null && !dragging) {
				highlightHandler.mouseReleased(e);
				if (e.isConsumed())
					return;
			}

			dragging = false;
			// -1 marks that no drag start is held.
			startX = -1;
			startY = -1;

			WmiPositionedView source = (WmiPositionedView)e.getSource();
			Point point = e.getPoint();
			getController().notifySelectionFinished(source, point);

			if (!e.isPopupTrigger())
				e.consume();
		}

		public void mouseClicked(MouseEvent e) {

			if (!e.isPopupTrigger()) {
				e.consume();
			}
		}
	}

	public static boolean isShiftPressed(MouseEvent e) {
		return e.isShiftDown();
	}

	public static boolean isAltPressed(MouseEvent e) {
		return e.isAltDown();
	}

	public static boolean isExtendModifier(MouseEvent e) {
		// Alt counts as extending too, because it removes from the current selection rather than
		// replacing it.
		return isShiftPressed(e) || isAltPressed(e);
	}

}
