package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsState;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.G2DViewUpdateListener;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.util.GeometryUtil;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import sun.awt.geom.Crossings;

/**
 * View for one pen stroke. It keeps pending data, bounds and spatial state that the stroke shape
 * reads live; commit() writes them back to the model.
 */
public class PenStrokeView extends WmiGenericView implements G2DMutableView {

    private static boolean drawPacketDetails = false;
    private Shape strokeShape = null;
    private Rectangle2D bounds = new Rectangle2D.Float();
    private float penWidth = 1;
    private float penHeight = 1;
    private Color penColor = PenStrokeModel.DEFAULT_PEN_COLOR;
    private float opacity = 1;
    private int packetCount = 0;
    private PenStrokePacket firstPacket = null;
    private int transX = 0;
    private int transY = 0;

    private transient GfxMutableArray pendingData;
    private transient G2DSpatialState pendingState;
    private transient int highlight = 0;

    public PenStrokeView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    public void draw(Graphics graphics, WmiRenderContext rendererContext, Rectangle dirtyRegion) {
        Graphics2D g2 = (Graphics2D)graphics;

        // The caller's stroke, color, composite and transform are saved here and restored at the
        // end, so the graphics is left as it was found.
        Stroke oldStroke = g2.getStroke();
        Color oldColor = g2.getColor();
        Composite oldComposite = g2.getComposite();
        AffineTransform oldTransform = g2.getTransform();

        // The pending spatial transform is concatenated onto the current transform rather than
        // replacing it, so the render context's offsets still apply.
        if (pendingState != null) {
            AffineTransform newTransform = pendingState.getTransform();
            g2.transform(newTransform);
        }

        //If this component is highlighted draw a highlighted version of the shape under the actual shape.
        if(highlight == 1)
        {
            // This sets highlight styling on g2; the color, composite and stroke set below replace
            // it for the real stroke.
            G2DGraphicsState.copyHighlightStateIntoGraphics(g2, highlight, penWidth, getDocumentView());
            g2.draw(strokeShape);
        }
        g2.setColor(penColor);
        // At full opacity the caller's composite is left in place.
        if (opacity < 1) {
            AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
            g2.setComposite(ac);
        }
        g2.setStroke(new BasicStroke(penWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        // Strokes of two packets or fewer are drawn as a dot at the first packet. This relies on
        // updateView having set firstPacket.
        if (this.packetCount > 2) {
            g2.draw(strokeShape);
        } else {
            // The dot is at least 2 px across and centred on the packet. For example, penWidth 5.5
            // gives inset 5, an oval at (x-2, y-2) of size 5.
            int inset = (int)Math.max(2, this.penWidth);
            g2.fillOval((int)firstPacket.x - inset/2, (int)firstPacket.y - inset/2, inset, inset);
        }

        g2.setTransform(oldTransform);
        g2.setStroke(oldStroke);
        g2.setColor(oldColor);
        g2.setComposite(oldComposite);
    }

    /**
     * Reloads everything from the model, discarding any uncommitted pending data and spatial
     * state.
     */
    public void updateView() throws WmiNoReadAccessException {
        super.updateView();
        PenStrokeModel penModel = (PenStrokeModel)getModel();

        if (strokeShape == null) {
            strokeShape = new PenStrokeShape();
        }

        pendingData = GfxArrayFactory.createMutableInstance(penModel.getDataArrayForRead());
        Rectangle2D aBounds = penModel.getBounds2D();
        // Values are copied into the current bounds object; the model's rectangle itself is not
        // kept.
        bounds.setRect(aBounds.getX(), aBounds.getY(), aBounds.getWidth(), aBounds.getHeight());
        packetCount = penModel.getPacketCount();
        // Packet 0 is what draw() uses for short strokes.
        firstPacket = penModel.getPacket(0);

        WmiAttributeSet attributes = penModel.getAttributesForRead();

        // A missing color resets to the default, while a missing width or opacity keeps the
        // previous value.
        Object penColorAttr = attributes.getAttribute("pen-color");
        if (penColorAttr instanceof Color) {
            penColor = (Color)penColorAttr;
        } else {
            penColor = PenStrokeModel.DEFAULT_PEN_COLOR;
        }
        Object penWidthAttr = attributes.getAttribute("pen-width");
        if (penWidthAttr instanceof Number) {
            penWidth = ((Number)penWidthAttr).floatValue();
        }
        Object penHeightAttr = attributes.getAttribute("pen-width");
        if (penHeightAttr instanceof Number) {
            penHeight = ((Number)penHeightAttr).floatValue();
        }
        Object opacityAttr = attributes.getAttribute("pen-opacity");
        if (opacityAttr instanceof Number) {
            opacity = ((Number)opacityAttr).floatValue();
        }
        Object spatialState = attributes.getAttribute(G2DAttributeKeys.SPATIAL_STATE_KEY);
        if (spatialState instanceof G2DSpatialState) {
            pendingState = new G2DSpatialState((G2DSpatialState)spatialState);
        } else {
            pendingState = new G2DSpatialState();
            // Without a stored spatial state, the origin is the centre of the bounds. For example,
            // bounds (10, 20, 100, 40) give origin (60, 40).
            pendingState.setOrigin(bounds.getCenterX(), bounds.getCenterY());
        }
    }

    /**
     * Return the recorded x-axis translation offset.
     *
     * @deprecated
     */
    public int getTranslationX(){
        return transX;
    }

    /**
     * Return the recorded y-axis translation offset.
     *
     * @deprecated
     */
    public int getTranslationY(){
        return transY;
    }

    /**
     * Records the translation offsets of the view.
     *
     * @deprecated
     */
    public void translate(int dx, int dy){
        // Offsets are replaced, not accumulated: translate(5,3) then translate(2,2) leaves (2,2).
        // Nothing reads them for drawing.
        this.transX = dx;
        this.transY = dy;
    }

    /**
     * Listeners are not stored, so none are ever notified.
     */
    public void addViewUpdateListener(G2DViewUpdateListener listener) {
    }

    public void removeViewUpdateListener(G2DViewUpdateListener listener) {
    }

    /**
     * Requires write access to the model. Pushes the pending data, bounds and spatial state into
     * it.
     */
    public void commit() throws WmiNoWriteAccessException {
        PenStrokeModel penModel = (PenStrokeModel)getModel();
        penModel.setDataArray(pendingData);
        penModel.setBounds(this.bounds);
        penModel.addAttribute("spatial-state", pendingState);
    }

    /**
     * Shape over the pending polyline. Every method reads the outer fields at call time, so
     * changes made through the setters show immediately.
     */
    private class PenStrokeShape implements Shape {

        public Rectangle getBounds() {
            // Each value is truncated toward zero. For example, x 10.7 and width 5.9 give 10 and
            // 5.
            return new Rectangle((int)bounds.getX(), (int)bounds.getY(),
                                 (int)bounds.getWidth(), (int)bounds.getHeight());
        }

        public Rectangle2D getBounds2D() {
            // Returns the live bounds object, so changing it changes the view.
            return bounds;
        }

        public boolean contains(double x, double y) {
            return this.contains(new Point2D.Double(x, y));
        }

        public boolean contains(Point2D p) {
            // The hit test is against the polyline of structure 0, with penWidth as the tolerance
            // around the line.
            return GeometryUtil.polylineContainsPoint(pendingData.getStructureFvv(0), pendingData.getValueCount(0), false, getBounds2D(), p, penWidth);
        }

        public boolean intersects(double x, double y, double w, double h) {
            // Compute the  crossings with the shape, and then test to see if the crossings are nonzero
            Crossings crossings;
            crossings = Crossings.findCrossings(this.getPathIterator(null), x, y, x+w, y+h);

            // A null result from findCrossings counts as an intersection, the same as a non-empty
            // one.
            return (crossings == null || !crossings.isEmpty());
        }

        public boolean intersects(Rectangle2D r) {
            return intersects(r.getX(), r.getY(), r.getWidth(), r.getHeight());
        }

        public boolean contains(double x, double y, double w, double h) {
            // A stroke line is not treated as containing a rectangle with any extent.
            // A rectangle with no dimension (w and h not positive) is tested as a point.
            if (w > 0.0 || h > 0.0) {
               return false;
            }

            return contains(x, y);
        }

        public boolean contains(Rectangle2D r) {
            return contains(r.getX(), r.getY(), r.getWidth(), r.getHeight());
        }

        public PathIterator getPathIterator(AffineTransform at) {
            return new PenStrokePathIterator(at);
        }

        public PathIterator getPathIterator(AffineTransform at, double flatness) {
            // Flatness is ignored because the path has only straight segments.
            return this.getPathIterator(at);
        }
    }

    /**
     * Walks structure 0 one vertex per value. The first vertex is MOVETO and the rest are LINETO,
     * with no SEG_CLOSE, so the path stays open. With no values it is done at once.
     */
    private class PenStrokePathIterator implements PathIterator {

        private int iteratorCount = 0;
        private AffineTransform at = null;

        /**
         * Generate a new PathIterator from the GfxMutableArray.  This function takes
         * linear path data and wraps it with a PathIterator interface.
         *
         * @param at The AffineTransform to use, or null to use an identity transform.
         */
        public PenStrokePathIterator(AffineTransform at){
            this.at = at;
        }

        public int getWindingRule(){
            return WIND_NON_ZERO;
        }

        public boolean isDone(){
            return iteratorCount >= pendingData.getValueCount(0);
        }

        public void next(){
            iteratorCount++;
        }

        public int currentSegment(float[] coords){
            // Get the SegmentType for this coordinate
            int seg = SEG_LINETO;
            if (iteratorCount == 0){
                seg = SEG_MOVETO;
            }

            // Get the coordinates from the coordinate array and place them in coords
            // 0 = x, 1 = y
            coords[0] = pendingData.getXValueF(iteratorCount);
            coords[1] = pendingData.getYValueF(iteratorCount);

            // If a transform was provided, then transform this coordinate.
            if (at != null){
                // Transforms in place, using coords as both source and destination.
                at.transform(coords, 0, coords, 0, 1);
            }

            return seg;
        }

        public int currentSegment(double[] coords) {
            // Get the SegmentType for this coordinate
            int seg = SEG_LINETO;
            if (iteratorCount == 0){
                seg = SEG_MOVETO;
            }

            // Get the coordinates from the coordinate array and place them in coords
            // 0 = x, 1 = y
            coords[0] = pendingData.getXValueD(iteratorCount);
            coords[1] = pendingData.getYValueD(iteratorCount);

            // If a transform was provided, then transform this coordinate.
            if (at != null){
                at.transform(coords, 0, coords, 0, 1);
            }

            return seg;
        }
    }

    public GfxMutableArray getPendingData() {
        return pendingData;
    }

    public G2DSpatialState getPendingSpatialState() {
        // Created lazily, so callers never get null from this getter.
        if (pendingState == null) {
            pendingState = new G2DSpatialState();
        }

        return pendingState;
    }

    public AffineTransform getPendingTransform() {
        // No pending transform is stored; see setPendingTransform.
        return null;
    }

    public void setPendingData(GfxMutableArray data) {
        pendingData = data;
    }

    public void setPendingSpatialState(G2DSpatialState spatialState) {
        this.pendingState = spatialState;
    }

    public void setPendingTransform(AffineTransform at) {
    }

    public void setPendingBounds(Rectangle2D bounds) {
        // Keeps the caller's rectangle itself, so later updateView calls write into that object
        // through setRect.
        this.bounds = bounds;
    }

    /**
     * Returns true if the specified point is contained within the view.  This
     * is a wrapper for the shape's contains() method.
     * @param p The point to be tested.
     * @return True if the point is enclosed by the view, false otherwise.
     */
    public boolean contains(Point2D p) {
        // The point passed in is changed in place into untransformed view coordinates. If the
        // transform cannot be inverted, the point is tested as given.
        if (pendingState != null) {
            try {
                pendingState.inverseTransform(p, p);
            } catch (NoninvertibleTransformException e) {
                e.printStackTrace();
            }
        }
        return strokeShape.contains(p);
    }

    /**
     * Return the child of this view which contains the given point.
     *
     * @param p The point to be tested.
     * @return This view.
     */
    public G2DView getChildView2D(Point2D p) {
        return this;
    }

    /**
     * Return the AffineTransform that describes the transformation relative to
     * its regular bounds box.
     * @return null, this view has no transform of its own.
     */
    public AffineTransform getTransform() {
        return null;
    }

    /**
     * Return the bounds of the object prior to any transform being applied.
     * @return A Rectangle2D which contains the bounds for the view prior to the
     * application of any transform.
     */
    public Rectangle2D getBounds2D() {
        return bounds;
    }

    public Rectangle2D getTransformedBounds(AffineTransform at) {
        // The transform is ignored; the untransformed bounds are returned
        return getBounds2D();
    }

    public boolean intersects(Shape shape) {
        // Only the integer bounding box of the other shape is tested, not its outline.
        if (pendingState != null) {
            return pendingState.getTransform().createTransformedShape(strokeShape).intersects(shape.getBounds());
        }
        return strokeShape.intersects(shape.getBounds());
    }

    public void setHighlightState(int highlight)
    {
        // Replaces all highlight bits; draw() shows the underlay only when the value is exactly 1.
        this.highlight = highlight;
    }

    public void clearHighlightState(int highlight)
    {
        // Clears only the given bits. For example, highlight 3 cleared with 1 leaves 2.
        this.highlight &= ~highlight;
    }

    public boolean getIntersectingChildViews(Shape shape, WmiAggregateSelection viewList, int viewListUniquenessMask)
    {
        // Has no child views, so nothing is ever added to viewList.
        return false;
    }

    /**
     * @deprecated
     */
    public static boolean drawPacketDetails() {
        return PenStrokeView.drawPacketDetails;
    }

    /**
     * @deprecated
     */
    public static void setDrawPacketDetails(boolean drawPacketDetails) {
        PenStrokeView.drawPacketDetails = drawPacketDetails;
    }
}
