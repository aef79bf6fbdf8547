package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModelInterface;
import com.tallezo.mathdoc.model.plot.Plot2DTickmarkModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotTickmarkAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class Plot2DTickmarkView extends AbstractPlot2DComponentView {


    public static final float HORIZONTAL_TICK_SPACING_FACTOR = 1.75f;
    public static final float VERTICAL_TICK_SPACING_FACTOR   = 1.5f;
    // Calculate a scaling factor that can be used to calculate spacing between the tickmark and the
    // label.  The factor is dependent on the angle (in radians) of the tickmark
    private static float getAngularTickSpacingFactor(double angle) {
        // The factor blends linearly from 1.75 for a horizontal tick to 1.5 for a vertical one. At
        // PI/6, sin is 0.5, giving 0.5*1.75 + 0.5*1.5 = 1.625.
        double xAngle = Math.abs(Math.sin(angle));
        return (float) ((1 - xAngle) * HORIZONTAL_TICK_SPACING_FACTOR + xAngle * VERTICAL_TICK_SPACING_FACTOR);
    }

    /**
     * the tick mark has at least this many pixels width.
     */
    private static final float MIN_TICK_WIDTH = 1;

    /**
     * The stroke to use if the current stroke for drawing is too thin for the
     * tick marks.
     */
    private static final Stroke TICK_STROKE = new BasicStroke(MIN_TICK_WIDTH);


    private boolean drawLabel              = true;

    private double angularTickmarkDirection = 0;
    protected float tickSize;

    private float[] labelOffsets = new float[]{0f, 0f};
    private float[] viewOffsets = new float[]{0f, 0f};


    public Plot2DTickmarkView(WmiModel m, WmiMathDocumentView doc) {
        super(m, doc);
    }

    public Plot2DTickmarkView(WmiModel m, WmiMathDocumentView doc, WmiCompositeView parent) {
        super(m, doc, parent);
    }

    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] bounds, int viewNumber) throws WmiNoReadAccessException {
        PlotLayoutLimitEnumeration ret = null;

        WmiModel model = getModel();
        if (model != null) {
            int viewNo = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());

            if (viewNo == viewNumber) {
                // this is the view to enumerate through
                ret = new TickmarkLayoutEnumeration(this, bounds);
            }
        }
        // This covers both a missing model and a model that belongs to another view number. Either
        // way an empty enumeration is returned.
        if (ret == null) {
            // either the model doesn't exist yet (or isn't for this view)
            ret = new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
        }
        return ret;
    }

    /**
     * We don't want the tick marks to be individually selectable. Always claim
     * we are not selectable.
     */
    public boolean isSelectable() {
        return false;
    }

    public void doDraw(Graphics2D g, WmiRenderContext renderContext, Rectangle bounds) {

        // The caller's stroke is saved so it can be restored after drawing.
        Stroke stroke = g.getStroke();

        // Make sure the tickmarks have some thickness regardless of the width
        // requested for the axis.
        if (stroke instanceof BasicStroke) {
            BasicStroke bs = (BasicStroke) stroke;
            if (bs.getLineWidth() < MIN_TICK_WIDTH) {
                g.setStroke(TICK_STROKE);
            }
        }

        // Draw the tick marks.
        drawAtoms(g, renderContext);

        // Draw the label (if any).
        if (drawLabel) {
            int xOffset = renderContext.getHorizontalOffset();
            int yOffset = renderContext.getVerticalOffset();

            // The render context's accumulated offset is undone on the Graphics. Children are then
            // drawn through the pushed offsets of this view instead, and both steps are reversed
            // afterwards.
            g.translate(-xOffset, -yOffset);

            renderContext.push(getHorizontalOffset(), getVerticalOffset());

            for (int i = 0; i < getChildCount(); i++) {
                WmiPositionedView curChild = (WmiPositionedView) getChild(i);
                curChild.draw(g, renderContext, bounds);
            }

            renderContext.pop();

            g.translate(xOffset, yOffset);
        }

        // Reset the stroke we started with.
        g.setStroke(stroke);
    }

    public void setDrawLabel(boolean value) {
        drawLabel = value;
    }

    /**
     * This method should lay out the label and the atoms.
     *
     * @throws WmiNoReadAccessException
     */
    public void layoutView() throws WmiNoReadAccessException {
        if (!isLayoutValid()) {

            // Layout the label, if necessary.
            if (getChildCount() > 0) {
                layoutLabelView();
            }

            // layout the atoms, if necessary.
            Point2D pos = getTickmarkPosition();
            // Pixel offsets are truncated toward zero, not rounded.
            setHorizontalOffset((int) pos.getX());
            setVerticalOffset((int) pos.getY());

            // The superclass layout runs after the offsets are set.
            super.layoutView();

            markValid(1);
        }
    }

    private void layoutLabelView() {
        WmiPositionedView labelView = getLabelView();
        if (labelView != null) {
            labelView.setHorizontalOffset((int) labelOffsets[0]);
            labelView.setVerticalOffset((int) labelOffsets[1]);
        }
    }

    /**
     * Calculate the offsets of the label for all directions between 0 & 90 degrees of tickmark direction.
     * For all other angles the caller reflects the angle into this range and adjusts the label offsets.
     *
     * @param angle         An angle between 0 and 90 degrees (in radians) of tickmark direction
     * @param spacing       The spacing between the end of the tickmark from it's origin
     * @param labelWidth    The width of the label which will be offseted
     * @param labelHeight   The height of the label which will be offseted
     * @return  A four element array holding view height & width of this tickmark, and label offsets from the
     *          axis origin of Y and X, respectively.
     */
    private double[] calculateDefaultLabelOffsets90(double angle, float spacing, int labelWidth, int labelHeight) {
        double[] ret = new double[4];

        double xOffset, yOffset;
        double viewWidth, viewHeight;

        double xWidth = labelWidth;
        double yWidth = labelHeight;

        // The branch splits at the angle of the label box's diagonal, atan(height/width). Below it
        // the tick ray leaves through the label's left side; at or above it the ray leaves through
        // the bottom edge. A 40x20 label splits at about 0.46 rad.
        if (angle == 0 || angle < Math.atan(yWidth/xWidth))  {
            viewWidth= xWidth + spacing * Math.cos(angle);
            viewHeight = Math.max(spacing * Math.sin(angle) +  xWidth/2* Math.sin(angle) + yWidth/2, yWidth);
            xOffset = spacing * Math.cos(angle);
            // The label's left edge sits at the tick's horizontal reach. The vertical offset
            // follows the ray up to the label's centre line, plus half the label height.
            yOffset = yWidth /2 + (spacing * Math.cos(angle) + xWidth/2) * Math.tan(angle);
        } else {
            viewWidth = Math.max(spacing * Math.cos(angle) + yWidth/2* Math.cos(angle) + xWidth/2, xWidth);
            viewHeight=  yWidth + spacing * Math.sin(angle);
            // The label is centred horizontally on where the ray meets its bottom edge.
            // yWidth/2/tan(angle) is the horizontal run across half the label height.
            xOffset = spacing * Math.cos(angle)-xWidth/2 + yWidth/2 /Math.tan(angle);
            yOffset = viewHeight;
        }

        // the y label offset is negated.
        ret[0] = viewHeight;
        ret[1] = viewWidth;
        // Only this quadrant's y offset is negated, since upward on screen is negative y. The
        // caller mirrors these values for the other three quadrants.
        ret[2] = -yOffset;
        ret[3] = xOffset;

        return ret;
    }

    /**
     * Calculate the angular default offsets
     */
    private void calculateAngularDefaultLabelOffests() {
        double angle = angularTickmarkDirection;
        // The absolute axis shift is added so the label clears a shifted axis in either direction.
        // This requires a Plot2DAxisView ancestor.
        float spacing = tickSize * getAngularTickSpacingFactor(angularTickmarkDirection) +
                Math.abs(((Plot2DAxisView)WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchViewClass(Plot2DAxisView.class))).getShiftPixels());
        int labelHeight = 0;
        int labelWidth = 0;
        WmiPositionedView labelView = getLabelView();



        if (labelView != null) {
            labelWidth = labelView.getWidth();
            labelHeight = labelView.getHeight();
        }
        double[] vals = null;

        // The angle is reflected into 0..PI/2. Mirroring x subtracts labelWidth and mirroring y
        // subtracts labelHeight, so the label's near corner still faces the tick end.
        if (angle >= 0 && angle <= Math.PI/2)  {
            vals = calculateDefaultLabelOffsets90(angle, spacing, labelWidth, labelHeight);
            labelOffsets[0] = (float) vals[3];
            labelOffsets[1] = (float) vals[2];
        } else if (angle <= Math.PI)  {
            vals = calculateDefaultLabelOffsets90(Math.PI - angle, spacing, labelWidth, labelHeight);
            labelOffsets[0] = (float) (-1.0 * vals[3] - labelWidth);
            labelOffsets[1] = (float) (vals[2]);
        } else if (angle <= Math.PI*3/2) {
            vals = calculateDefaultLabelOffsets90(angle-Math.PI, spacing, labelWidth, labelHeight);
            labelOffsets[0] = (float) (-1.0 * vals[3] - labelWidth);
            labelOffsets[1] = (float) (-1.0 * vals[2] - labelHeight);
        } else {
            vals = calculateDefaultLabelOffsets90(2*Math.PI - angle, spacing, labelWidth, labelHeight);
            labelOffsets[0] = (float) (vals[3]);
            labelOffsets[1] = (float) (-1.0 * vals[2] - labelHeight);
        }
        // The view's size comes from the reflected calculation, so it is the same for mirrored
        // angles.
        this.height = (int) Math.round(vals[0]);
        this.width = (int) Math.round(vals[1]);
    }

    private void calculateAngularViewOffsets() {
        float minX, minY;
        float labelX = labelOffsets[0];
        float labelY = labelOffsets[1];

        // In the upper half-plane the view's top is the label's top, which is the negative labelY.
        // In the lower half it starts at the tick origin. minX is never greater than 0, so the
        // origin stays inside.
        if (angularTickmarkDirection >= 0 && angularTickmarkDirection <= Math.PI) {
            minX = Math.min(labelX, 0);
            minY = labelY;
        } else {
            minX = Math.min(0, labelX);
            minY = 0;
        }
        viewOffsets[0] = minX;
        viewOffsets[1] = minY;
    }


    Rectangle2D getAbsoluteViewBounds() throws WmiNoReadAccessException {
        if (!isLayoutValid()) {
            // If we don't hava a layout, we don't have position data.
            // Make sure to layout the view first.
            this.layoutView();
        }

        Point2D pos = getTickmarkPosition();
        // The absolute bounds are the tick position shifted by the view offsets and sized by the
        // width and height from the label calculation.
        return new Rectangle2D.Double(pos.getX() + viewOffsets[0], pos.getY() + viewOffsets[1], width,
                height);
    }

    Rectangle2D getLabelAbsoluteBounds() throws WmiNoReadAccessException {
        // If we don't hava a layout, we don't have position data.  Make sure
        // to layout the view first.
        WmiPositionedView label = getLabelView();
        int labelHeight = 0, labelWidth = 0;
        if (label != null) {
            if(!label.isLayoutValid()){
                label.layoutView();
            }
            labelWidth = label.getWidth();
            labelHeight = label.getHeight();
        }

        Point2D pos = getTickmarkPosition();
        return new Rectangle2D.Float((float) (pos.getX() + labelOffsets[0]),
                (float) (pos.getY() + labelOffsets[1]), labelWidth, labelHeight);
    }

    /**
     * Finds the size of the label.
     *
     * @return the size.
     */
    Dimension getLabelSize() throws WmiNoReadAccessException {
        WmiPositionedView label = getLabelView();
        int labelHeight = 0, labelWidth = 0;
        if (label != null) {
            if(!label.isLayoutValid()){
                label.layoutView();
            }
            labelWidth = label.getWidth();
            labelHeight = label.getHeight();
        }
        return new Dimension(labelWidth, labelHeight);
    }
    float[] getLabelOffsets() throws WmiNoReadAccessException {
        if (!isLayoutValid()) {
            // If we don't hava a layout, we don't have position data.
            // Make sure to layout the view first.
            this.layoutView();
        }
        // A copy is returned so callers cannot alter the stored offsets.
        return labelOffsets.clone();
    }

    /**
     * Get the view containing the label for this tickmark view.
     *
     * @return The tickmark's label, or null if no such view exists.
     */
    private WmiPositionedView getLabelView() {
        // Only child 0 is treated as the label.
        if (length > 0 && getChild(0) instanceof WmiPositionedView) {
            return (WmiPositionedView) getChild(0);
        }
        return null;
    }

    /**
     * Translate the model's (x,y) position to an absolute pixel position
     * on which to lay this view.
     *
     * @return The absolute position for this view.
     */
    public Point2D getTickmarkPosition() {
        Point2D position = null;

        // Returns null when the read lock is not obtained or the read fails.
        if (WmiModelLock.readLock(getModel(), true)) {
            try {
                Plot2DTickmarkModel model = (Plot2DTickmarkModel) getModel();
                int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());

                // The view number on the model picks which canvas view does the coordinate
                // conversion.
                Plot2DViewView viewView = (Plot2DViewView) findCanvasView().getView(viewNumber);

                // Convert the position (in relative data coordinates (the same coordinate system as the tick
                // position) to absolute view coordinates.
                Point2D pos = model.getPosition();
                position = viewView.convertOnePoint(pos.getX(), pos.getY(), model.getCoordinateSystem());

            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(getModel());
            }
        }

        return position;
    }

    /**
     * This view opts out of clipping to the plot range.
     */
    protected boolean clipToRange() {
        return false;
    }

    protected void createAtoms(int dimension, Color[] colorMap) throws WmiNoReadAccessException {
        Plot2DTickmarkModel tickModel = (Plot2DTickmarkModel) getModel();
        Point2D modelPosition = tickModel.getPosition();



        // Convert the model position to an absolute pixel position.
        Plot2DViewView viewView = (Plot2DViewView) findCanvasView().
                getView(PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(tickModel.getAttributesForRead()));
        Plot2DAxisView axisView = (Plot2DAxisView) WmiViewSearcher.findFirstAncestor(this,
                WmiViewSearcher.matchViewClass(Plot2DAxisView.class));
        Plot2DAxisModel axisModel = (Plot2DAxisModel) axisView.getModel();

        // A single point is stored column-wise: row 0 holds x and row 1 holds y.
        double[][] ticks = new double[2][1];
        ticks[0][0] = modelPosition.getX();
        ticks[1][0] = modelPosition.getY();

        List atoms = new ArrayList();
        // convertTickData fills the atoms list, using the tick size, the angle and the absolute
        // axis shift.
        viewView.convertTickData(ticks, tickModel.getCoordinateSystem(),
                axisModel.getAxis(), tickSize, angularTickmarkDirection, Math.abs(axisView.getShiftPixels()), atoms);

        this.atoms = (Plot2DDrawingAtom[]) atoms.toArray(new Plot2DDrawingAtom[0]);
    }

    /**
     * This view is always 1-dimensional.
     */
    protected int getDrawingDimension() {
        return 1;
    }

    public void preLayoutCalculations() throws WmiNoReadAccessException {
        PlotMainView plotView = findPlotView();
        int plotWidth = 0, plotHeight = 0;
        if (plotView != null) {
            plotWidth = plotView.getWidth();
            plotHeight = plotView.getHeight();
        }

        Plot2DAxisModelInterface axis = (Plot2DAxisModelInterface) WmiModelSearcher.findFirstAncestor(getModel(), WmiModelSearcher.matchModelClass(Plot2DAxisModelInterface.class));
        PlotTickmarkAttributeSet tickAttr = (PlotTickmarkAttributeSet) getModel().getAttributesForRead();
        angularTickmarkDirection = axis.getAngularTickmarkDirection(tickAttr.getValue());
        // Normalize the angle to be between 0 and 2*PI
        while (angularTickmarkDirection < 0) {
            angularTickmarkDirection += Math.PI * 2;
        }
        while (angularTickmarkDirection > Math.PI * 2) {
            angularTickmarkDirection -= Math.PI * 2;
        }
        PlotAxisAttributeSet axisAttr = (PlotAxisAttributeSet) axis.getAttributesForRead();


        // Calculate tick size
        tickSize = axisAttr.getLinethickness()* 1.2f + (plotWidth + plotHeight)/200f;


        // Label offsets must come first because the view offsets read labelOffsets. Both need
        // tickSize and the normalized angle set above.
        calculateAngularDefaultLabelOffests();
        calculateAngularViewOffsets();

        // Must be the last line.  The superclass will create the atoms.
        super.preLayoutCalculations();
    }

    public void shiftLabelOffsets(double xIncrement, double yIncrement) {
        // Only the label offsets move here. viewOffsets, width and height keep their earlier
        // values until preLayoutCalculations runs again.
        labelOffsets[0] = (float) (labelOffsets[0] + xIncrement);
        labelOffsets[1] = (float) (labelOffsets[1] + yIncrement);
        this.layoutLabelView();
    }

    protected void setRenderState() throws WmiNoReadAccessException {
        super.setRenderState();

        renderState.setSolidStroke((PlotAttributeSet) getModel().getAttributesForRead());
    }

    private static class TickmarkLayoutEnumeration implements PlotLayoutLimitEnumeration {

        private boolean returnedValue = false;

        private Plot2DTickmarkView view;
        private LayoutLimitData data = null;
        private Plot2DTickmarkModel tickModel  = null;

        public TickmarkLayoutEnumeration(Plot2DTickmarkView view) throws WmiNoReadAccessException {
            this(view, null);
        }

        public TickmarkLayoutEnumeration(Plot2DTickmarkView view, double[] bounds)
                throws WmiNoReadAccessException {
            this.view = view;
            tickModel = (Plot2DTickmarkModel) this.view.getModel();

            Point2D modelPosition = tickModel.getPosition();
            int viewNo = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(tickModel.getAttributesForRead());
            Plot2DViewModel viewModel = (Plot2DViewModel) tickModel
                    .findPlotModel().getCanvasModel().getView(viewNo);
            // The plot transform is applied to modelPosition, and that same point is then
            // converted to Cartesian coordinates.
            viewModel.applyPlotTransform(modelPosition);

            // Convert the view position to an (x,y) coordinate in Cartesian
            // coordinates.
            Point2D point = tickModel.getCoordinateSystem()
                    .convertToCartesian(modelPosition);

            // Bounds are read as {xmin, xmax, ymin, ymax}. The test is strict, so a point lying
            // exactly on an edge gets null data.
            if (point.getX() > bounds[0] && point.getX() < bounds[1]
                    && point.getY() > bounds[2] && point.getY() < bounds[3]) {

                // This point is within the plot bounds - create layout
                // data for it:

                double[] limits = new double[]{point.getX(), point.getX(), point.getY(), point.getY()};

                if (!view.isLayoutValid()) {
                    // Only the label offsets are reapplied here. Width, height and viewOffsets
                    // come from preLayoutCalculations.
                    view.layoutLabelView();
                }
                int width = view.getWidth();
                int height = view.getHeight();

                float offsetX = view.viewOffsets[0];
                float offsetY = view.viewOffsets[1];
                // Offsets are clamped to at most 0, so only the part of the view left of or above
                // the point adds extra extent. With offsetY -20 and height 30, the limits get 20
                // before the point and 10 after it.
                if (offsetX > 0) {
                    offsetX = 0;
                }
                if (offsetY > 0)  {
                    offsetY = 0;
                }

                data = new LayoutLimitData(limits, (-1 * offsetY), height + offsetY, -1 * offsetX,
                        width + offsetX, viewNo);
            } else {
                // this point doesn't need to be used

                data = null;
            }
        }

        /**
         * Exactly one element is yielded. It may be null when the point lies outside the bounds.
         */
        public boolean hasMoreElements() {
            return !returnedValue;
        }

        public LayoutLimitData nextElement() {
            if (returnedValue) {
                throw new NoSuchElementException();
            }
            returnedValue = true;

            return data;
        }
    }

}
