package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * <code>WmiResizeDecorator</code> draws markers when an equation is 
 * selected. These markers indicate where the object can be resized and also
 * store the information to do the resize. There is also information that
 * is used to update the drawn markers.
 * <p>
 * <code>WmiResizeDecorator</code> is a class that is extended and 
 * encoded for each different type of resizable mathematical object. 
 */

public abstract class WmiResizeDecorator extends WmiBoundsMarker {
	
	// Hotspot names
	protected static final int HOTSPOT_NONE = 0;
	/**
	 * Any positive value is a hotspot. HOTSPOT_NONE (0) means the point is outside every handle.
	 */
	protected static final int HOTSPOT_NW = 1; // NW = North-West = top-left
	protected static final int HOTSPOT_N = 2; // etc...
	protected static final int HOTSPOT_NE = 3;
	protected static final int HOTSPOT_W = 4;
	protected static final int HOTSPOT_E = 5;
	protected static final int HOTSPOT_SW = 6;
	protected static final int HOTSPOT_S = 7;
	protected static final int HOTSPOT_SE = 8;
	
	// This is the minimum dimension that a resize marker can have,
	// so that an equation cannot shrink to an unworkable size
	private static final int MINIMUM_DIMENSION = 20;
	
	// Bounds and point are used to store information about an
	// equation when it is moved
	private Rectangle startBounds = null;
	/**
	 * Both values are in absolute document coordinates. They are set together on press and cleared
	 * on release. A null startBounds means no resize is in progress.
	 */
	private Point startPoint = null;
	// The current setting for alignment
	private Object parentAlignment = null;
	
	// The direction of the resize is stored with these booleans
	private boolean moveUp = false;
	private boolean moveDown = false;
	private boolean moveLeft = false;
	private boolean moveRight = false;
	
	/**
	 * Create a new marker for the specified view
	 * 
	 * @param view The view to draw the marker around
	 */
	protected WmiResizeDecorator(WmiMathDocumentView view) {
		super(view);
	}
    
	/**
	 * Resize the view, based on mouse interaction. If no resize is in
	 * progress, the mouse event is ignored. This calculates the new 
	 * dimension for a resize object, it does not actually change the 
	 * resize object.
	 * 
	 * @param e The mouse event causing the drag
	 * @return The new size
	 */
	public Dimension onMouseDragged(MouseEvent e) {
		// Calculate the point where the mouse event ocurred
		Point absolutePoint = WmiViewUtil.getAbsoluteOffset(getView());
		// The view's current absolute offset is added, so dx and dy stay correct even if layout
		// moves the view during the drag.
		final int x = absolutePoint.x + e.getX();
		final int y = absolutePoint.y + e.getY();
		
		// Initialize the bounds of the resized object before
		// the move process started
		Rectangle oldBnds = startBounds != null ? startBounds : getBounds();
		
		
		// This will hold the new width and height of the resized object
		int newWidth = oldBnds.width;
		int newHeight = oldBnds.height;
		
		if (startBounds != null) {
			int dx = x - startPoint.x;
			int dy = y - startPoint.y;
	
			if (moveUp) {
				// Dragging the top edge upward gives a negative dy, which grows the height. For
				// example, a dy of -30 on a height of 100 gives 130.
				newHeight -= dy;
			} else if (moveDown) {
				newHeight += dy;
			}
			if (moveLeft || moveRight) {
				// equals on the literal also handles a null alignment, which counts as not
				// centred.
				if ("centred".equals(parentAlignment)) {
					// If we are moving left or right, the parent object is horizontally centered, 
					// then we see twice the size change in the size of our object because the right  
					// and left ends are being moved simultaneously. That is, if I drag from the 
					// right side 100 pixels to the right, the left side is dragged with it by 100 
					// pixels.
					dx *= 2;
				}
				if (moveLeft) {
					newWidth -= dx;
				} else if (moveRight) {
					newWidth += dx;
				}
			}
	
			// Don't allow the equation to be too small to work with
			newWidth = Math.max(newWidth, MINIMUM_DIMENSION);
			newHeight = Math.max(newHeight, MINIMUM_DIMENSION);
			
			if (e.isShiftDown()) {
				// Edge and corner drags that move horizontally are width-driven. Only the N and S
				// handles are height-driven.
				boolean constrainWidth = (moveLeft || moveRight);
				Dimension scaled = constrainResize(startBounds, newWidth, newHeight, constrainWidth);
				newWidth = scaled.width;
				newHeight = scaled.height;
			}
		}		
		
		return new Dimension(newWidth, newHeight);
	}

	/**
	 * Get the Cursor that should be used for a mouse event.
	 * 
	 * @param e The mouse event.
	 * @return The Cursor, or null if one shouldn't be set.
	 */
	public Cursor onMouseMoved(MouseEvent e) {
		return getCursorForPoint(e.getX(), e.getY());
	}

	public Cursor getCursorForPoint(int x, int y) {
		int cursorType = Cursor.DEFAULT_CURSOR;
		// N and S share one vertical cursor, and E and W share one horizontal cursor. No hotspot
		// returns null, so the caller leaves the cursor alone.
		switch(selectedHotspot(x, y, getBounds())) {
			case HOTSPOT_N:
			case HOTSPOT_S:
				cursorType = Cursor.N_RESIZE_CURSOR;
				break;
			case HOTSPOT_E:
			case HOTSPOT_W:
				cursorType = Cursor.E_RESIZE_CURSOR;
				break;
			case HOTSPOT_NW:
				cursorType = Cursor.NW_RESIZE_CURSOR;
				break;
			case HOTSPOT_NE:
				cursorType = Cursor.NE_RESIZE_CURSOR;
				break;
			case HOTSPOT_SE:
				cursorType = Cursor.SE_RESIZE_CURSOR;
				break;
			case HOTSPOT_SW:
				cursorType = Cursor.SW_RESIZE_CURSOR;
				break;
		}
		
		if (cursorType == Cursor.DEFAULT_CURSOR) {
			return null;
		} else {
			return Cursor.getPredefinedCursor(cursorType);
		}
	}
	
	/**
	 * Process a button press on the resize marker. This indicates
	 * that a resize operation has been started. The information about
	 * the view is retrieved so that the size of the object can be
	 * modified.
	 * 
	 * @param e A mouse event
	 * 
	 * @return True if the resize was started, false otherwise
	 */
	public boolean onMousePressed(MouseEvent e) {
		final int x = e.getX();
		final int y = e.getY();
		
		boolean startedResize = false;
		Rectangle bnds = getBounds();

		final int hotspot = selectedHotspot(x, y, bnds);
		if (hotspot > 0) {
			// Indicate the direction of movement
			moveLeft = hotspot == HOTSPOT_NW 
						   || hotspot == HOTSPOT_W 
						   || hotspot == HOTSPOT_SW;
			moveRight = hotspot == HOTSPOT_NE 
							|| hotspot == HOTSPOT_E 
							|| hotspot == HOTSPOT_SE;
			moveUp = hotspot == HOTSPOT_NW 
						|| hotspot == HOTSPOT_N 
						|| hotspot == HOTSPOT_NE;
			moveDown = hotspot == HOTSPOT_SW 
						|| hotspot == HOTSPOT_S 
						|| hotspot == HOTSPOT_SE;
			
			// Store information about where we are starting from, with regard
			// to a resize
			Point p = WmiViewUtil.getAbsoluteOffset(getView());
			// Stores the absolute origin and the size at press time. Shift-constrained resizes
			// keep this aspect ratio.
			startBounds = new Rectangle(p.x, p.y, bnds.width, bnds.height);
			startPoint = new Point(p.x + e.getX(), p.y + e.getY());
			// Alignment is read once at press and reused for the whole drag.
			parentAlignment = getAlignment();
			
			startedResize = true;
		}	
		
		return startedResize;
	}
	
	/**
	 * Process a button release. If a resize was occurring, the 
	 * resize will no longer occur.
	 * 
	 * @param e A mouse event
	 */
	public void onMouseReleased(MouseEvent e) {
		startBounds = null;
		startPoint = null;
		parentAlignment = null;
	}
	
	/**
	 * Hides this marker and removes it from the view
	 * that it decorates
	 */
	public void hide() {
		WmiPositionedView view = getView();
		// The view's marker reference is dropped before hiding, so the view stops routing events
		// to this marker.
		if (view instanceof WmiResizableContainerView) {
			((WmiResizableContainerView)view).setMarker(null);
		}
		super.hide();
	}
	
	public void show() {
		super.show();
		WmiPositionedView view = getView();
		if (view instanceof WmiResizableContainerView) {
			((WmiResizableContainerView)view).setMarker(this);
		}
	}

	
	// Determines which hotspot was selected by the mouse event
	// This method is implemented in the concrete subclasses, the
	// result is defined in the abstract class
	protected abstract int selectedHotspot(int x, int y, Rectangle bnds);
	
	/**
	 * Returns null when there is no paragraph ancestor, the read lock is not obtained, or the read
	 * fails.
	 */
	private Object getAlignment() {
		WmiParagraphView par = (WmiParagraphView)WmiViewSearcher.findFirstAncestor(
				getView(), WmiViewSearcher.matchViewClass(WmiParagraphView.class));
		Object retval = null;
		if (par != null) {
			WmiModel model = getView().getModel();
			if (WmiModelLock.readLock(model, true)) {
				try {
					retval = par.getAttribute("alignment");
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(model);
				}
			}
		}
		
		return retval;
	}
	
	private static Dimension constrainResize(Rectangle original, int newWidth, int newHeight, boolean constrainWidth) {
		// The aspect ratio comes from the press-time size, and results are truncated. For example,
		// for 200x100 (aspect 2), a width of 300 gives a height of 150, and a height of 80 gives a
		// width of 160.
		float aspect = (float)original.width / (float)original.height;
		
		if (constrainWidth) {
			newHeight = (int)((float)newWidth / aspect);
		} else {
			newWidth = (int)((float)newHeight * aspect);
		}
		
		return new Dimension(newWidth, newHeight);
	}
}
