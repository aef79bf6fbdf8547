package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * Base class for all drawing tools. Defines the common interface that tools must implement to interact
 * reasonably with other parts of the drawing library. 
 */
public abstract class G2DDrawingTool implements WmiController {

    /**
     * Resources for drawing tools should be stored here (inside the jar).
     */
    public static final String RESOURCES = "com/tallezo/mathdoc/controller/graphics2d/resources/G2D";

    private static boolean DEBUG_CURSOR=false;
    

    private WmiResourcePackage resources;

    /**
     * The context in which the tool operates. Provides basic information about the document that contains
     * the drawing and a mechanism for changing which tool is active.      
     */
    private G2DDrawingContext context;
    
    /**
     * The cursor to display whenever the mouse is hovering over the canvas.
     */
    private Cursor cursor;
    
    /**
     * Most recent mouse move event seen by the tool.
     */
    private MouseEvent lastMouseEvent;
	
    /**
     * Construct a drawing tool for the specified drawing context.
     * @param context -- the drawing context (provides information about the document being drawn
     * within and the active tool).
     */
    protected G2DDrawingTool(G2DDrawingContext context) {
        this.context = context;
    }

    /**
     * Returns the drawing context for this tool. The information stored here is two-fold. First, it
     * provides information about the document being drawn within. Second, it controls which tool
     * receives GUI events.
     * @return the drawing context for this tool.
     */
    protected G2DDrawingContext getDrawingContext() {
        return context;
    }
    
    /**
     * Returns an interface for drawing tool related information and requests (e.g. which tool
     * to activate).  
     * @return the tool context for this tool.
     */
    protected G2DToolContext getToolContext() {
    	return context.getToolContext();
    }
    
    /**
     * Returns the last mouse event, see lastMouseEvent declaration for details.
     * @return the most recent mouse event.
     */
    protected MouseEvent getLastMouseEvent() {
    	return lastMouseEvent;
    }
    
    /**
     * Sets the cursor for the tool, to override the default cursor that is created in createCursor.
     * In other words, when the tool is asked for its cursor it first checks to see if one has been
     * set. If one has it returns it, if not it calls createCursor to create a default one and
     * returns it.
     * @param cursor -- the new cursor for the tool.
     */
    public void setCursor(Cursor cursor) {
    	if(DEBUG_CURSOR) {
    		WmiConsoleLog.info("set drawing cursor to "+cursor);
    	}
    	this.cursor = cursor;
    }
    
    /**
     * Returns the cursor to display while the tool is active. The default implementation
     * returns the cursor set via setCursor, or if one isn't set it creates one by calling
     * createCursor and returns that.
     * @return the cursor to display while the tool is active.
     */
	public Cursor getCursor() {
    	// The cursor is created lazily under a read lock. If the lock is not granted, the field
    	// stays null, null is returned, and the next call tries again.
    	if(cursor==null) {
    		WmiMathDocumentModel document = context.getDocument();
    		if (WmiModelLock.readLock(document, false)) {
    			try {
    				cursor = createCursor();
    			} catch (WmiNoReadAccessException e) {
    	            WmiErrorLog.log(e);
    			} finally {
    				WmiModelLock.readUnlock(document);
    			}
    		}
    	}
        return cursor;
    }

    /**
     * Detects whether magnetism is turned on for the document containing the drawing.
     * @return true if the drawing context's document is configured so the drawing
     * is 'magnetic' (allows grid snapping), false otherwise.
     */
    public boolean snapsToGrid() {
        return this.context.snapsToGrid();
    }
    
    /**
     * Returns the size of grid spacing to use when manipulating gridded drawings
     * (all locations/sizes are some multiple of this size). 
     * @see snapsToGrid
     * @return the grid spacing.
     */
    public int getGridSize() {
    	return this.context.getGridSize();
    }
    
    /**
     * Repositions a point with respect to the grid if the drawing snaps to the grid. Changes
     * mouseEvent so it's coordinates are an integral multiple of the grid spacing. 
     * @param mouseEvent -- mouse event that triggered the event. Coordinates are inherited from this
     * and updated if needed.
     */
    protected void snapToIfNecessary(MouseEvent mouseEvent) {
    	if (snapsToGrid()) {
    		// The event is shifted in place by the difference to the snapped value, so everything
    		// that reads this event afterwards sees grid coordinates.
    		mouseEvent.translatePoint(snapTo(mouseEvent.getX()) - mouseEvent.getX(), 
    				snapTo(mouseEvent.getY()) - mouseEvent.getY());
    	}
    }
    
    /**
     * Converts a value (in devices units) to an integral multiple of the grid spacing. Return
     * values are in device units. 
     * @see snapToIfNecessary
     * @param value -- to round to the nearest multiple of the grid spacing.
     * @return the nearest multiple of the grid spacing to value (in device units).
     */
    public int snapTo(float value) {
    	int gridSize = getGridSize();
    	// Math.round rounds halves up. With grid 10: 14 gives 10, 15 gives 20, and -15 gives -10.
    	return Math.round(value / gridSize) * gridSize;
    }

    /**
     * Returns the signum function applied to a specified value. See Math.signum().
     * @see Math.signum()
     * @param value -- the input value.
     * @return the signum of value..
     */
    static private float signum(float value) {
		// Unlike Math.signum, NaN falls to the last branch and gives 0.
		if(value > 0) {
			return 1.0f;
		} else if(value < 0) {
			return -1.0f;
		} else {
			return 0.0f;
		}
    }
    
    /**
     * Given a mouse position and a point representing the location of the end points of some
     * line, where only lines that are horizontal, vertical or have a slope of 1 or -1 are allowed,
     * returns the constrained end point. 
     * @param mouseLocation -- the mouse location. This is used to determine the 'closest'
     * constrained end point.
     * @param constrainedPoint when it's input the x and y value must match that at one
     * of the line's end points, which value must be matched depends on whether the line is
     * horizontal or vertical. When it's output, this point has the location of the constrained
     * end point.
     * @param anchorX -- x location of the anchor point.
     * @param anchorY -- y location of the anchor point.
     * @return the constrained end point.
     */
    static public Point2D getConstrainedLocation(Point2D mouseLocation, Point2D constrainedPoint, float anchorX, float anchorY) {
    	// With no point supplied, a new Point2D.Float at (0,0) serves as the current end point and
    	// holds the result.
    	if(constrainedPoint==null) {
    		constrainedPoint = new Point2D.Float();
    	}
    	float mouseX = (float)mouseLocation.getX();
    	float mouseY = (float)mouseLocation.getY();
    	float endPointX = (float)constrainedPoint.getX();
    	float endPointY = (float)constrainedPoint.getY();
		// The signs of the current end point relative to the anchor pick the diagonal's quadrant.
		// A zero sign collapses that axis of the diagonal onto the anchor.
		float xSign = signum(endPointX - anchorX);
		float ySign = signum(endPointY - anchorY);
		// The diagonal end point is offset by maxDistance on both axes, so it lies sqrt(2) times
		// the mouse distance from the anchor. For example, anchor (0,0), mouse (3,4) and end point
		// in the (+,+) quadrant give maxDistance 5 and a diagonal point of (5,5).
		float maxDistance = (float)mouseLocation.distance(anchorX, anchorY);
		float dx = mouseX - anchorX;
		float dy = mouseY - anchorY;
		
    	// Distances are squared perpendicular distances from the mouse
    	// to the infinite horizontal, vertical and diagonal lines through the anchor. Doubling the
    	// offsets only fixes each line's direction, since ptLineDistSq measures to the whole line.
    	double horizontalDistance = Line2D.ptLineDistSq(anchorX, anchorY, anchorX + 2*(dx),anchorY,mouseX,mouseY);
    	double verticalDistance = Line2D.ptLineDistSq(anchorX,anchorY,anchorX,anchorY + 2*(dy),mouseX,mouseY);
    	double diagonalDistance = Line2D.ptLineDistSq(anchorX,anchorY,anchorX+2*xSign*maxDistance,anchorY+2*ySign*maxDistance,mouseX,mouseY);
    	
    	// A tie between horizontal and vertical falls through to the diagonal branch. A tie with
    	// the diagonal goes to the horizontal or vertical branch.
    	if (horizontalDistance<verticalDistance && horizontalDistance<=diagonalDistance) {
    		// Horizontal keeps the mouse's x offset and pins y to the anchor. The vertical branch
    		// does the reverse.
    		constrainedPoint.setLocation(anchorX + (dx),anchorY);
    	} else if (verticalDistance<horizontalDistance && verticalDistance<=diagonalDistance) {
    		constrainedPoint.setLocation(anchorX,anchorY + (dy));
    	} else {
    		constrainedPoint.setLocation(anchorX + xSign*maxDistance,anchorY + ySign*maxDistance);
    	}
    	
    	return constrainedPoint;
    }

    //===========================================================================
    // WmiController interface
    //===========================================================================
 
    /**
     * By default all drawing tools ignore key events. This method should be overridden to 
     * change this behaviour.
     * @return null (nothing). 
     */
    @Override
    public KeyListener getKeyListener() {
        return null;
    }

    /**
     * By default all drawing tools ignore mouse events. This method should be overridden to 
     * change this behaviour.
     * @return null (nothing). 
     */
    @Override
    public MouseListener getMouseListener() {
        return null;
    }

    /**
     * By default all drawing tools ignore mouse events. This method should be overridden to 
     * change this behaviour.
     * @return null (nothing). 
     */
    @Override
    public MouseMotionListener getMouseMotionListener() {
        return null;
    }

    /**
     * By default all drawing tools ignore mouse wheel events. This method should be overridden to 
     * change this behaviour.
     * @return null (nothing). 
     */
    @Override
    public MouseWheelListener getMouseWheelListener() {
        return null;
    }    
    
    /**
     * Returns a set specifying the visual attributes (fill, outline, stroke style) of a drawing
     * being created with this tool.
     * @return a set of attributes that define the visual style of a new drawing entity.
     */
    public G2DAttributeSet getAttributes() throws WmiNoReadAccessException {
        // Besides simply returning the model's active attributes, we need to
    	// 1. Validate the attributes (maybe the first drawing in a document 
    	//    didn't specify an outline)
    	// 2. Make a copy, so if any other part of the code changes the attributes
    	//    supplied by the model, it doesn't impact this tool's attributes.
        G2DAttributeSet attributes = 
        	(G2DAttributeSet)this.getDrawingContext().getDocument().getActiveDrawingAttributes().copyAttributes();
        // A black outline is added only when both outline and fill are null, so a fill-only style
        // stays unoutlined.
        if (attributes.getOutline() == null && attributes.getFill() == null) {
            // make the default outline black if neither an outline nor a fill is defined
            attributes.setOutline(G2DPaintValue.createFlatColorPaintValue(Color.BLACK.getRGB()));
        }
        
        return attributes;
    }
    
    /**
     * Captures mouse input for the drawing by diverting subsequent mouse events 
     * (specifically mouse moves and releases) to the drawing regardless of whether
     * they received it.
     * @param drawingView -- the view to receive the mouse events.
     */
    protected void captureMouse(WmiView drawingView) {
        WmiMathDocumentMouseListener mouseListener = 
            drawingView.getDocumentView().getMouseListener();
        // Moves as well as drags go to drawingView, so it keeps receiving them while the pointer
        // is outside it.
        mouseListener.setMouseDragView(drawingView);
        mouseListener.setDragViewToReceiveMove(true);
        // Tell the tool context that the mouse is captured until it is released.
        this.getToolContext().notifyToolCapturedMouse(true);
    }
    
    /**
     * Removes any capture on mouse input that was associated with a drawing view.
     * @param drawingView
     */
    protected void releaseMouse(WmiView drawingView) {
        WmiMathDocumentMouseListener mouseListener = 
            drawingView.getDocumentView().getMouseListener();
        // Only the routing of moves to the drag view is switched off here. The drag view set in
        // captureMouse is left in place.
        mouseListener.setDragViewToReceiveMove(false);
        this.getToolContext().notifyToolCapturedMouse(false);
    }
    
    /**
     * Searches backwards from the specified mouse event. If the mouse event originated from a canvas
     * view, that canvas view is returned. Otherwise null is returned.
     * @param mouseEvent -- the mouse event encapsulates most of the information needed to locate
     * the corresponding canvas.
     * @return the canvas view if there is one, null otherwise.
     */
	protected WmiPositionedView getCanvasView(MouseEvent mouseEvent) {
		// The event source must be a WmiView, otherwise this cast throws ClassCastException.
		WmiView eventView = (WmiView)mouseEvent.getSource();
		return this.context.getCanvasView(eventView);
	}
    
    /**
     * Part of the drawing tool lifecycle. This method is invoked
     * when the drawing tool is going to be unloaded so it's last
     * chance to clean up before it is.
     */
    public abstract void notifyToolLostFocus() throws WmiNoWriteAccessException;
     
    
    /**
     * Creates a new cursor for the tool. The Cursor is the one displayed while the
     * drawing tool is in use.
     * @return a new cursor for the tool, or null if no cursor is supported.
     */
    public abstract Cursor createCursor() throws WmiNoReadAccessException;
    
    /**
     * Based on the source of the mouse event sets the tool's cursor on the document view,
     * creating the cursor first if none is set yet.
     * @param mouseEvent -- the mouse event.
     */
    protected void updateCursorOnMouseEvent(MouseEvent mouseEvent) {
    	// Same lazy creation as getCursor, but the document comes from the event's view and the
    	// lock is requested with a different flag.
    	if(cursor==null) {
    		WmiMathDocumentModel document = ((WmiView)mouseEvent.getSource()).getModel().getDocument();
    		if (WmiModelLock.readLock(document, true)) {
    			try {
    				cursor = createCursor();
    			} catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
    			} finally {
    				WmiModelLock.readUnlock(document);
    			}
    		}
    	}
    	// If no cursor could be created, the document view keeps its current cursor.
    	if(cursor!=null) {
    		WmiMathDocumentView documentView=((WmiView)mouseEvent.getSource()).getDocumentView();
    		if (DEBUG_CURSOR) {
    			WmiConsoleLog.info("updating document cursor to "+cursor);
    		}
    		documentView.setCursor(cursor);
    	}
    }
    
    /**
     * Returns the resource search location for this tool. This method can
     * be overridden to provide tool-specific resources. The default 
     * implementation returns the RESOURCES location. 
     * 
     * @return the search path for use in locating resources for this tool.
     */
    protected String getResourceLocation() {
        return RESOURCES;
    }
    
    
    /**
     * Converts a resource key into a resource value. The mapping applies to resources specified
     * at the location returned by getResourceLocation.
     * @param key -- the resource key (property name).
     * @return the resource value for the specified key.
     */
    public String mapResource(String key) {
        // The package is looked up once, on first use, from getResourceLocation. An override must
        // return the same location every time, because later calls reuse the cached package.
        if (resources == null) {
            resources = WmiResourcePackage.getResourcePackage(this.getResourceLocation());
        }
        return resources.getStringForKey(key);
    }
    
    /**
     * Basic mouse motion listener that sets the document's cursor to the tool's cursor.
     */
    protected class DrawingToolMotionListener extends MouseMotionAdapter {
        
        /**
         * Set the mouse cursor to the correct shape, remember the event and consume it.
         * @param e -- a mouse event.
         */
        @Override
        public void mouseMoved(MouseEvent e) {
            updateCursorOnMouseEvent(e);
            
            Object source = e.getSource();
            Component component = null;
            if(source instanceof Component) {
            	component = (Component)source;
            } else if (source instanceof WmiView) {
            	component = ((WmiView)source).getDocumentView();
            }
            // A copy is stored so later in-place changes to e, such as snapping, do not alter it.
            // A WmiView source is replaced by its document view so the copy has a Component
            // source. If the source is neither, the source is null and MouseEvent's constructor
            // throws IllegalArgumentException.
            lastMouseEvent = 
            	new MouseEvent(component, e.getID(), e.getWhen(), e.getModifiers(), 
            		e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger(), e.getButton());
            e.consume();
        }
    }

    /**
     * Basic mouse listener that sets the document's cursor to the tool's cursor.
     */
    protected class DrawingToolMouseListener extends MouseAdapter {

        /**
         * Set the mouse cursor to the correct shape and consume the event.
         * @param e -- a mouse event.
         */
        @Override
        public void mouseEntered(MouseEvent e) {
            updateCursorOnMouseEvent(e);
            e.consume();
        }
        
        /**
         * The default implementation captures the mouse on the view associated with the
         * event that is consistent with the drawing area.
         * @param e -- a mouse event.
         */
        @Override
        public void mousePressed(MouseEvent e) {
            updateCursorOnMouseEvent(e);
        	
            WmiPositionedView canvas = getCanvasView(e);
            if (canvas != null) {
            	// If there's a canvas view under the mouse event, start capturing mouse
            	captureMouse(canvas);
            	
            	// Reset the position marker unless it already lies within the child view
            	// under the mouse
            	boolean clearAnchor = true;
            	WmiMathDocumentView documentView = canvas.getDocumentView();
            	// The marker is kept only when its view is the child under the mouse or one of
            	// that child's descendants. This is found by walking up the parent chain from the
            	// marker's view.
            	WmiPositionMarker marker = documentView != null ? 
        		    documentView.getPositionMarker() : null;
                WmiPositionedView child = canvas.getChildView(e.getPoint());
        		if (marker != null && child != null) {
        			WmiView current = marker.getView();
        			while (current != null) {
        				if (current == child) {
        					clearAnchor = false;
        					break;
        				}
        				current = current.getParentView();
        			}
        		}
            	
        		if (clearAnchor) {
            		// Resets the canvas position marker to offset 0.
            		canvas.setPositionMarker(0);
            	}
            }
        }
        
        /**
         * The default implementation releases the mouse listener for the event view (if any). 
         * @param e -- a mouse event.
         */
        @Override
        public void mouseReleased(MouseEvent e) {
        	// The tool context is told the capture has ended even when no canvas is found. When a
        	// canvas is found, releaseMouse sends the same notice again.
        	getToolContext().notifyToolCapturedMouse(false);
            WmiPositionedView canvas = getCanvasView(e);
            if (canvas != null) {
                releaseMouse(canvas);
            }
        }
        
        @Override
        public void mouseClicked(MouseEvent e) {
            // Clicks are consumed so they do not reach other listeners.
            e.consume();
        }
        
    }
    
}
