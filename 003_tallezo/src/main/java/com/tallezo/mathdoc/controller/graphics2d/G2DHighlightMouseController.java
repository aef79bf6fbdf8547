package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.graphics2d.G2DBoundaryView;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DBoundsHotspot;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompositeViewHighlighter;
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
 * Mouse controller for one highlighted 2D view: dragging the body moves it, bounds hotspots resize
 * or rotate it, node hotspots move single points; the change is committed as one edit on release.
 */
public class G2DHighlightMouseController implements MouseListener, MouseMotionListener {

	// Bounds resizing.
	private final static double C = Math.PI;
	/**
	 * Sector edges at odd multiples of pi/8 split the circle into eight pi/4 wide sectors centred
	 * on 0, pi/4, ..., 7pi/4, with 0 east and pi/2 north.
	 */
	private final static double[] sectorAngles = {
		C / 8, 
		3 * C / 8, 
		5 * C / 8, 
		7 * C / 8, 
		9 * C / 8, 
		11 * C / 8,
		13 * C / 8, 
		15 * C / 8,
	};

	/**
	 * Index order N, NE, E, ... NW is shared by cursorTypes and cursorCache; mouseMoved picks the
	 * index.
	 */
	private final static String[] directionNames = {
		"N",
		"NE",
		"E",
		"SE",
		"S",
		"SW",
		"W",
		"NW",
	};

	/**
	 * Filled lazily by getCustomRotateCursor and shared by all instances; a null slot means the
	 * cursor is not built yet.
	 */
	private static Cursor[] cursorCache = new Cursor[directionNames.length];

	static {
		// Initialize the indices to null to identify when we need to create custom cursors.
		Arrays.fill(cursorCache, null);
	}

	static private int[] cursorTypes = { 
		Cursor.N_RESIZE_CURSOR,
		Cursor.NE_RESIZE_CURSOR,
		Cursor.E_RESIZE_CURSOR,
		Cursor.SE_RESIZE_CURSOR,
		Cursor.S_RESIZE_CURSOR,
		Cursor.SW_RESIZE_CURSOR,
		Cursor.W_RESIZE_CURSOR,
		Cursor.NW_RESIZE_CURSOR,
	};

	private G2DSpatialState spatialState;
	private G2DViewHighlighter highlighter;
	private G2DHotspot hotspot = null;
	private Rectangle2D bounds;
	private G2DDrawingTool drawingTool;
	private boolean draggingCanvas = false;
	private Point2D pressPoint = null;
	private Point2D lastPoint = null;
	private Rectangle2D startBounds;
	private boolean rotateOnly;
	private boolean moved;
	/**
	 * 0 none, 1 drag whole view, 2 resize, 3 rotate, 4 node move; picked in mousePressed and read
	 * on release.
	 */
	private int editMode = 0;
	private String editName = null;
	private boolean shiftDown = false;
	private boolean keepAspectRatio = false;
	private boolean symmetricResize = false;
	
	public G2DHighlightMouseController(G2DViewHighlighter highlighter, G2DDrawingTool drawingTool) throws WmiNoReadAccessException {
		this(highlighter, drawingTool, false, null);
	}

	/**
	 * rotateOnly makes every drag use hotspot 3; a non-null editName replaces the label derived
	 * from editMode.
	 */
	public G2DHighlightMouseController(G2DViewHighlighter highlighter, G2DDrawingTool drawingTool, boolean rotateOnly, String editName) throws WmiNoReadAccessException {
		this.setHighlighter(highlighter);
		this.drawingTool = drawingTool;

		this.updateBoundHotspots();

		this.rotateOnly = rotateOnly;
		this.editName = editName;
	}

	/**
	 * Bounds are cloned so local edits change the highlighter only through applyBounds.
	 */
	public void setHighlighter(G2DViewHighlighter highlighter){
		this.highlighter = highlighter;
		this.spatialState = new G2DSpatialState(highlighter.getSpatialState());

		this.bounds = GeometryUtil.createMutableRectangle(highlighter.getCanvasBounds());
	}

	/**
	 * The result is re-read from the highlighter so the local copy holds the snapped, stored
	 * bounds.
	 */
	private void applyBounds(double x, double y, double w, double h){
		this.bounds.setRect(x, y, w, h);

		this.highlighter.setCanvasBounds(this.getSnappedBounds());
		this.bounds = GeometryUtil.createMutableRectangle(this.highlighter.getCanvasBounds());
	}

	/**
	 * A null bounds marks the local copy as stale; it is refetched first. With snapping on, x, y,
	 * width and height are each snapped separately.
	 */
	private Rectangle2D getSnappedBounds(){
		if (this.bounds == null){
			this.highlighter.refreshBounds();
			this.bounds = GeometryUtil.createMutableRectangle(this.highlighter.getCanvasBounds());
		}
		
		Rectangle2D snappedBounds = this.bounds;

		if (this.drawingTool.snapsToGrid() && this.bounds != null){
			snappedBounds = new Rectangle2D.Float(this.drawingTool.snapTo((float)this.bounds.getX()),
				this.drawingTool.snapTo((float)this.bounds.getY()),
				this.drawingTool.snapTo((float)this.bounds.getWidth()),
				this.drawingTool.snapTo((float)this.bounds.getHeight()));
		}

		return snappedBounds;
	}

	/**
	 * Composite highlighters keep their own origin. Others pivot about the centre of the model
	 * bounds.
	 */
	private void updateSpatialState(){
		if (this.highlighter instanceof G2DCompositeViewHighlighter)
			return;
		
		Rectangle2D modelBounds = highlighter.getModelBounds();
		this.spatialState.setOrigin(modelBounds.getCenterX(), modelBounds.getCenterY());
		this.highlighter.setSpatialState(this.spatialState);
	}

	/**
	 * Moves the rotation origin to the bounds centre while the view stays put in world space.
	 * The highlighter does this itself (centerSpatialStateOrigin); the local bounds and spatial
	 * state are then re-read from it.
	 */
	private void recenterOnBounds(){
		if (this.bounds == null){
			this.highlighter.refreshBounds();
			this.bounds = GeometryUtil.createMutableRectangle(this.highlighter.getCanvasBounds());
		}
		
		if (this.highlighter instanceof G2DCompositeViewHighlighter)
			return;
		
		this.highlighter.centerSpatialStateOrigin();
		this.bounds = GeometryUtil.createMutableRectangle(this.highlighter.getCanvasBounds());
		this.spatialState = this.highlighter.getSpatialState();
	}

	/**
	 * Hotspots sit on the highlighter's (snapped) bounds, rotated about the origin by the view's
	 * rotation; the highlighter places them itself from its bounds and spatial state when it
	 * resyncs.
	 */
	private void updateBoundHotspots(){
		this.highlighter.resync();
	}

	// Resizing bounds hotspot handling methods.
	protected void handleBoundsResize(MouseEvent e, G2DBoundsHotspot hs){
		// Resizes from startBounds by the whole drag since press, so rounding does not add up
		// across events.
		Point2D lastPoint = new Point2D.Float();
		Point2D newPoint = e.getPoint();

		// Get the origin of the view to use for the rotation transform.
		Point2D pos = this.spatialState.getOrigin();

		// Rotating by the negative angle expresses the drag along the bounds' own axes.
		AffineTransform rotTrans = AffineTransform.getRotateInstance(-this.spatialState.getRotationRadians(), pos.getX(), pos.getY());
		// this.lastPoint is the press position and is not moved while dragging.
		rotTrans.transform(this.lastPoint, lastPoint);
		rotTrans.transform(newPoint, newPoint);

		double dx = newPoint.getX() - lastPoint.getX();
		double dy = newPoint.getY() - lastPoint.getY();

		// These weight dx and dy into position and size changes; a zero leaves that part of the
		// bounds fixed.
		int deltaX = hs.getDeltaX();
		int deltaY = hs.getDeltaY();
		int deltaWidth = hs.getDeltaWidth();
		int deltaHeight = hs.getDeltaHeight();

		// True if we should resize symmetrically around the center
		boolean symmetricAroundCenterX = symmetricResize && (deltaX != 0 || deltaWidth != 0);
		boolean symmetricAroundCenterY = symmetricResize && (deltaY != 0 || deltaHeight != 0);
		
		// True if we are keeping aspect ratio with respect to the x axis or the y axis.
		boolean aspectRatioX = false;
		boolean aspectRatioY = false;
		
		// Sort out special rules for resizing, specifically to do with aspect ratios
		if (this.keepAspectRatio){
			if (deltaY == 0 && deltaHeight == 0){
				// Left or right center handle, so scale the height evenly around the center
				symmetricAroundCenterY = true;
				aspectRatioY = true;
			}else if (deltaX == 0 && deltaWidth == 0){
				// Top or bottom center handle, so scale the width evenly around the center
				symmetricAroundCenterX = true;
				aspectRatioX = true;
			}else{
				// Corner handle, so derive the height from the width
				aspectRatioY = true;
			}
		}
		
		double newWidth, newHeight;
		
		// Example: width 100, deltaWidth 1, dx 10 gives 110; symmetric gives 120 and newX shifts
		// by (100 - 120) / 2 = -10.
		newWidth = this.startBounds.getWidth() + deltaWidth * dx;
		if (symmetricAroundCenterX)
			newWidth += deltaWidth * dx; //If scaling symmetrically around the center, we get another dwidth in the other direction.
		
		newHeight = this.startBounds.getHeight() + deltaHeight * dy;
		if (symmetricAroundCenterY)
			newHeight += deltaHeight * dy;

		final double orignalWidth = newWidth;
		final double originalHeight = newHeight;
		double ratioX = -1, ratioY = -1;
		
		// If we must keep the aspect ratio fixed, calculate the aspect ratio and change the new height or width accordingly
		if (this.keepAspectRatio){
			// Guards division by zero: both sides zero give ratio 1, and zero height uses the
			// width itself.
			if (startBounds.getWidth() == 0 && startBounds.getHeight() == 0)
				ratioX = ratioY = 1;
			else if (startBounds.getHeight() == 0)
				ratioY = startBounds.getWidth();
			else
				ratioY = startBounds.getWidth() / startBounds.getHeight();

			if (aspectRatioY){
				ratioX = ratioY;
				// The int cast truncates: width 100, height 75 gives ratio 1.333, so a width of
				// 110 gives height 82.
				newHeight = (int)(newWidth / ratioX);
			}
			else if (aspectRatioX){
				// Here ratioX stays -1 and is not read.
				newWidth = (int)(newHeight * ratioY);
			}
		}
		
		// Calculate x and y after taking scaling and rotation into account.
		double newX, newY;

		if (symmetricAroundCenterX){
			//If scaling symmetrically, then our translation is also guaranteed to be zero.
			newX = this.startBounds.getX() + (this.startBounds.getWidth() - newWidth) / 2;
		}else{
			newX = this.startBounds.getX() + deltaX * dx;

			// When the handle moves the left edge, the extra width from the ratio also shifts x so
			// the right edge stays fixed.
			if (aspectRatioX && deltaX != 0)
				// Combines the aspect ratio with simultaneous scale and translation.
				newX -= newWidth - orignalWidth; //It turns out this works for all corners and edges.
		}
		
		if (symmetricAroundCenterY){
			newY = this.startBounds.getY() + (this.startBounds.getHeight() - newHeight) / 2;
		}else{
			newY = this.startBounds.getY() + deltaY * dy;
			
			if (aspectRatioY && deltaY != 0)
				newY -= newHeight - originalHeight;
		}
		
		// Apply the bounds to the view.
		this.applyBounds(newX, newY, newWidth, newHeight);
	}

	/**
	 * Rotates about the world-space bounds centre by the angle between the previous and current
	 * mouse points; pressPoint advances every drag, so each call adds only the latest step.
	 */
	protected void handleRotate(MouseEvent e){
		// Find the center of the current view
		Point2D pivotPoint = new Point2D.Double(this.bounds.getCenterX(), this.bounds.getCenterY());
		spatialState.transform(pivotPoint, pivotPoint);

		// Calculate the vector from the center to the press point
		Point2D lastVector = new Point2D.Double(
				this.pressPoint.getX() - pivotPoint.getX(),
				this.pressPoint.getY() - pivotPoint.getY());

		// Calculate the vector from the center to the current point.
		Point2D nextVector = new Point2D.Double(
				e.getX() - pivotPoint.getX(),
				e.getY() - pivotPoint.getY());

		// Get the angles represented by each vector, and subtract them to get the angle of rotation.
		double lastAngle = Math.atan2(lastVector.getY(), lastVector.getX());
		double nextAngle = Math.atan2(nextVector.getY(), nextVector.getX());
		double rotateAngle = GeometryUtil.angleDistance(nextAngle, lastAngle);

		// Apply the rotation angle to the view.
		spatialState.rotateByRadians(rotateAngle);
		highlighter.setSpatialState(spatialState);
	}

	protected void handleTranslate(MouseEvent e){		
		double newX, newY;

		// With Shift the move is locked to the axis with the larger total drag since press; a tie
		// moves vertically.
		if (this.shiftDown){
			// Constraints the motion to either the x-axis or the y-axis.
			double dx = e.getX() - this.lastPoint.getX();
			double dy = e.getY() - this.lastPoint.getY();

			if (Math.abs(dx) > Math.abs(dy))
				dy = 0;
			else
				dx = 0;

			newX = this.startBounds.getX() + dx;
			newY = this.startBounds.getY() + dy;
		}else{
			// Keeps the grab offset between the press point and the bounds corner, so the view
			// follows the mouse without jumping.
			double xOffset = this.lastPoint.getX() - this.startBounds.getX();
			double yOffset = this.lastPoint.getY() - this.startBounds.getY();

			// Translate the specified offsets into the bounds's coordinate system.
			newX = e.getX() - xOffset;
			newY = e.getY() - yOffset;
		}

		this.applyBounds(newX, newY, bounds.getWidth(), bounds.getHeight());
		this.updateSpatialState();
	}
	
	/**
	 * Moves the view by whole units and refreshes hotspots as well.
	 */
	public void translateBy(int dx, int dy){
		if (this.bounds == null){
			this.highlighter.refreshBounds();
			this.bounds = GeometryUtil.createMutableRectangle(this.highlighter.getCanvasBounds());
		}
		this.applyBounds(this.bounds.getX() + dx, this.bounds.getY()+ dy, bounds.getWidth(), bounds.getHeight());		
		this.updateSpatialState();		
		this.updateBoundHotspots();
	}
	
	public void commitChanges() throws WmiNoWriteAccessException {
		this.highlighter.commit();
	}
	
	/**
	 * Moves one node; line endpoints may pin to a view under the mouse or close onto the line's
	 * other end.
	 */
	protected void handleNodeMove(G2DHotspot hotspot, MouseEvent e) {		
		if (!(hotspot instanceof G2DNodeHotspot)) {
			return;
		}
		
		G2DNodeHotspot nodeHotspot = (G2DNodeHotspot)hotspot;
		Point2D eventPoint = new Point2D.Float(e.getX(), e.getY());
		G2DMutableView view = this.highlighter.getView();
		boolean snappingEnabled = this.drawingTool.snapsToGrid();

		if (view instanceof G2DLineView) {
			// check for pinning
			G2DLineView line = (G2DLineView)view;
			boolean startPin = nodeHotspot.isStartPinNode();
			boolean endPin = nodeHotspot.isEndPinNode();
			if ( ( startPin ) || ( endPin ) ) {
				G2DView parentCandidate = this.highlighter.getCanvas().getChildViewExcluding(eventPoint, view);
				boolean canPin = G2DLineTool.shouldPin(e, parentCandidate);
				G2DBoundaryView parentView = canPin ? (G2DBoundaryView)parentCandidate : null;
				// For pin nodes, grid snapping stays on only when no pin target was found.
				snappingEnabled &= (parentView == null);
				if (endPin) {
					line.setPendingEndPin(parentView);
					if ((parentCandidate != null) && canPin) {
						eventPoint.setLocation(line.getPendingEndPinPosition());
					}
					else if (G2DLineTool.shouldCloseLine(e.getPoint(), line, false)) {
						// Snapping is off so the end lands exactly on the first point.
						snappingEnabled = false;
						GfxArray pendingData = line.getPendingData();
						int pointIndex = 0;
						eventPoint.setLocation(pendingData.getXValueF(pointIndex), pendingData.getYValueF(pointIndex));
					}
				}
				else if (startPin) {
					line.setPendingStartPin(parentView);
					if ((parentCandidate != null) && canPin) {
						eventPoint.setLocation(line.getPendingStartPinPosition());
					}
					else if (G2DLineTool.shouldCloseLine(e.getPoint(), line, true)) {
						snappingEnabled = false;
						GfxArray pendingData = line.getPendingData();
						// The start end closes onto the last point, index count - 1.
						int index = pendingData.getValueCount(0) - 1;
						eventPoint.setLocation(pendingData.getXValueF(index), pendingData.getYValueF(index));
					}
				}
			}
		}
		
		if (snappingEnabled) {
			eventPoint.setLocation(this.drawingTool.snapTo((float)eventPoint.getX()),
								   this.drawingTool.snapTo((float)eventPoint.getY()));
		}
		

		// Shift constrains the angle against the neighbouring node: the previous one, or node 1
		// when moving node 0.
		if (e.isShiftDown()) {
			int index = nodeHotspot.getIndex();
			if (index > 0) {
				index--;
			} else {
				index++;
			}

			GfxArray data = view.getPendingData();
			G2DDrawingTool.getConstrainedLocation(eventPoint, eventPoint,
					data.getXValueF(index), data.getYValueF(index));
		}


		nodeHotspot.handleMove(eventPoint);
		this.highlighter.repaintView();
		((G2DLineHighlighter)this.highlighter).updatePinnedHotspots();
		// A node move changes the extent, so bounds are refetched on next use.
		this.bounds = null;
	}
	
	/**
	 * Shift both locks the axis and keeps the aspect ratio; the symmetric modifier is Alt on Mac
	 * and Ctrl elsewhere.
	 */
	private void updateModifiers(MouseEvent e){
		this.shiftDown = e.isShiftDown();

		this.keepAspectRatio = e.isShiftDown();
		this.symmetricResize = RuntimePlatform.isMac() ? e.isAltDown() : e.isControlDown();
	}

	private boolean isSymmetricModifier(MouseEvent e){
		return RuntimePlatform.isMac() ? e.isAltDown() : e.isControlDown();
	}

	public void mouseClicked(MouseEvent e) {
		return;
	}

	public void mouseEntered(MouseEvent e) {
		return;
	}

	public void mouseExited(MouseEvent e) {
		return;
	}

	public void mousePressed(MouseEvent e) {
		this.updateModifiers(e);

		this.pressPoint = e.getPoint();
		this.lastPoint = e.getPoint();
		this.startBounds = this.highlighter.getCanvasBounds();
		this.bounds = GeometryUtil.createMutableRectangle(this.highlighter.getCanvasBounds());
		this.spatialState = new G2DSpatialState(this.highlighter.getSpatialState());

		this.hotspot = rotateOnly ? highlighter.getHotspot(3) : this.highlighter.getHotspot(this.pressPoint);
		// A press with the selection modifier is left to the selection tool. Events are consumed
		// only when this controller acts on them.
		this.draggingCanvas = hotspot == null && this.highlighter.contains(this.pressPoint) && !G2DSelectionTool.isAddOrSubtractEvent(e);

		if (hotspot != null || draggingCanvas){
			e.consume();
		}

		// Reset the edit mode as appropriate
		if (draggingCanvas){
			this.editMode = 1;
		}else if (hotspot instanceof G2DNodeHotspot){
			this.editMode = 4;
		}else if (hotspot instanceof G2DBoundsHotspot){
			// The modifier at press fixes rotate or resize for the whole drag; during a resize it
			// later only toggles symmetric scaling.
			if (isSymmetricModifier(e))
				this.editMode = 3;
			else
				this.editMode = 2;
		}else {
			this.editMode = 0;
		}
		
		this.moved = false;
	}

	/**
	 * Commits nothing unless the mouse was dragged after an edit-starting press.
	 */
	public void mouseReleased(MouseEvent e) {
		this.updateModifiers(e);

		this.hotspot = null;
		this.draggingCanvas = false;	

		if (this.moved && this.editMode != 0){
			this.moved = false;

			// Resize and node moves change the extent, so the origin is recentred; translate
			// already updated it while dragging.
			if (this.editMode == 2 || this.editMode == 4){
				this.recenterOnBounds();
			}

			this.updateBoundHotspots();
			this.bounds = null;
			
			// Apply the edit to the document as appropriate.
			WmiModel m = this.highlighter.getView().getModel();
			
			// If the write lock is not granted, nothing is committed or applied, yet editMode is
			// still reset.
			if(WmiModelLock.writeLock(m, true)){
				
				try {
					this.commitChanges();

					String name = this.getEditName();

					// Apply to the model
					m.getDocument().update(name);
				} catch (WmiNoWriteAccessException nwae) {
					ExceptionDialog.report(nwae);
				} catch (WmiNoUpdateAccessException nuae){
					ExceptionDialog.report(nuae);
				}  finally{
					WmiModelLock.writeUnlock(m);
				}
			}

			e.consume();
			this.editMode = 0;
		}
	}

	/**
	 * Called only with editMode 1 to 4, so a prefix is always set when editName is null.
	 */
	private String getEditName(){
		// Decide on the edit name
		String editPrefix = null;
		String name = null;

		if (this.editName != null){
			name = this.editName;
		} else {
			switch (this.editMode){
			case 4:
				editPrefix = "Node_edit";
				break;
			case 2:
				editPrefix = "Scale_edit";
				break;
			case 3:
				editPrefix = "Rotate_edit";
				break;
			case 1:
				editPrefix = "Translate_edit";
				break;
			}

			name = this.drawingTool.mapResource(editPrefix);
		}

		return name;
	}

	public void mouseDragged(MouseEvent e) {
		this.updateModifiers(e);
		this.moved = true;

		if (this.rotateOnly){
			// rotateOnly sends every drag through the resize handler with hotspot 3.
			this.handleBoundsResize(e, (G2DBoundsHotspot)this.highlighter.getHotspot(3));
		}else if (this.hotspot != null){
			if (this.hotspot instanceof G2DBoundsHotspot){
				if (this.editMode == 3)
					this.handleRotate(e);
				else
					this.handleBoundsResize(e, (G2DBoundsHotspot)this.hotspot);
			}else{
				this.handleNodeMove(this.hotspot, e);
			}
		}
		else if (this.draggingCanvas){
			this.handleTranslate(e);
		}
		
		// Update the state of the current view so hotspots can be rendered as necessary.
		if (this.hotspot != null || this.draggingCanvas)
			this.updateBoundHotspots();
		
		// Only pressPoint advances; lastPoint keeps the press position for resize and translate.
		this.pressPoint = e.getPoint();
		e.consume();		
	}

	/**
	 * Picks the cursor for what is under the mouse and consumes the event when over the view.
	 */
	public void mouseMoved(MouseEvent e) {
		Point point = e.getPoint();
		G2DHotspot hoveredHotspot = this.highlighter.getHotspot(point);
		int cursorIndex = Cursor.DEFAULT_CURSOR;
		int cursorIsFromPool = 0;

		if (hoveredHotspot == null){
			if (this.highlighter.contains(point)){
				cursorIndex = Cursor.MOVE_CURSOR;
				e.consume();
			}
		}else if (hoveredHotspot instanceof G2DBoundsHotspot){
			// Hovering over a bounds hotspot, figure out which direction that cursor should be pointing.
			Point2D p1 = new Point2D.Float(((G2DBoundsHotspot)hoveredHotspot).getDeltaWidth(), ((G2DBoundsHotspot)hoveredHotspot).getDeltaHeight());
			Point2D p2 = new Point2D.Float(0, 0);

			spatialState.transform(p1, p1);
			spatialState.transform(p2, p2);

			// Figure out the direction the cursor should be pointing.
			double pointingAngle = GeometryUtil.normalizeAngle(Math.atan2(-p1.getY() + p2.getY(), p1.getX() - p2.getX()));
			// Widening corners by pi/16 each side makes corner sectors 3pi/8 wide and edge sectors
			// pi/8, e.g. NE covers (pi/16, 7pi/16].
			double error = C / 16;

			if (sectorAngles[0] - error < pointingAngle && pointingAngle <= sectorAngles[1] + error){
				// Top Right Corner
				cursorIndex = 1;
			} else if (sectorAngles[1] + error < pointingAngle && pointingAngle <= sectorAngles[2] - error){
				// Top Mid
				cursorIndex = 0;
			} else if (sectorAngles[2] - error < pointingAngle && pointingAngle <= sectorAngles[3] + error){
				// Top Left Corner
				cursorIndex = 7;
			} else if (sectorAngles[3] + error < pointingAngle && pointingAngle <= sectorAngles[4] - error){
				// Left Mid
				cursorIndex = 6;
			} else if (sectorAngles[4] - error < pointingAngle && pointingAngle <= sectorAngles[5] + error){
				// Bottom Left Corner
				cursorIndex = 5;
			} else if (sectorAngles[5] + error < pointingAngle && pointingAngle <= sectorAngles[6] - error){
				// Bottom Mid
				cursorIndex = 4;
			} else if (sectorAngles[6] - error < pointingAngle && pointingAngle <= sectorAngles[7] + error){
				// Bottom Right Corner
				cursorIndex = 3;
			} else {
				// Right Mid
				cursorIndex = 2;
			}

			// cursorIndex is now an index 0 to 7 into the direction tables, not a Cursor constant.
			cursorIsFromPool = 1;
			e.consume();
		}else {
			// Hovering over a node hotspot
			cursorIndex = Cursor.HAND_CURSOR;
			e.consume();
		}
		
		if (cursorIsFromPool != 0){
			if (this.isSymmetricModifier(e))
				this.drawingTool.setCursor(getCustomRotateCursor(cursorIndex));
			else
			this.drawingTool.setCursor(getStandardCursor(cursorIndex));
		}else
			this.drawingTool.setCursor(Cursor.getPredefinedCursor(cursorIndex));
	}
	
	private static Cursor getStandardCursor(int index){
		return Cursor.getPredefinedCursor(cursorTypes[index]);
	}

	/**
	 * Builds each rotate cursor once per direction; its hotspot is pixel (7, 7).
	 */
	private static Cursor getCustomRotateCursor(int cursorIndex){
		Cursor result = cursorCache[cursorIndex];
		
		if (result == null){
			Image im = IconResources.loadImage("com/tallezo/mathdoc/controller/graphics2d/resources/Rotate" + directionNames[cursorIndex] + ".gif");
			
			// Images larger than 32x32 are clipped by this copy.
			if (RuntimePlatform.isWindows()){
				// Copy the icon into a 32x32 buffered image before building the cursor.
				BufferedImage bi = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
				Graphics2D g = bi.createGraphics();

				g.drawImage(im, 0, 0, null);

				g.dispose();
				im = bi;				
			}

			result = Toolkit.getDefaultToolkit().createCustomCursor(im, new Point(7, 7)
							 , "Rotate" + directionNames[cursorIndex]);

			cursorCache[cursorIndex] = result;
		}
		
		return result;
	}
}
