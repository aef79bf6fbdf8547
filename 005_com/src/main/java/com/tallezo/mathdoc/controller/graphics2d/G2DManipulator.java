package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DBoundaryView;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DBoundsHotspot;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompoundHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DHotspot;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DLineHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DNodeHotspot;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;
import com.tallezo.util.GeometryUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;

/**
 * An object that uses a G2DViewHighlighter instance
 * and provides user interface and manipulation logic
 * for the views it observes.
 *
 * Its use is generic for any type of view it observes.
 * It can be used for scaling the bounds of view,
 * altering the spatial state of a view,
 * or manipulating individual scale points (nodes) of a view.
 *
 * It maintains a G2DViewHighlighter object that can be changed
 * to a different target so that it can be used to manipulate
 * different views using the same interface.
 *
 */
public class G2DManipulator implements MouseListener, MouseMotionListener
{
    /**
     *  Key suffix to identify undo-operations that perform a translate action
     */
    public static final String TRANSLATE_UNDO_KEY = "Translate_edit";

    /**
     * Key suffix to identify undo-operations that perform scale action
     */
    public static final String SCALE_UNDO_KEY = "Scale_edit";

    /**
     * Key suffix to identify undo-operations that perform a rotate action
     */
    public static final String ROTATE_UNDO_KEY = "Rotate_edit";

    /**
     * Key suffix to identify undo-operations that perform a node-edit action
     */
    public static final String NODE_EDIT_UNDO_KEY = "Node_edit";

    /**
     * Indicates that this manipulator has no operation assigned to it yet.
     * This may be the default state when there is no G2DHotspot
     * at the current mouse location,
     * or the mousePressed event has
     * not yet been received and has not established the appropriate
     * operation.
     */
    protected static final int NO_OP = 0;

    /**
     * Indicates that this manipulator represents an operation
     * that is translating the resizer.
     */
    protected static final int TRANSLATE_OP = 1;

    /**
     * Indicates that this manipulator repreesents an operation
     * that is scaling the resizer.
     */
    protected static final int SCALE_OP = 2;

    /**
     * Indicates that this manipulator represents an operation
     * that is rotating the resizer.
     */
    protected static final int ROTATE_OP = 3;

    /**
     * Indicates that this manipulator represents an operation
     * that is editing a data point in the resizer.
     */
    protected static final int NODE_EDIT_OP = 4;


    /**
     * Cursor names for the N, NE, E, SE, S, SW, W, and NW directions
     */
    private static final String[] CURSOR_NAMES =
    {
        "N", "NE", "E", "SE", "S", "SW", "W", "NW",
    };


    /**
     * Indicates cursor for North
     */
    private static final int CURSOR_N  = 0;


    /**
     * Indicates cursor for North-East
     */
    private static final int CURSOR_NE = 1;


    /**
     * Indicates cursor for East
     */
    private static final int CURSOR_E  = 2;


    /**
     * Indicates cursor for South-East
     */
    private static final int CURSOR_SE = 3;


    /**
     * Indicates cursor for South
     */
    private static final int CURSOR_S  = 4;


    /**
     * Indicates cursor for South-West
     */
    private static final int CURSOR_SW = 5;


    /**
     * Indicates cursor for West
     */
    private static final int CURSOR_W  = 6;


    /**
     * Indicates cursor for North-West
     */
    private static final int CURSOR_NW = 7;


    /**
     * Sector boundaries at odd multiples of PI/8 (22.5, 67.5, ... 337.5 degrees), measured
     * counter-clockwise from east with y pointing up. mouseMoved shifts each boundary by PI/16
     * before comparing.
     */
    private static final double [] DIVISIONS =
    {
        Math.PI / 8.0,
        3.0 * (Math.PI / 8.0),
        5.0 * (Math.PI / 8.0),
        7.0 * (Math.PI / 8.0),
        9.0 * (Math.PI / 8.0),
        11.0 * (Math.PI / 8.0),
        13.0 * (Math.PI / 8.0),
        15.0 * (Math.PI / 8.0),
    };


    /**
     * Loaded cursors for the ROTATE_N, ROTATE_NE, ROTATE_E, ROTATE_SE, ROTATE_S, ROTATE_SW, ROTATE_W,
     * and ROTATE_NW cursors
     */
    private static Cursor[] ROTATE_CURSORS = new Cursor[8];

    /**
     * Every slot must start as null: getRotateCursor treats null as a cursor not yet loaded.
     */
    static
    {
        Arrays.fill(ROTATE_CURSORS, null);
    }

    /**
     * Cursors for the N, NE, E, SE, S, SW, W, and NW directions
     */
    private static int[] RESIZE_CURSORS = {
        Cursor.N_RESIZE_CURSOR,
        Cursor.NE_RESIZE_CURSOR,
        Cursor.E_RESIZE_CURSOR,
        Cursor.SE_RESIZE_CURSOR,
        Cursor.S_RESIZE_CURSOR,
        Cursor.SW_RESIZE_CURSOR,
        Cursor.W_RESIZE_CURSOR,
        Cursor.NW_RESIZE_CURSOR,
    };


    /**
     * Indicates whether compound selection is applied to the currently selected views
     */
    protected boolean isCompoundSelection = false;

    /**
     * The spatial state that is managed and manipulated
     * by this manipulator.  This is a deep clone of the 
     * resizer's initial spatial state, and will eventually
     * become the spatial state assigned to the resizer
     * by this manipulator.
     */
    protected G2DSpatialState spatial;

    /**
     * The G2DViewHighlighter that interacts with the view model
     * and allows for visual feedback for this manipulator.
     */
    protected G2DViewHighlighter resizer;

    /**
     * The tool to which this object belongs.
     */
    private final G2DDrawingTool tool;

    /**
     * The current extents of the resizer being managed.
     * The state of this rectangle may change while dragging
     * to provide visual feedback, and will eventually become
     * the bounds of the resizer the actual resizer is
     * changed.
     */
    protected Rectangle2D bounds;

    /**
     * If the mouse was pressed on a hostspot, this is the hotspot that
     * was clicked.  Note that this variable is only valid during the
     * life of a single drag.
     */
    private G2DHotspot hotspot = null;

    /**
     * A flag denoting whether or not the manipulator is in a drag state.
     * The drag state is special, because it is started when one of the
     * observed views is clicked.  Note that this variable is
     * only valid during the life of a single drag.
     */
    private boolean drag = false;


    /**
     * The point of the last mouse press or drag event.
     */
    private Point lastMousePoint = null;

    /**
     * The point of the mouse when it started a drag operation.  This
     * will be null if the mouse has not been pressed.
     */
    protected Point mouseDownPoint = null;

    /**
     * A clone of the view's bounds at the time of the mouse down event.
     * It should be considered to be immutable.
     */
    protected Rectangle2D boundsAtMouseDown = null;

    /**
     * A flag denoting whether or not this manipulator will
     * create a view as opposed to modifying an existing view's
     * bounds, spatial state, or nodes.
     */
    protected final boolean create;

    /**
     * A flag to keep track of whether the state of the observed
     * views been modified.
     */
    private boolean modified;

    /**
     * The current operation represented by this manipulator.
     * For G2DHotspots belonging to a view, this value is set when
     * the mousePressed method is invoked.
     */
    protected int operation = NO_OP;

    /**
     * The localized string to be added to the update method of the document
     * to signify undo operations
     */
    private String localizedUndoString = null;

    /**
     * A flag for whether translation should be constrained to horizontal or
     * vertical motion.
     */
    private boolean constrainMovement = false;

    /**
     * A flag for whether the aspect (ratio between width and height) of the 
     * view should remain the same when resized.
     */
    protected boolean constrainScaling = false;
    
    /**
     * A flag for whether scaling should occur around the center of the view.
     */
    private boolean scaleFromCenter = false;
    
    /**
     * Creates a new manipulator for the given highlighter,
     * using the specified tool.
     *
     * @param resizer The highlighter that will used to
     *  display the feedback of this manipulator.
     * @param tool The tool to which this manipulator belongs.
     *
     * @throws WmiNoReadAccessException If read access could not be obtained.
     *
     * @see G2DViewHighlighter
     * @see G2DDrawingTool
     */
    public G2DManipulator(G2DViewHighlighter resizer, G2DDrawingTool tool) throws WmiNoReadAccessException
    {
        this(resizer, tool, false, null);
    }

    /**
     * Creates a new manipulator for the given highlighter,
     * using the specified tool.
     *
     * @param resize  The highlighter that will used to
     *  display the feedback of this manipulator.
     * @param tool  The tool to which this manipulator belongs.
     * @param create  A flag denoting whether this manipulator is concerned
     *  with creating views or manipulating existing views.
     * @param localizedUndoString The localized string to add to the
     *  document update method to signify undo operations.
     *
     * @throws WmiNoReadAccessException If read access could not be obtained.
     *
     * @see G2DViewHighlighter
     * @see G2DDrawingTool
     */
    public G2DManipulator(G2DViewHighlighter resize, G2DDrawingTool tool, boolean create, String localizedUndoString) throws WmiNoReadAccessException
    {
        this.setViewHighlighter(resize);
        this.tool = tool;
        this.create = create;
        this.localizedUndoString = localizedUndoString;
        
        // A compound highlighter gets its bound hotspots hidden, and mouseMoved then shows only
        // move or default cursors.
        if (resize instanceof G2DCompoundHighlighter) {
            ((G2DCompoundHighlighter)resize).setBoundHotspotsVisible(false);
            isCompoundSelection = true;
        } else {
            isCompoundSelection = false;
        }
    }

    /**
     * Specifies a new view highlighter that this manipulator will observe 
     * and manipulate.
     * 
     * @param highlighter The new highlighter to change to
     */
    public void setViewHighlighter(G2DViewHighlighter highlighter) {
        this.resizer = highlighter;
        // The manipulator starts from its own instance of the spatial state; the highlighter sees
        // changes only when they are passed back with setSpatialState.
        spatial = new G2DSpatialState(highlighter.getSpatialState());
        this.bounds = copyResizerBounds();
    }

    /**
     * Clones the resizer's new bounds and makes them immutable.  Specifically,
     * this calls the resizer's <code>getCanvasBounds</code> method,
     * and then makes an immutable copy of this object and returns that
     * object.
     *
     * @return  The immutable clone of the resizer's bounds.
     *
     * @see G2DViewHighlighter#getCanvasBounds()
     */
    private Rectangle2D copyResizerBounds()
    {
        return GeometryUtil.createImmutableRectangle(resizer.getCanvasBounds());
    }

    /**
     * Changes the manipulator's resizer's bounds.
     * The new values of the bounds are not applied to the
     * user view, but are instead set in the resizer
     * so that feedback is provided to the user.
     * If a mouse event is given, the bounds may be snapped to the grid.
     * The manipulator's bounds are then refreshed from the resizer.
     */
    protected void updateBounds(MouseEvent me, double x, double y, double w, double h)
    {
        Rectangle2D newBounds = new Rectangle2D.Double(x, y, w, h);
        if (me != null) {
            newBounds = getBoundsSnapIfNecessary(me, newBounds);
        }
        resizer.setCanvasBounds(newBounds);
        // Bounds are read back from the resizer rather than kept from newBounds, so any adjustment
        // the resizer applies is reflected.
        this.bounds = copyResizerBounds();
    }

    /**
     * Get a copy of the Rectangle2D with coordinates snapped to the grid if necessary.
     */
    private Rectangle2D getBoundsSnapIfNecessary(MouseEvent me, Rectangle2D rect) {
        // Works on a copy so the caller's rectangle is never changed.
        rect = (Rectangle2D)rect.clone();
        if (isSnapToGridEnabled()) {
            Object eventSource = me.getSource();
            if (eventSource instanceof G2DAbstractCanvasView) {
                G2DAbstractCanvasView creationCanvas = (G2DAbstractCanvasView)eventSource;
                WmiMathDocumentView documentView = creationCanvas.getDocumentView();
                WmiSelection selection = documentView.getSelection();
                boolean singleView = false;
                if (selection instanceof G2DSelection) {
                    singleView = ((G2DSelection)selection).getViewCount() == 1;
                }
                G2DAbstractCanvasView.GridProperties gridProperties = documentView.getGridProperties();
                // Snapping applies only when the event comes from a canvas view and exactly one
                // view is selected; otherwise the copy is returned unchanged.
                if (singleView && gridProperties != null) {
                    // Snap the centre of the rect to the grid. For general rectangles this is
                    // only an approximation of snapping the rectangle itself.
                    gridProperties.snapCentreToGrid(rect);
                }
            }
        }
        return rect;
    }

    /**
     * Check whether snap to grid is enabled
     */
    protected boolean isSnapToGridEnabled() {
        return G2DPinTool.isSnapToGridEnabled();
    }

    /**
     * Centers the origin of the resizer with its world bounds.  This
     * is performed directly on the resizer, and the manipulator's
     * spatial state is then taken from the resizer.
     *
     * @see #centerOriginInModelBounds() 
     */
    private void centerOriginInWorldBounds()
    {
        resizer.centerInWorldBounds();
        spatial = resizer.getSpatialState();
    }

    /**
     * Centers the origin of the resizer's spatial state.  This
     * is performed directly on the resizer, and the manipulator's 
     * bounds and spatial state are then taken from the resizer.
     *
     * @see #centerOriginInWorldBounds()  
     */
    private void centerOriginInModelBounds()
    {
        resizer.centerSpatialStateOrigin();

        bounds = copyResizerBounds();
        spatial = resizer.getSpatialState();
    }

    /**
     * Retrieves the bounds that should be used as a starting reference.
     *
     * @return  The bounds of the resizer at the time of the mouse press.
     */
    protected Rectangle2D getReferenceBounds()
    {
        return boundsAtMouseDown;
    }

    /**
     * Flags this manipulator as being modified.  Generally,
     * this is called during mouse drags in order to denote
     * that the view has been actively modified in some way.
     * The effect of this is that on a mouseReleased event,
     * changes will be commited to the user view.
     */
    protected void setModified()
    {
        modified = true;
    }

    /**
     * Determines whether the resizer has been modified by
     * other methods in this class.  Generally, modifications
     * are denoted during mouse drags.  This flag is then used
     * during the mouseReleased event to determine whether changes
     * should be committed to the user view.
     *
     * @return  True if the resizer has been modified by other methods
     *  in this class during a previous call.  False, otherwise.
     *
     * @see #mouseDragged(MouseEvent)
     * @see #mouseReleased(MouseEvent)
     */
    protected boolean isModified()
    {
        return modified;
    }

    /**
     * Performs scale operation on the manipulated view and adjusts
     * its size according to the current mouse position.
     *
     * If scaling is constrained, the aspect ratio of the view at the
     * time of the mouse press is kept.
     *
     * Note that this method must be called with in the context of a mouse dragged
     * event - otherwise, the scale will occur on a target that is unassigned.
     *
     * @param event The mouse event that is being processed.
     *
     * @param hotspot The hotspot whose deltaX, deltaY, deltaWidth and
     *    deltaHeight attributes are used. When this value is <code>null</code>
     *    or the manipulator is creating a view, the view is scaled from its
     *    top-left corner.
     *
     * @see #constrainScaling
     */
    protected void scale(MouseEvent event, G2DBoundsHotspot hotspot)
    {
        // The following 2 points are related to the mouse coordinate system and they are to be
        // considered to be immutable!
        Point2D mouseDownPoint = new Point2D.Float();
        Point2D mouseDraggedPoint = event.getPoint();

        // The following point represents the unrotated view origin.
        // It is not to be modified!
        Point2D unrotatedOrigin = spatial.getOrigin();

        // The following affine transform is used here to account for the rotation angle
        AffineTransform atx2 = AffineTransform.getRotateInstance(-spatial.getRotationRadians(),
                                                                 unrotatedOrigin.getX(), unrotatedOrigin.getY());
        
        // Both the press point and the current point are rotated back by the view's rotation about
        // its origin, so the deltas below are measured along the view's own unrotated axes. The
        // current point is a java.awt.Point, so its transformed coordinates are rounded to whole
        // pixels.
        atx2.transform(this.mouseDownPoint, mouseDownPoint);
        atx2.transform(mouseDraggedPoint, mouseDraggedPoint);
        
        double deltaMouseX = mouseDraggedPoint.getX() - mouseDownPoint.getX();
        double deltaMouseY = mouseDraggedPoint.getY() - mouseDownPoint.getY();

        // dx and dy say how much of the mouse movement shifts the position, dw and dh how much of
        // it changes the size. With no hotspot, or when creating, the top-left corner stays put
        // and the size follows the mouse: 100x50 dragged by (20,10) becomes 120x60.
        int dx, dy, dw, dh;
        if (create || hotspot == null) {
            dx = dy = 0;
            dw = dh = 1;
        } else {
            dx = hotspot.getDeltaX();
            dy = hotspot.getDeltaY();
            dw = hotspot.getDeltaWidth();
            dh = hotspot.getDeltaHeight();
        }

        boolean heightFromWidth = false;
        boolean widthFromHeight = false;

        // Scaling from the centre applies only on an axis the hotspot actually changes, and then
        // doubles the size change because both opposite sides move: width 100, dw 1 and a 10 pixel
        // drag give 120, with x moved 10 to the left.
        boolean xBasedFromCentre = scaleFromCenter && ((dx != 0) || (dw != 0));
        boolean yBasedFromCentre = scaleFromCenter && ((dy != 0) || (dh != 0));

        // With the aspect kept, a hotspot that changes only the width drives the height and
        // re-centres vertically, one that changes only the height does the reverse, and a corner
        // always derives height from width.
        if (constrainScaling) {
            if ((dy == 0) && (dh == 0)) {
                yBasedFromCentre = true;
                heightFromWidth = true;
            } else if ((dx == 0) && (dw == 0)) {
                xBasedFromCentre = true;
                widthFromHeight = true;
            } else {
                // For corner hotspots the height is derived from the width
                heightFromWidth = true;
            }
        }

        double newWidth = boundsAtMouseDown.getWidth() + (deltaMouseX * dw);
        if (xBasedFromCentre) {
            newWidth += (deltaMouseX * dw);
        }

        double newHeight = boundsAtMouseDown.getHeight() + (deltaMouseY * dh);
        if (yBasedFromCentre) {
            newHeight += (deltaMouseY * dh);
        }

        double unconstrainedWidth = newWidth;
        double unconstrainedHeight = newHeight;

        if (constrainScaling) {
            double aspectRatio;
            // With both sides zero the ratio falls back to 1.0, so the division below never meets
            // 0/0.
            if ((boundsAtMouseDown.getWidth() == 0) && (boundsAtMouseDown.getHeight() == 0)) {
                aspectRatio = 1.0;
            } else if (boundsAtMouseDown.getHeight() == 0) {
                aspectRatio = boundsAtMouseDown.getWidth();
            } else {
                aspectRatio = boundsAtMouseDown.getWidth() / boundsAtMouseDown.getHeight();
            }

            // The derived side is truncated to a whole number: 100x50 (ratio 2) scaled to width
            // 121 gives height 60, not 60.5.
            if (heightFromWidth) {
                newHeight = (int)(newWidth / aspectRatio);
            } else if (widthFromHeight) {
                newWidth = (int)(newHeight * aspectRatio);
            }
        }

        double x, y;
        if (xBasedFromCentre) {
            x = boundsAtMouseDown.getX() + (boundsAtMouseDown.getWidth() - newWidth) / 2d;
        } else {
            x = boundsAtMouseDown.getX() + deltaMouseX * dx;
            if (widthFromHeight && dx != 0) {
                x -= newWidth - unconstrainedWidth;
            }
        }
        if (yBasedFromCentre) {
            y = boundsAtMouseDown.getY() + (boundsAtMouseDown.getHeight() - newHeight) / 2d;
        } else {
            y = boundsAtMouseDown.getY() + deltaMouseY * dy;
            // For corners that move the top edge, y is shifted by the height change so the bottom
            // edge stays where it was at mouse down.
            if (heightFromWidth && dy != 0) {
                y -= newHeight - unconstrainedHeight;
            }
        }

        updateBounds(event, x, y, newWidth, newHeight);
    }

    /**
     * Performs a rotation operation on the manipulate view.
     * The rotation is a function of the new mouse position
     * and the center of the manipulated view.  Note that this
     * method should be called from within a mouseDragged event.
     *
     * @param event  The mouse event that is being handled.
     */
    protected void rotate(MouseEvent event)
    {
        // The pivot is the centre of the current bounds, in the same screen coordinates as the
        // mouse points.
        Point2D viewCenter = new Point2D.Double(bounds.getCenterX(), bounds.getCenterY());
        // The following vector represents the last vector of the mouse.
        // It is subtracted from the measured angle.
        Point2D lastTangent = new Point2D.Double(lastMousePoint.getX() - viewCenter.getX(),
            lastMousePoint.getY() - viewCenter.getY());


        // The following vector represents the current vector from the
        // view's center to the current mouse location.
        // It is summed to the measured angle.
        Point2D currentTangent = new Point2D.Double(event.getX() - viewCenter.getX(),
            event.getY() - viewCenter.getY());

        double oldAngle = Math.atan2(lastTangent.getY(), lastTangent.getX());
        double newAngle = Math.atan2(currentTangent.getY(), currentTangent.getX());

        // The change is measured between the previous and current mouse positions, not from the
        // press, so the rotation accumulates step by step; lastMousePoint must be updated after
        // every drag event, as mouseDragged does.
        double rotationDelta = GeometryUtil.angleDistance(newAngle, oldAngle);
        spatial.rotateByRadians(rotationDelta);

        resizer.setSpatialState(spatial);
    }

    /**
     * Performs a translate on the manipulated view by updating both
     * its spatial state and its bounds.  
     *
     * Note that this should be called within the context of a mouseDragged event.
     *
     * @param event  The mouse event that is being handled.
     */
    protected void translate(MouseEvent event)
    {
        Point2D currentTangent = event.getPoint();

        double x;
        double y;
        // Only the dominant axis of the total movement since mouse down is kept: a delta of
        // (15,-4) moves by (15,0). On a tie the horizontal part is dropped.
        if (constrainMovement) {
            // we want shift dragging the view to restrict motion to
            // vertical or horizontal movements
            double deltaX = currentTangent.getX() - mouseDownPoint.getX();
            double deltaY = currentTangent.getY() - mouseDownPoint.getY();
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                deltaY = 0;
            } else {
                deltaX = 0;
            }
            x = boundsAtMouseDown.getX() + deltaX;
            y = boundsAtMouseDown.getY() + deltaY;
        } else {
            // Keeps the grab point under the cursor: a press at (120,80) on bounds at (100,50)
            // gives offset (20,30), so the cursor at (200,90) places the bounds at (180,60).
            double xOffset = mouseDownPoint.getX() - boundsAtMouseDown.getX();
            double yOffset = mouseDownPoint.getY() - boundsAtMouseDown.getY();

            x = currentTangent.getX() - xOffset;
            y = currentTangent.getY() - yOffset;
        }

        updateBounds(event, x, y, bounds.getWidth(), bounds.getHeight());
        // The spatial origin is re-centred on the new bounds so it moves with the view; the bounds
        // were already refreshed by updateBounds.
        centerOriginInWorldBounds();
    }
    
    /**
     * Performs translate action corresponding to specified deltas. Does so
     * by updating both the spatial-state and the bounds.
     * 
     * @param event the mouse event that warranted this translation
     * @param xDelta the change in x position
     * @param yDelta the change in y position
     */
    public void translate(MouseEvent event, int xDelta, int yDelta) {
        // Deltas are applied to the current bounds, not to those at mouse down, so successive
        // calls add up.
        updateBounds(event, bounds.getX() + xDelta, bounds.getY() + yDelta, bounds.getWidth(), bounds.getHeight());
        centerOriginInWorldBounds();
    }

    /**
     * Apply the changes made to the resizer view.  This does NOT
     * update the document itself.
     *
     * @see G2DViewHighlighter#commit()
     *
     * @throws WmiNoWriteAccessException  If there is no write lock
     *  held on the resizer's view during this call.
     */
    public void commit() throws WmiNoWriteAccessException
    {
        this.resizer.commit();
    }

    /**
     * Performs the translation of an edit node hotspot during a drag.
     * Note that this method should be called from within
     * a mouseDragged event.
     *
     * @param hotspot  The hotspot to manipulate.
     * @param me The MouseEvent that is being processed.
     */
    protected void handleHotspot(G2DHotspot hotspot, MouseEvent me)
    {
        if (!(hotspot instanceof G2DNodeHotspot)) {
            // Only a G2DNodeHotspot may handle the current event.
            return;
        }

        G2DNodeHotspot nodeHotspot = (G2DNodeHotspot)hotspot;

        Point2D location = new Point2D.Float(me.getX(), me.getY());
        G2DMutableView view = resizer.getView();
        boolean snapToGrid = tool.snapsToGrid();

        /*
         * If the view is a line, we need check the location of the mouse in relation
         * to the canvas and its children.
         */
        if (view instanceof G2DLineView) {
            G2DLineView lineView = (G2DLineView)view;
            boolean startPinNode = nodeHotspot.isStartPinNode();
            boolean endPinNode = nodeHotspot.isEndPinNode();
            if (startPinNode || endPinNode) {
                // Looks up the view under the mouse while skipping the line itself, so the node
                // can be pinned to another shape.
                G2DView target = resizer.getCanvas().getChildViewExcluding(location, view);

                boolean shouldPin = G2DLineTool.shouldPin(me, target);
                // The cast relies on shouldPin returning true only when target is a
                // G2DBoundaryView.
                G2DBoundaryView boundaryView = shouldPin ?
                    (G2DBoundaryView)target : null;

                // For a pin node, grid snapping stays on only while the node is not being pinned to
                // a boundary view.
                snapToGrid &= (boundaryView == null);
                if (endPinNode) {
                    lineView.setPendingEndPin(boundaryView);
                    if (target != null && shouldPin) {
                        // Setting the pending end-pin will update the pending data.
                        // Thus, fetch the new point location from the updated pending data.
                        location.setLocation(lineView.getPendingEndPinPosition());
                    } else {
                        // set the end point of the line to the start if we are going to close the line.
                        if (G2DLineTool.shouldCloseLine(me.getPoint(), lineView, false)) {
                            GfxArray pData = lineView.getPendingData();
                            location.setLocation(pData.getXValueF(0), pData.getYValueF(0));
                            // Snapping is turned off so the closing node lands exactly on the
                            // start point rather than on the nearest grid point.
                            snapToGrid = false;
                        }
                    }
                } else if (startPinNode) {
                    lineView.setPendingStartPin(boundaryView);
                    if (target != null && shouldPin) {
                        // Setting the pending start-pin will update the pending data.
                        // Thus, fetch the new point location from the updated pending data.
                        location.setLocation(lineView.getPendingStartPinPosition());
                    } else {
                        // set the start point of the line to the end if we are going to close the line.
                        if (G2DLineTool.shouldCloseLine(me.getPoint(), lineView, true)) {
                            GfxArray pData = lineView.getPendingData();
                            // The last point of the first data series, which the start node joins
                            // when closing the line.
                            int index = pData.getValueCount(0) - 1;
                            location.setLocation(pData.getXValueF(index), pData.getYValueF(index));
                            snapToGrid = false;
                        }
                    }
                }
            }
        }

        // snap to the grid if we're supposed to.
        if (snapToGrid) {
            location.setLocation(tool.snapTo((float)location.getX()), tool.snapTo((float)location.getY()));
        }

        if (me.isShiftDown()) {
            // when shift is pressed while dragging a node, constrain it relative to the neighbouring node
            int dragHandle = nodeHotspot.getIndex();
            if (dragHandle > 0) {
                dragHandle--;
            } else {
                dragHandle++;
            }
            GfxArray data = view.getPendingData();
            G2DDrawingTool.getConstrainedLocation(location, location,
                    data.getXValueF(dragHandle), data.getYValueF(dragHandle));
        }

        nodeHotspot.handleMove(location);
        resizer.repaintView();
        resizer.refreshBounds();
        // If we have any pins we make sure they stay pinned
        ((G2DLineHighlighter)resizer).updatePinnedHotspots();
        // Moving a node can change the extent, so the cached bounds are re-read.
        bounds = copyResizerBounds();
    }

    private void setConstraintFlags(MouseEvent e) {
        // Re-read on every press, drag and release so that pressing or releasing Shift mid-drag
        // takes effect at once. Shift both locks translation to one axis and keeps the aspect
        // ratio.
        constrainMovement = e.isShiftDown();
        constrainScaling = e.isShiftDown();
        // Alt on Mac, Ctrl elsewhere: the same key isRotateEvent tests. Pressed over a bounds
        // hotspot it selects rotation; held only during a scale drag it scales from the centre,
        // because the operation is fixed at press time.
        scaleFromCenter = RuntimePlatform.isMac() ? e.isAltDown(): e.isControlDown();
    }

    /**
     * Determine whether the current event is meant to perform a rotation
     */
    protected boolean isRotateEvent(MouseEvent e) {
        return RuntimePlatform.isMac() ? e.isAltDown(): e.isControlDown();
    }

    /**
     *
     * Implementation method for the mouseClicked event.
     *
     * No behavior is implemented for this action.
     *
     */
    public void mouseClicked(MouseEvent me)
    {}

    /**
     *
     * Implementation method for the mouseEntered event.
     *
     * No behavior is implemented for this action.
     *
     */
    public void mouseEntered(MouseEvent me)
    {}

    /**
     *
     * Implementation method for the mouseExited event.
     *
     * No behavior is implemented for this action.
     *
     */
    public void mouseExited(MouseEvent me)
    {}

    /**
     *
     * Mouse pressed listener method.
     *
     * This will setup the initial state of the drag states,
     * and cache the initial mouse location in order
     * for a ultimate handling in a drag event.
     *
     */
    public void mousePressed(MouseEvent me)
    {
        setConstraintFlags(me);

        this.lastMousePoint = me.getPoint();

        this.mouseDownPoint = me.getPoint();
        this.boundsAtMouseDown = copyResizerBounds();
        this.bounds = copyResizerBounds();

        // A fresh copy of the spatial state discards any changes left over from an earlier drag
        // that was not committed.
        this.spatial = new G2DSpatialState(this.resizer.getSpatialState());

        // Create mode ignores hotspots; the whole gesture becomes a scale from the press point.
        hotspot = (create) ? null : resizer.getHotspot(lastMousePoint);
        // A press inside the highlighter but not on a hotspot starts a move, unless it is an
        // add-or-subtract selection gesture, which is left for selection handling.
        drag = (hotspot == null &&
            resizer.contains(lastMousePoint) &&
            !G2DSelectionTool.isAddOrSubtractEvent(me));

        // Only presses this manipulator will act on are consumed, so other listeners still see the
        // rest.
        if (hotspot != null || drag || create)
        {
            me.consume();
        }

        // Precedence is create, then move, then node edit, then rotate or scale on a bounds
        // hotspot.
        if (create) {
            this.operation = SCALE_OP;
        } else if (drag)
        {
            this.operation = TRANSLATE_OP;
        } else if (hotspot instanceof G2DNodeHotspot)
        {
            this.operation = NODE_EDIT_OP;
        } else if (hotspot instanceof G2DBoundsHotspot)
        {
            if (isRotateEvent(me)) {
                this.operation = ROTATE_OP;
            } else {
                this.operation = SCALE_OP;
            }
        } else {
            this.operation = NO_OP;
        }

        // Reset so that a press followed by a release without dragging commits nothing.
        this.modified = false;
    }

    /**
     *
     * Mouse released listener method.
     *
     * <b>mousePressed</b> must be called before this method is called.
     *
     * If the view was modified, the changes are committed and the
     * document is updated.
     *
     */
    public void mouseReleased(MouseEvent me)
    {
        setConstraintFlags(me);

        // Drag state is cleared before the early return so the next press starts clean.
        hotspot = null;
        drag = false;

        // A click without dragging, or a drag with no operation, leaves the document and undo
        // history untouched.
        if (!modified || this.operation == NO_OP)
        {
            return;
        }

        this.modified = false;

        // Only do this when the operation is a scale or node-edit operation
        //  since this will modify both the model and resizer's
        //  translation origin, scale state, and bounds.

        if (this.operation == SCALE_OP || this.operation == NODE_EDIT_OP) {
            // Only scaling and node edits need the origin re-centred on the new model bounds here;
            // moves already re-centre it on every drag step.
            this.centerOriginInModelBounds();
        }

        // Refresh the bounds from the resizer
        this.bounds = copyResizerBounds();

        G2DMutableView targetView = resizer.getView();
        WmiModel model = targetView.getModel();
        // If the write lock is not obtained, nothing is committed, but the operation is still
        // reset and the event consumed.
        if (WmiModelLock.writeLock(model, true)) {
            try {
                commit();
                String undoString = getLocalizedUndoString();
                // The resizer's changes are committed first, then the document update records them
                // under the undo name.
                model.getDocument().update(undoString);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // The lock is released even when commit or update fails; those failures are only
                // logged.
                WmiModelLock.writeUnlock(model);
            }
        }
        me.consume();

        this.operation = NO_OP;
    }

    /**
     * Builds the appropriate localized string for this manipulator's
     * action.  This string is derived from the current operation performed
     * on the manipulator.  Note that the operation is assigned when
     * the mouse is pressed.
     *
     * @return The localized string for the current operation.
     *
     * @see #mousePressed(MouseEvent)
     */
    protected String getLocalizedUndoString() {
        String localizedString = null;

        // A name given to the constructor overrides the per-operation key; with no name and NO_OP
        // the result is null.
        if (this.localizedUndoString != null) {
            localizedString = this.localizedUndoString;
        } else {
            switch (operation)
            {
                case TRANSLATE_OP:
                    localizedString = TRANSLATE_UNDO_KEY;
                    break;

                case SCALE_OP:
                    localizedString = SCALE_UNDO_KEY;
                    break;

                case ROTATE_OP:
                    localizedString = ROTATE_UNDO_KEY;
                    break;

                case NODE_EDIT_OP:
                    localizedString = NODE_EDIT_UNDO_KEY;
                    break;
            }

            if (localizedString != null) {
                // Locate the name of the undo-operation in the drawing tool's resources
                localizedString = this.tool.mapResource(localizedString);
            }
        }

        return localizedString;
    }

    /**
     * Mouse dragged listener method.  This will handle rotations,
     * translations, and scaling that is based on the hotspot
     * associated with the initial mouse press.
     *
     */
    public void mouseDragged(MouseEvent me)
    {
        setConstraintFlags(me);

        // Set for every drag, even with no operation; mouseReleased ignores NO_OP.
        this.modified = true;

        if (create) {
            // In create mode every drag scales from the press point, whatever lies under the
            // mouse.
            scale(me, null);
        } else if (hotspot != null) {
            if (hotspot instanceof G2DBoundsHotspot) {
                if (operation == ROTATE_OP) {
                    this.rotate(me);
                } else {
                    this.scale(me, (G2DBoundsHotspot)hotspot);
                }
            } else {
                handleHotspot(hotspot, me);
            }
        }  else if (drag)
        {
            this.translate(me);
        }
        // Updated only after handling, so rotate compares against the previous event's position.
        lastMousePoint = me.getPoint();
        me.consume();
    }

    /**
     * Mouse motion listener notifier event that is used to determine
     * the type of cursor to use given the position of the mouse over
     * the selected resize.
     *
     * Over a bounds hotspot, a resize cursor (or a rotate cursor, when
     * the rotate modifier is held) pointing in the hotspot's direction is used.
     * Over another hotspot a hand cursor is used, and over the rest of the
     * highlighter a move cursor is used.
     *
     * If the highlighter is a compound highlighter, only the move cursor
     * is shown.
     *
     * @param event  The MouseEvent that is being processed.
     *
     * @see G2DViewHighlighter
     * @see G2DCompoundHighlighter
     */
    public void mouseMoved(MouseEvent event) {
        // For a compound selection the bound hotspots are hidden, so only the move cursor over the
        // selection or the default cursor elsewhere is shown.
        if (isCompoundSelection) {
            Point nativePoint = event.getPoint();

            int cursorType = Cursor.DEFAULT_CURSOR;
            if (resizer.contains(nativePoint)) {
                cursorType = Cursor.MOVE_CURSOR;
                event.consume();
            }
            this.tool.setCursor(Cursor.getPredefinedCursor(cursorType));
        } else {
            Point nativePoint = event.getPoint();

            G2DHotspot role = resizer.getHotspot(nativePoint);

            int cursorType = Cursor.DEFAULT_CURSOR;
            boolean scaleCursor = false;
            if (role == null)
            {
                if (resizer.contains(nativePoint)) {
                    cursorType = Cursor.MOVE_CURSOR;

                    event.consume();
                }
            } else if (role instanceof G2DBoundsHotspot)
            {
                // The hotspot's deltaWidth and deltaHeight give the direction in which that
                // hotspot grows the view. Transforming both this vector and the origin by the
                // spatial state, then subtracting, gives that direction on screen with the view's
                // rotation applied.
                Point2D widthHeight = new Point2D.Float(
                    ((G2DBoundsHotspot)role).getDeltaWidth(),
                    ((G2DBoundsHotspot)role).getDeltaHeight());

                Point2D origin = new Point2D.Float(0,0);
                spatial.transform(widthHeight, widthHeight);
                spatial.transform(origin, origin);

                // the y axis is flipped since screen coordinates grow downwards
                double angle =
                    GeometryUtil.normalizeAngle(Math.atan2(-widthHeight.getY() + origin.getY(), widthHeight.getX() - origin.getX()));

                // Diagonal sectors are widened by PI/16 on each side and axis sectors narrowed by
                // the same amount, so each diagonal covers 3*PI/8 and each axis PI/8. NE, for
                // example, spans PI/16 to 7*PI/16 and N spans 7*PI/16 to 9*PI/16; four wide and
                // four narrow sectors add up to 2*PI. Any angle outside the first seven ranges,
                // including those near 0, falls through to E.
                if ((DIVISIONS[0] - (Math.PI / 16.0)) < angle &&
                    angle <= (DIVISIONS[1] + (Math.PI / 16.0)))
                {
                    cursorType = CURSOR_NE;
                } else if ((DIVISIONS[1] + (Math.PI / 16.0)) < angle &&
                           angle <= (DIVISIONS[2] - (Math.PI / 16.0)))
                {
                    cursorType = CURSOR_N;
                } else if ((DIVISIONS[2] - (Math.PI / 16.0)) < angle &&
                           angle <= (DIVISIONS[3] + (Math.PI / 16.0)))
                {
                    cursorType = CURSOR_NW;
                } else if ((DIVISIONS[3] + (Math.PI / 16.0)) < angle &&
                           angle <= (DIVISIONS[4] - (Math.PI / 16.0)))
                {
                    cursorType = CURSOR_W;
                } else if ((DIVISIONS[4] - (Math.PI / 16.0)) < angle &&
                           angle <= (DIVISIONS[5] + (Math.PI / 16.0)))
                {
                    cursorType = CURSOR_SW;
                } else if ((DIVISIONS[5] + (Math.PI / 16.0)) < angle &&
                           angle <= (DIVISIONS[6] - (Math.PI / 16.0)))
                {
                    cursorType = CURSOR_S;
                } else if ((DIVISIONS[6] - (Math.PI / 16.0)) < angle &&
                           angle <= (DIVISIONS[7] + (Math.PI / 16.0)))
                {
                    cursorType = CURSOR_SE;
                } else
                {
                    cursorType = CURSOR_E;
                }

                scaleCursor = true;
                event.consume();
            } else {
                cursorType = Cursor.HAND_CURSOR;

                event.consume();
            }
            // When scaleCursor is set, cursorType holds a CURSOR_* index into the direction tables
            // rather than a java.awt.Cursor type constant, so the two uses must not be mixed.
            if (scaleCursor) {
                if (isRotateEvent(event)) {
                    this.tool.setCursor(getRotateCursor(cursorType));
                } else {
                    this.tool.setCursor(getScaleCursor(cursorType));
                }
            } else {
                this.tool.setCursor(Cursor.getPredefinedCursor(cursorType));
            }
        }

    }

    /**
     * Retrieves the scaling cursor for a given direction
     */
    private static Cursor getScaleCursor(int direction)
    {
        return Cursor.getPredefinedCursor(RESIZE_CURSORS[direction]);
    }

    /**
     * Retrieves the rotate cursor for a given direction
     */
    private static Cursor getRotateCursor(int direction)
    {
        // Rotate cursors are built on first use and cached per direction in a shared static array.
        Cursor cursor = ROTATE_CURSORS[direction];
        if (cursor == null) {
            // Lazy load the cursors
            Image rotateCursor = WmiComponentUtil.getImage("com/tallezo/mathdoc/controller/graphics2d/resources/" + "Rotate" + CURSOR_NAMES[direction] + ".gif");

            // On Windows the cursor image is first drawn at its natural size into a 32x32 ARGB
            // image, and the cursor is built from that.
            if (RuntimePlatform.isWindows()) {
                // On Windows, redraw the image onto a 32x32 buffered image
                BufferedImage bufImage2 = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g2 = bufImage2.createGraphics();
                g2.drawImage(rotateCursor, 0, 0, null);
                g2.dispose();
                rotateCursor = bufImage2;
            }

            Toolkit toolkit = Toolkit.getDefaultToolkit();
            // The cursor's active point is pixel (7,7) of the image.
            cursor = toolkit.createCustomCursor(rotateCursor, new Point(7, 7), "Rotate" + CURSOR_NAMES[direction]);
            ROTATE_CURSORS[direction] = cursor;
        }
        return cursor;
    }
}
