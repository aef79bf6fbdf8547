package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DDefaultRootView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

/**
 * Abstract view sized from its contents and clamped to its parent's width constraint, which the
 * user can resize by dragging a resize marker. While a drag is in progress, a cached snapshot is
 * drawn scaled instead of the live contents.
 */
public abstract class WmiResizableContainerView 
	extends WmiNumberedArrayCompositeView 
	implements WmiContainerView {
	public static final int RESIZE_NO_CHANGE = -2;
	/**
	 * This field is static, so at most one view of any subclass is being resized at a time. The
	 * snapshot below is shared in the same way.
	 */
	protected static WmiResizableContainerView resizingHold = null;
	protected static BufferedImage resizeImage = null;

    protected WmiResizeDecorator marker = null;
    protected boolean resizableByUser = true;
    // we need to make sure that we only resize the canvas once at a time
    // these updates are done asynchronously, but each may cause another resize
    private CanvasUpdateTracker updateTracker = new CanvasUpdateTracker();

    protected WmiResizableContainerView(WmiModel model, WmiMathDocumentView documentView) {
        this(model, documentView, null);
    }

    protected WmiResizableContainerView(WmiModel model,
                                        WmiMathDocumentView documentView,
                                        WmiCompositeView parent) {
        super(model, documentView, parent);
    }

	protected void createResizeImage() {
		// Reset the resize image
		GraphicsConfiguration config = GraphicsEnvironment.getLocalGraphicsEnvironment().
			getDefaultScreenDevice().getDefaultConfiguration();
		// The snapshot is taken at the current size. During the drag it is stretched to the
		// changing width and height.
		resizeImage = config.createCompatibleImage(width, height);
		Graphics imGraphics = resizeImage.createGraphics();
		drawContents(imGraphics, width, height);
	}
	
	protected Point getAbsoluteCoordinates() {
		return WmiViewUtil.getAbsoluteOffset(this);
	}
	
	protected Rectangle getAbsoluteRegion() {
		Rectangle r = getBounds();
		r.setLocation(getAbsoluteCoordinates());
		return r;
	}

    protected void highlight(Graphics g, Color c) {
        Graphics2D g2 = (Graphics2D) g;

        // Setup the alpha so that we see what we draw,
        // but we can still see what is behind it.
        Composite comp = g2.getComposite();
        // SRC_ATOP at half alpha paints only where something is already drawn, so the contents
        // stay visible under the tint.
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.5f));

        // Retrieve the current color and set the new one
        // to the highlight color.
        Color oldColor = g2.getColor();
        if (c != null) {
            g2.setColor(c);
        }
        // Draw the highlight
        g2.fillRect(0, 0, getWidth(), getHeight());

        // Restore the graphics context
        g2.setColor(oldColor);
        if (comp != null) {
	        g2.setComposite(comp);
	    }
    }

   	public boolean shouldConstrainPrintSize() {
   		return false;
   	}

   	public float getConstrainedSizeRatio() {
   		int desiredWidth = getWidthConstraint(false);
   		// This ratio is capped at 1, so it only ever shrinks. For example, a constraint of 300
   		// with a width of 600 gives 0.5.
   		return Math.min(1, (float)desiredWidth/(float)getWidth());
   	}

   	public String debugPrint(int level) throws WmiNoReadAccessException {
   		return System.getProperty("line.separator") + super.debugPrint(level);
   	}

   	public void layoutView() throws WmiNoReadAccessException {
   		// Layout is skipped for the view being dragged, so the dragged width and height are not
   		// replaced by the contents size.
   		if (!isLayoutValid() && resizingHold != this) {
   			calculateRestrictedSize();
   			super.layoutView();

   			// we might need to resize a child canvas
   			// only do this if we are finished with undo/redo
   			WmiModel model = getModel();
   			WmiMathDocumentModel docModel = model != null ? model.getDocument() : null;

   			// we're loading from a file if TRUE
   			// then, we must call documentSaved to complete the process
   			boolean loadingFile = false;
   			WmiMathDocumentView docView = getDocumentView();
   			if (docView != null && docView.isLoadingFromFile())
   				loadingFile = true;
   			WmiUndoManager undoManager = docModel != null ? docModel.getUndoManager() : null;
   			// With no document model or undo manager, no canvas resize happens at all.
   			if (undoManager != null && !undoManager.isUndoingOrRedoing()) {
   				// we have new children, let them know where to draw themselves
   				resizeCanvasIfNecessary(getCanvasBounds());
   				// only commit the change if needed
   				if (requiresCanvasResizeCommit()) {
   					// only allow one pending update at a time
   					if (!updateTracker.isUpdatePending()) {
   						// The loading flag lets the updater mark the document as saved after it
   						// commits.
   						CanvasUpdater updater = new CanvasUpdater(loadingFile);
   						updateTracker.trackUpdate(updater);
   						// The commit runs later on the event queue, after this layout pass has
   						// finished.
   						SwingUtilities.invokeLater(updater);
   					}
   				}
   			}
   		}
   	}

   	/**
   	 * Constrain our displayed dimensions.  This is called by 
   	 * <code>layoutView</code>.  Note that this method sets the
   	 * size of <code>this</code> view, and thus the actual
   	 * size of the image that is drawn within the region.
   	 *
   	 * @throws WmiNoReadAccessException
   	 */
   	protected void calculateRestrictedSize() throws WmiNoReadAccessException {
   		// Update the size of this container
   		this.height = getContentsVisibleHeight();
   		this.width = getContentsVisibleWidth();
   		// The baseline always sits at half the height.
   		this.baseline = this.height / 2;

   		boolean needsCallback = false;

   		WmiMathDocumentView docView = getDocumentView();
   		boolean isPrintView = (docView == null) ? false : docView.isPrintView();
   		// A user-resizable view scales its height with the width even outside print view.
   		isPrintView = isPrintView || resizableByUser;

   		needsCallback = applySizeConstraint(isPrintView);
   		if (needsCallback) {
   			// This hook runs only when the parent actually narrowed the width.
   			resizeUpdate();    
   		}

   		// Refresh the resize marker's bounds
   		if (marker != null) {
   			marker.updateView(this);
   		}
    }
   	
	protected void resizeUpdate() {
	}
		
	/**
	 * Clamps the width to the parent's positive width constraint and returns true only when it did
	 * so. For example, a page width of 400 with an 800x300 view gives 400x150 and a baseline of 75
	 * when the height is constrained. Otherwise only the width changes. The parent must be a
	 * WmiPositionedView.
	 */
	protected boolean applySizeConstraint(boolean constrainHeight) throws WmiNoReadAccessException {
		// Adjust the layout size as needed
		boolean needsCallback = false;
		int originalWidth = this.width;
		WmiPositionedView parent = (WmiPositionedView)getParentView();
		if (parent != null) {
			int pageWidth = parent.getWidthConstraint(true);
			// Check if the parent constrains our width

			if (pageWidth > 0 && pageWidth < width) {  
				// Constrain to the page width
				this.width = pageWidth;
				if (constrainHeight) {
					// Update the height, to maintain the aspect ratio
					this.height = (int) (height * ((double) pageWidth / (double) originalWidth));
					this.baseline = this.height / 2;
				}

				needsCallback = true;
			}
		}
		
		return needsCallback;
	}

   	protected boolean shouldDrawSelectionHighlight() {
   		return true;
   	}
   	
   	protected abstract void drawContents(Graphics g, int width, int height);

    public void draw(Graphics g, WmiRenderContext renderContext, Rectangle bounds) {
    	final int layer = 2; 

    	// When the layer is inactive, this view's own image is skipped, but children are still
    	// drawn below.
    	if (renderContext.isLayerActive(layer)) {
	        int xLoc = renderContext.getHorizontalOffset() + this.x;
	        int yLoc = renderContext.getVerticalOffset() + this.y;
	        
	        // Update the render context and apply to the graphics too.
	        g.translate(xLoc, yLoc);
	        // This shift must be undone by the same amounts before the children are drawn.
	        renderContext.applyShift(xLoc, yLoc);

	        // While resizing, draw the cached image scaled to the current size
	        WmiMathDocumentView view = getDocumentView();
	        // A snapshot is drawn only for the view that holds the resize. Any other view, or a
	        // missing image, renders live.
	        if (resizingHold == this && resizeImage != null) {
	        	g.drawImage(resizeImage, 0, 0, width, height, 0, 0, 
	        			resizeImage.getWidth(), resizeImage.getHeight(), Color.WHITE, null);
	        } else {
	        	drawContents(g, width, height);
	        }
	        
	        Color highlightColor = null;
	        if (shouldDrawSelectionHighlight() && renderContext.isSelected(xLoc, this.width)) {
	        	highlightColor = view.getColor(4);
	        } else if (resizingHold == this) {
	        	// The view being dragged gets a half-transparent white wash unless the selection
	        	// highlight applies.
	        	highlightColor = Color.WHITE;
	        }
	        if (highlightColor != null) {
	            highlight(g, highlightColor);
	        }
	
	        g.translate(-xLoc, -yLoc);
	        renderContext.applyShift(-xLoc, -yLoc);
    	}
      
        if (shouldDrawChildren()) {
        	super.draw(g, renderContext, bounds);
        }
    }
    
	protected boolean shouldDrawChildren() {
		return true;
	}

	public void release() {
		super.release();
		
		resizeImage = null;
		
		if (marker != null) {
			marker.hide();
			marker = null;
		}
	}

	public void onMouseClicked(MouseEvent e) {
	}

	public void onMouseDragged(MouseEvent e) {
		// Check if we are "marked" - and update the size of the marker...
		if (resizingHold == this && marker != null) {
			Dimension dimension = marker.onMouseDragged(e);
			width = (int)dimension.getWidth();
			height = (int)dimension.getHeight();
			WmiModel model = getModel();
			if (model != null && model.getDocument() != null) {
				WmiMathDocumentModel document = model.getDocument();
				// A read lock on the whole document is held across the constraint check and the
				// full document layout.
				WmiModelLock.readLock(document, true);
				try {
					// Only the width is clamped here; the height from the drag is kept.
					applySizeConstraint(false);
					marker.updateView(this);
					WmiCompositeView parent = getParentView();
					if (parent != null) {
						parent.invalidate(1);
					}
					
					WmiMathDocumentView docView = getDocumentView();
					if (docView != null) {
						docView.layoutView();
						docView.repaint();
						// Now that we have resized the paragraph, resync the position marker.
						WmiSelection selection = docView.getSelection();
						if (selection instanceof G2DSelection) {
							((G2DSelection)selection).resync();
						}
					}
				} catch (WmiNoReadAccessException e1) {
					WmiErrorLog.log(e1);
				} finally {
					WmiModelLock.readUnlock(document);
				}
			}
			
			e.consume();
		}
	}

	public void onMouseExited(MouseEvent e) {
		setCursor(null);
	}

	public void onMouseMoved(MouseEvent e) {
		Cursor cursor = null;
        if (marker != null) {
        	if (marker.isVisible() && !(getDocumentView() instanceof WmiPlayerWorksheetView)) {
        		cursor = marker.onMouseMoved(e);
        	}
        }
        if (cursor != null) {
			setCursor(cursor);
			e.consume();
		}
	}
	
	public void onMousePressed(MouseEvent e) {
		// Apparently, we're not being resized any longer...
		resizingHold = null;
		resizeImage = null;
		if (marker != null && marker.isVisible()) {
			if ((e.getModifiers() & InputEvent.BUTTON1_MASK) == 0) {
				// Only a left-click starts a resize
				return;
			}
			boolean isResizing = marker.onMousePressed(e);
			if (isResizing) {
				WmiMathDocumentView view = getDocumentView();
				// Later drag events are routed to this view until release.
				view.getMouseListener().setMouseDragView(this);
				resizingHold = this;
				// resizingHold is set first, then the snapshot is taken at the size before the
				// drag.
				createResizeImage();
				e.consume();
			}
		}
	}

	public void onMouseReleased(MouseEvent e) {
		if (resizingHold == this) {
			if (marker != null) {
				marker.onMouseReleased(e);
			}
			// The hold is cleared before the model is resized, so the next layout pass is no
			// longer skipped.
			resizingHold = null;
			resizeImage = null;
			// Update the model with the new size
			resizeModel(width, height, true);
			e.consume();
		}
	}
	
	protected Rectangle getCanvasBounds(){
		return this.getBounds();
	}
	
	/**
	 * Only the first canvas child is notified. Any later ones are ignored.
	 */
	protected void resizeCanvasIfNecessary(Rectangle oldBounds) {
		// canvases are always immediate children
		for (int i=0; i<getChildCount(); i++) {
			WmiView child = getChild(i);
			if (child instanceof G2DCanvasView) {
				G2DCanvasView canvas = (G2DCanvasView)child;
				canvas.notifyParentSizeChanged(oldBounds);
				break;
			}
		}
	}
	
	protected boolean requiresCanvasResizeCommit() {
		// Print views never commit canvas resizes.
		if (!((getDocumentView()).isPrintView())) {
			for (int i=0; i<getChildCount(); i++) {
				WmiView child = getChild(i);
				if (child instanceof G2DDefaultRootView && ((G2DDefaultRootView)child).requiresCommit())
					return true;
			}
		}
		return false;
	}
	
	protected void commitCanvasResize() throws WmiNoWriteAccessException, WmiNoUpdateAccessException{
		for (int i=0; i<getChildCount(); i++) {
			WmiView child = getChild(i);
			if (child instanceof G2DCanvasView) {
				G2DCanvasView canvas = (G2DCanvasView)child;
				canvas.commitPendingSizeChange();
				break;
			}
		}
	}

	public  void  setFocus(boolean b) {
		// Do nothing
	}

	public void setPositionMarker(int relativePoint) {
		WmiMathDocumentView mathDocumentView = getDocumentView();

		if (mathDocumentView != null) {
			// A new decorator is made only when this view's marker is not the document's current
			// position marker. Otherwise the existing marker's bounds are just refreshed.
			if (marker == null || !marker.equals(mathDocumentView.getPositionMarker())) {
				WmiResizeDecorator createdMarker = createResizeDecorator(mathDocumentView);

				if (createdMarker != null) {
					mathDocumentView.setPositionMarker(createdMarker);
					createdMarker.updateView(this);
					createdMarker.show();
					// Save the marker information...
					marker = createdMarker;

					// Make sure that this view is the focused view...
					mathDocumentView.setFocusedView(this);
				
				}
			} else if (marker != null) {
				marker.updateView(this);
			}
			mathDocumentView.repaint();
		} 
	}
	
    public void setMarker(WmiResizeDecorator marker) {
        this.marker = marker;
    }

	public void setUserResizable(boolean userResizable) {
		resizableByUser = userResizable;
	}
	
	protected abstract int getContentsVisibleHeight() throws WmiNoReadAccessException;
    
	protected abstract int getContentsVisibleWidth() throws WmiNoReadAccessException;

	protected int getContentsFullWidth() throws WmiNoReadAccessException {
		return getContentsVisibleWidth();
	}


	protected int getContentsFullHeight() throws WmiNoReadAccessException {
		return getContentsVisibleHeight();
	}
	
	protected abstract WmiResizeDecorator createResizeDecorator(WmiMathDocumentView mathDocumentView);
	
	public abstract void resizeModel(int newWidth, int newHeight, boolean delayed);

	public WmiPositionedView getChildView(Point p) {
		WmiMathDocumentView docView = getDocumentView();
		// A synthetic event at p, with this view as source, lets the resize-region test run as if
		// it were a real click.
		MouseEvent event = new MouseEvent(docView, 0, 0, 0,
				p.x, p.y, 1, false);
		event.setSource(this);
		WmiPositionedView child;
		if (marker != null && WmiEightPointResizer.isEventInResizeRegion(event)) {
			// The resize marker will process this mouse event, so we want to return null.
			child = null;
		} else {
			child = super.getChildView(p);
		}
		
		return child;
	}

	protected void drawFocusedGroup() {
		// we don't want a focus highlight here
		return;
	}

	/**
	 * Allows one outstanding CanvasUpdater per view. Access is synchronized because the check and
	 * the update are separate calls.
	 */
	private static class CanvasUpdateTracker {
		private CanvasUpdater pending = null;
		
		public boolean isUpdatePending() {
			boolean pendingUpdate = false;
			// if an update is in progress, we delay the request
			synchronized(this) {
				pendingUpdate = (pending != null);
			}
			return pendingUpdate;
		}
		
		public void trackUpdate(CanvasUpdater updater) {
			synchronized(this) {
				pending = updater;
			}
		}
		
		public void updateComplete(CanvasUpdater updater) {
			synchronized(this) {
				// Only the tracked updater can clear the slot, so a stale updater cannot release a
				// newer one.
				if (updater == pending)
					pending = null;
			}
		}
	}
	
	private class CanvasUpdater implements Runnable {
		boolean isFileLoading = false;
		public CanvasUpdater(boolean isLoading){
			super();
			isFileLoading = isLoading;
		}
		
		/**
		 * Runs on the event queue. It commits only when the write lock is obtained and an update
		 * lock can be taken. The update lock is released at once and serves only as a probe.
		 * Otherwise the updater requeues itself and stays pending, so layoutView queues no
		 * duplicate.
		 */
		public void run() {
			WmiModel model = WmiResizableContainerView.this.getModel();
			if (model == null) return;
			WmiMathDocumentModel docModel = model.getDocument();
			if (docModel == null) return;
			boolean complete = false;
			// wait until we can obtain a nonexclusive write lock
			if (WmiModelLock.writeLock(docModel, false)) {
				try {
					if (WmiModelLock.updateLock(docModel, false)) {
						WmiModelLock.updateUnlock(docModel);
						WmiResizableContainerView.this.commitCanvasResize();
						complete = true;
					} // else, later perhaps
				} catch (WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				} catch (WmiNoUpdateAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(docModel);
				}
			}
			if (complete)
				WmiResizableContainerView.this.updateTracker.updateComplete(this);
			else // schedule a later run 
				SwingUtilities.invokeLater(this);
			
			// File loading - mark the document as saved
			if (this.isFileLoading) {
				docModel.documentSaved();
			}
		}
	}
}
