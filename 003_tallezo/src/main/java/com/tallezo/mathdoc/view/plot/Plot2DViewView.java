/*
 * Lays out a 2D plot and turns plot data in coordinate space into pixel drawing directives for the
 * document view. Each instance owns a Plot2DRangeViewMapper, and every conversion, pixel-extent
 * and scaling call is handed to it. layoutView resets the axes, lays out the children, sets the
 * mapper's bounds, and then hides X/Y tick marks and labels that collide. adjustPixelExtents
 * applies the canvas's layout limits again and again until none of them changes the extents.
 * Drawing happens in two passes: drawBehind paints axis gridlines, and doDraw paints the axes and
 * their other parts.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Views the whole 2D plot, as displayed in the document view.
 * When it is laid out, it lays out the whole plot by laying out its child Axis Views.
 */
public class Plot2DViewView extends AbstractPlotContainerView {
    /**
     * Created once with this view and kept for its lifetime. Every convert call, extent adjustment
     * and bounds query below reads or changes this one mapper's state.
     */
    private Plot2DRangeViewMapper rangeViewMapper = new Plot2DRangeViewMapper(this);

    public Plot2DViewView(ModelNode m, WmiMathDocumentView d) {
        super(m, d);
    }

    /**
     * Sets the pixel extents on the range view mapper.
     */
    public void setPixelExtents(float xlow, float ylow, float xhigh, float yhigh) {
        // Overwrites the mapper's pixel extents directly; adjustPixelExtents may change them again
        // later.
        this.rangeViewMapper.setPixelExtents(xlow, ylow, xhigh, yhigh);
    }

    /**
     * when laying out this View, layout the axes
     */
    @Override
    public void layoutView() throws NoReadAccessException {
        // The whole body is skipped while layout is valid, so repeated calls do nothing until
        // something invalidates this view.
        if (!this.isLayoutValid()) {
            // Axes and their gridlines are invalidated first so that the super.layoutView call
            // below lays them out again rather than reusing old layouts.
            this.invalidateAxes();
            // A default BasicStroke (solid, width 1) and black paint are forced as the graphics
            // state used during child layout.
            this.graphicsState.overrideStroke(new BasicStroke());
            this.graphicsState.overridePaint(Color.black);

            // Lays out the child views, including the axes that were just invalidated.
            super.layoutView();

            // Runs after the children are laid out and before the overlap checks below.
            this.rangeViewMapper.setBounds();

            // Check for axes overlapping and adjust tickmark and ticklabel visibility.

            // First, find both corresponding axes
            Plot2DAxisView xAxist = this.getAxisView(PlotCoordinate.X);
            // Either lookup returns null when the plot has no axis for that coordinate.
            Plot2DAxisView yAxist = this.getAxisView(PlotCoordinate.Y);

            // The cross-axis checks need both axes, so a plot with only one axis skips straight to
            // the per-axis cleanup.
            if (xAxist != null && yAxist != null) {

                // The check runs in both directions because each call only hides marks on the axis
                // it is called on.
                xAxist.hideTickmarksOverlappingWithOtherAxis(yAxist);
                yAxist.hideTickmarksOverlappingWithOtherAxis(xAxist);

                // Only when both axes suppress zero is it restored, and only through the X axis,
                // which receives the Y axis as its argument.
                if (xAxist.isZeroSuppressed() && yAxist.isZeroSuppressed()) {
                    xAxist.unsuppressZero(yAxist);
                }
            }

            // Hide tick labels that overlap the other axis's tick labels
            if (xAxist != null && yAxist != null) {
                // Runs after tick marks are hidden, again once in each direction.
                xAxist.hideTicklabelsOverlappingWithOtherAxisTicklabels(yAxist);
                yAxist.hideTicklabelsOverlappingWithOtherAxisTicklabels(xAxist);
            }

            // Also remove overlapping labels within each axis.
            if (xAxist != null) {
                // Each axis is cleaned up on its own, even if the other axis is missing.
                xAxist.removeOverlappingTickLabels();
            }
            if (yAxist != null) {
                yAxist.removeOverlappingTickLabels();
            }


            // Marks the layout valid so the next call is a no-op until something invalidates it.
            this.markValid(1);
        }
    }

    public Paint getColorShader(int colorMode) {
        return this.rangeViewMapper.getColorShader(colorMode);
    }

    public void convertPolylineData(double coordData[][][], Color colorData[], boolean closedCurve, boolean fillRegion,
                                    List listOfDrawingDirectives)
            throws NoReadAccessException {
        // Each convert method adds the document view's print-view flag and passes the caller's
        // directive list on to the mapper unchanged.
        this.rangeViewMapper.convertPolylineData(coordData, colorData, closedCurve, this.getDocumentView().isPrintView(), fillRegion,
                listOfDrawingDirectives);
    }

    public void convertPolygonData(double coordData[][][], Color colorData[], List listOfDrawingDirectives)
            throws NoReadAccessException {
        this.rangeViewMapper.convertPolygonData(coordData, colorData, this.getDocumentView().isPrintView(),
                listOfDrawingDirectives);
    }

    public void convertPointData(double coordData[][][], int isInClosedCurve, Color colorData[],
                                 List listOfDrawingDirectives) throws NoReadAccessException {
        this.rangeViewMapper.convertPointData(coordData, isInClosedCurve, colorData, this.getDocumentView().isPrintView(),
                listOfDrawingDirectives);
    }

    public void convertTextData(double coordData[][][], int isInClosedCurve, String text, float viewXY[],
                                int polarUp, List listOfDrawingDirectives) throws NoReadAccessException {
        this.rangeViewMapper.convertTextData(coordData, isInClosedCurve, text, viewXY, polarUp, this.getDocumentView().isPrintView(),
                listOfDrawingDirectives);
    }

    public void convertTextData(double coordData[][][], int isInClosedCurve, String text, float viewXY[],
                                List listOfDrawingDirectives) throws NoReadAccessException {
        // Same as the overload above, with polarUp fixed at 0.
        this.rangeViewMapper.convertTextData(coordData, isInClosedCurve, text, viewXY, 0, this.getDocumentView().isPrintView(),
                listOfDrawingDirectives);
    }

    public void convertTickData(double[][] coordData, float length, int depth, String[] labels,
                                List listOfDrawingDirectives) throws NoReadAccessException {
        this.rangeViewMapper.convertTickData(coordData, length, depth, labels, this.getDocumentView().isPrintView(), listOfDrawingDirectives);
    }

    public Point2D convertPixelsToCoordinates(Point2D pixelPoint) throws NoReadAccessException {
        return this.rangeViewMapper.convertPixelsToCoordinates(pixelPoint);
    }

    public void convertTextData(double x, double y, float xOffset, float yOffset,
                                String text, int polarUp, List listOfDrawingDirectives) throws NoReadAccessException {
        this.rangeViewMapper.convertTextData(x, y, xOffset, yOffset, text, polarUp,
                this.getDocumentView().isPrintView(), listOfDrawingDirectives);
    }

    public void convertTextData(double x, double y, float xOffset, float yOffset,
                                String text, List listOfDrawingDirectives) throws NoReadAccessException {
        // Same as the overload above, with polarUp fixed at 0.
        this.rangeViewMapper.convertTextData(x, y, xOffset, yOffset, text, 0,
                this.getDocumentView().isPrintView(), listOfDrawingDirectives);
    }

    public void convertMeshData(double coordData[][][], Color colorData[], List listOfDrawingDirectives)
            throws NoReadAccessException {
        this.rangeViewMapper.convertMeshData(coordData, colorData, this.getDocumentView().isPrintView(), listOfDrawingDirectives);
    }

    /**
     * converts one point in parameter space (x,y) to a Point2D in pixel space, where it would be displayed on the screen
     * in the view.
     */
    public Point2D convertOnePoint(double x, double y) throws NoReadAccessException {
        return this.rangeViewMapper.convertOnePoint(x, y);
    }

    /**
     * Adjust the pixel coordinates that map to the nominal rectangle in Coordinate space.
     */
    public void adjustPixelExtents() throws NoReadAccessException {
        PlotLayoutLimitEnumeration layoutLimitEnumeration;

        // The canvas supplies the layout limits that the loop below enforces.
        Plot2DCanvasView canvasView = this.findCanvasView();
        boolean deltaMade = true;

        Plot2DRange plotModel = (Plot2DRange) this.getModel();

        // Index 0 holds the X axis and index 1 the Y axis; this array feeds both the limit
        // enumeration and the scaling check at the end.
        boolean gridlinePresent[] = new boolean[]{plotModel.hasGridlines(PlotCoordinate.X),
                plotModel.hasGridlines(PlotCoordinate.Y)};
        layoutLimitEnumeration = canvasView.getLayoutLimitEnumeration(this.rangeViewMapper.getRangeExtents(), gridlinePresent);

        // The enumeration is copied into a list because it can be walked only once, while the loop
        // below may go over the limits many times.
        ArrayList ll = new ArrayList();
        while (layoutLimitEnumeration.hasMoreElements()) {
            ll.add(layoutLimitEnumeration.nextElement());
        }

        // repeat until no limit changes the pixel extents any more
        while (deltaMade) {
            deltaMade = false;

            for (Object aLl : ll) {
                PlotLayoutLimit plotLayoutLimit = (PlotLayoutLimit) aLl;
                // Null entries in the copied list are skipped.
                if (plotLayoutLimit == null) {
                    continue;
                }
                // The non-short-circuit |= makes every limit apply on every pass, even after an
                // earlier limit in the same pass has already reported a change.
                deltaMade |= this.rangeViewMapper.adjustPixelExtents(plotLayoutLimit.getExtents(), plotLayoutLimit.getPixelSpace());
            }
        }

        // Equal scaling is forced only when the tick-spacing-fix attribute equals 1 and neither
        // axis has gridlines.
        if (((PlotAxisProperties) plotModel.getAttributes()).getTickSpacingFix() == 1 &&
                ! (gridlinePresent[0] || gridlinePresent[1])) {
            // force the scaling to be the same
            this.rangeViewMapper.constrainScaling();
        }

    }

    /**
     * Returns the axis view for the given coordinate direction.
     *
     * @param coordinate - the coordinate direction
     * @return - the correct axis view, or null if a match can't be found.
     */
    public Plot2DAxisView getAxisView(PlotCoordinate coordinate) throws NoReadAccessException {
        // Starts at the first descendant tagged as a 2D axis and steps through later ones until
        // one's model axis matches. The result is null if none match.
        Plot2DAxisView axisView = (Plot2DAxisView) WmiViewUtil.findFirstDescendantOfTag(this,
                PlotComponentType.plot2dAxis);

        while (axisView != null && (((PlotAxisModel) axisView.getModel()).getAxis() != coordinate)) {
            axisView = (Plot2DAxisView) WmiViewUtil.findNextDescendantOfTag(this, axisView,
                    PlotComponentType.plot2dAxis);
        }
        return axisView;
    }

    /**
     * Draws the plot.
     */
    protected void doDraw(Graphics2D g, WmiRenderPath renderPath, Rectangle updateRegion) {
        // Pushes this view's offsets so that the axes draw relative to it; the pop at the end
        // restores the render path for the caller.
        renderPath.push(this.getHorizontalOffset(), this.getVerticalOffset());

        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            // Only axis children are drawn here, each with draw followed by drawNonGridlines.
            // Gridlines are left to drawBehind, so they sit under the plot content.
            if (child.getModel().getTag() == PlotComponentType.plot2dAxis) {
                ((Plot2DAxisView) child).draw(g, renderPath, updateRegion);
                ((Plot2DAxisView) child).drawNonGridlines(g, renderPath, updateRegion);
            }
        }

        renderPath.pop();
    }

    public void drawBehind(Graphics g, WmiRenderPath rp, Rectangle clipRect) {
        Graphics2D g2 = (Graphics2D) g;
        // Binds the shared graphics state to g2 for this pass; restoreGraphics at the end undoes
        // it.
        this.graphicsState.setGraphics(g2);
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child.getModel().getTag() == PlotComponentType.plot2dAxis) {
                ((Plot2DAxisView) child).drawGridlines(g2, rp, clipRect);
            }
        }
        this.graphicsState.restoreGraphics(g2);
    }

    /**
     * Package-private; it reads the mapper's current pixel bounds.
     */
    Rectangle2D getPixelRangeBounds() {
        return this.rangeViewMapper.getPixelRangeBounds();
    }

    public double[] getRangeExtents() throws NoReadAccessException {
        Plot2DRange plotModel = (Plot2DRange) this.getModel();
        // Returns null when the view has no model.
        if (plotModel != null) {
            return plotModel.getValues2();
        }
        return null;
    }

    /**
     * Returns an array of doubles which represents how much translation should be allowed in the 2D case.
     *
     * @param mousePoint the mouse position
     */
    public double[] calculateTranslationExtents(Point2D mousePoint) throws NoReadAccessException {
        return this.rangeViewMapper.calculateTranslationExtents(mousePoint);
    }

    /**
     * Returns an array of doubles which represents how much scaling should be allowed in the 2D case.
     *
     * @param mousePoint the mouse position
     */
    public double[] calculateScalingExtents(Point2D mousePoint) throws NoReadAccessException {
        return this.rangeViewMapper.calculateScalingExtents(mousePoint);
    }

    /**
     * Invalidates all the axes.
     */
    public void invalidateAxes() {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            // Children without a model are skipped before their tag is read.
            if (child.getModel() != null && child.getModel().getTag() == PlotComponentType.plot2dAxis) {
                child.invalidate(1);
                //invalidate gridlines as well
                WmiCompositeView axisView = (WmiCompositeView) child;
                for (int j = 0; j < axisView.getChildCount(); j++) {
                    // Gridline children are invalidated too, so a later layout rebuilds them along
                    // with the axis.
                    if (axisView.getChild(j).getModel() != null && axisView.getChild(j).getModel().getTag() == PlotComponentType.plot2dGridline) {
                        axisView.getChild(j).invalidate(1);
                    }
                }
            }
        }
    }

}
