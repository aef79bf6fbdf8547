package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModelInterface;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.file.WmiPrinterView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A 2D plot view whose child views include the axes. All conversion between model coordinates and
 * view pixels is delegated to the mapper, so pixel extents, bounds and conversions stay consistent
 * with each other.
 */
public class Plot2DViewView extends AbstractPlotViewView {

    // This object handles the coordinate mapping (meaning the mapping
    // from the cartesian model coordinates to the pixel coordinates in the view).
    // It is expected that all mapping be done through it, to simplify consistency
    protected Plot2DRangeViewMapper mapper = new Plot2DRangeViewMapper(this);

    /**
     * Constructs a new Plot2DViewView with the specified parameters.
     * 
     * @param model
     *            the model for this view
     * @param documentView
     *            the document view this view is associated with
     */
    public Plot2DViewView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /**
     * Constructs a new Plot2DViewView with the specified parameters.
     * 
     * @param model
     *            the model for this view
     * @param documentView
     *            the document view this view is associated with
     * @param parent
     *            the parent of this view
     */
    public Plot2DViewView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    /**
     * Called to set the allocation (i.e. "bounds") within the associated
     * environment.
     * 
     * @param xMin
     *            the allocated left bound
     * @param yMin
     *            the allocated first vertical bound
     * @param xMax
     *            the allocated right bound
     * @param yMax
     *            the allocated second vertical bound
     */
    public void setPixelExtents(float xMin, float yMin, float xMax, float yMax) {
        // The pixel allocation is stored only in the mapper. It is not used until layout calls
        // setBounds.
        this.mapper.setPixelExtents(xMin, yMin, xMax, yMax);
    }

    /**
     * Called to lay out the view and its axes.
     * 
     * @see com.tallezo.mathdoc.view.WmiCompositeView#layoutView()
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException {
        // Layout runs only when invalid. It ends with markValid, so later calls do nothing until
        // something invalidates it.
        if (!isLayoutValid()) {
            // The axes have to be set invalid.
            this.invalidateAxes();

            // Set the stroke and color for the axes.
            this.renderState.overrideStroke(new BasicStroke());
            // The stroke and paint overrides are set before super.layoutView so the children lay
            // out under a plain black stroke.
            this.renderState.overridePaint(Color.black);

            // Layout this view.
            super.layoutView();

            // Set coordinate mapping already - this is used in layout.
            this.mapper.setBounds();

            // Either axis view may be absent. Each overlap step below runs only for the axes that
            // exist, and the cross-axis steps need both.
            final Plot2DAxisViewInterface xaxis = (Plot2DAxisViewInterface) this.getAxisView(GfxDimension.X_DIMENSION);
            final Plot2DAxisViewInterface yaxis = (Plot2DAxisViewInterface) this.getAxisView(GfxDimension.Y_DIMENSION);
            if (xaxis != null && yaxis != null) {
                // Before the ticklabels are removed, check if the ticks for an
                // axis overlap with another axis.
                xaxis.hideTickmarksOverlappingWithOtherAxis(yaxis);
                // Tickmarks are hidden against the other axis before any tick label is removed.
                // The label passes below then work on what is left.
                yaxis.hideTickmarksOverlappingWithOtherAxis(xaxis);

                // Only when both axes suppress zero is the x axis told to unsuppress, with the y
                // axis passed in. A single suppressing axis is left as it is.
                if (xaxis.isZeroSuppressed() && yaxis.isZeroSuppressed()) {
                    xaxis.unsuppressZero(yaxis);
                }
            }

            // Remove any tick labels for each axis that overlap with any
            // tick label on the other axis.
            if (xaxis != null && yaxis != null) {
                // Labels clashing with the other axis are removed first. The self-overlap pass
                // then only thins what remains.
                xaxis.hideTicklabelsOverlappingWithOtherAxisTicklabels(yaxis);
                yaxis.hideTicklabelsOverlappingWithOtherAxisTicklabels(xaxis);
            }

            // Remove any tick labels for each axis that are overlapping with
            // themselves.
            if (xaxis != null) {
                xaxis.removeOverlappingTickLabels();
            }
            if (yaxis != null) {
                yaxis.removeOverlappingTickLabels();
            }

            // Now the bounds have been calculated, and so the layout is valid.
            this.markValid(1);
        }
    }

    public Paint getColorShader(int color) {
        return mapper.getColorShader(color);
    }

    public void convertAxislineData(double[] x, double[] y, PlotCoordinateSystem coordinateSystem,
            GfxDimension direction, Point2D center, float min, float max, List<Plot2DDrawingAtom> drawingList)
            throws WmiNoReadAccessException {
        // Only axis lines and tick data get the pixel-rounding flag. Polyline, polygon and point
        // data are converted without it.
        this.mapper.convertAxislineData(x, y, coordinateSystem, direction, this.shouldRoundPixels(), center, min, max,
                drawingList);
    }

    public void convertPolylineData(GfxArray gfx, PlotCoordinateSystem coordinateSystem, Color[] color,
            boolean useAlpha, boolean useMesh, List<Plot2DDrawingAtom> drawingList) throws WmiNoReadAccessException {
        this.mapper.convertPolylineData(gfx, coordinateSystem, color, useAlpha, useMesh, drawingList);
    }

    public void convertPolygonData(GfxArray gfx, PlotCoordinateSystem coordinateSystem, Color[] color, int alpha,
            boolean useMesh, List<Plot2DDrawingAtom> drawingList) throws WmiNoReadAccessException {
        this.mapper.convertPolygonData(gfx, coordinateSystem, color, alpha, useMesh, drawingList);
    }

    public void convertAxisArcData(GfxArray gfx, PlotCoordinateSystem coordinateSystem, Color[] color, float dim,
            List<Plot2DDrawingAtom> drawingList) throws WmiNoReadAccessException {
        this.mapper.convertAxisArcData(gfx, coordinateSystem, color, dim, drawingList);
    }

    /**
     * convertPointData
     *
     * @param gfx
     * @param coordinateSystem
     * @param symbolSize
     * @param colors
     * @param symbolType
     *            - symbol type from attribute
     * @param plotSymbolType
     *            - symbol type for points plot
     * @param drawingList
     * @throws WmiNoReadAccessException
     */
    public void convertPointData(GfxArray gfx, PlotCoordinateSystem coordinateSystem, int symbolSize, Color[] colors,
            GfxAttributeKeys.SymbolType symbolType, int plotSymbolType, List<Plot2DDrawingAtom> drawingList)
            throws WmiNoReadAccessException {
        this.mapper.convertPointData(gfx, coordinateSystem, symbolSize, colors, symbolType, plotSymbolType,
                drawingList);
    }

    public GfxArray convertGfxArray(GfxArray gfx, PlotCoordinateSystem coordinateSystem)
            throws WmiNoReadAccessException {
        return this.mapper.convertGfxArray(gfx, coordinateSystem);
    }

    public void convertTickData(double[][] majorTicks, PlotCoordinateSystem tickType, GfxDimension direction,
            float min, double max, float minorTicks, List<Plot2DDrawingAtom> drawingList)
            throws WmiNoReadAccessException {
        this.mapper.convertTickData(majorTicks, tickType, direction, this.shouldRoundPixels(), min, max, minorTicks,
                drawingList);
    }

    public Point2D convertPixelsToCoordinates(Point2D pt) throws WmiNoReadAccessException {
        return this.mapper.convertPixelsToCoordinates(pt);
    }

    public void convertMeshData(GfxArray mesh, PlotCoordinateSystem coordinateSystem, Color[] color, int fillStyle,
            boolean backgroundVis, List<Plot2DDrawingAtom> drawingList) throws WmiNoReadAccessException {
        // the structure of mesh data is different from normal lines,
        // so we have to pass back parts of the mesh information to the mapper
        this.mapper.convertMeshData(mesh, coordinateSystem, color, fillStyle, backgroundVis, drawingList);
    }

    /**
     * This function takes a single X and Y value and returns the View center of the point
     * 
     * @param x
     *            Raw Coordinate
     * @param y
     *            Raw Coordinate
     * @param coordinateSystem
     *            Coordinate system this is in.
     * @return View units center in Cartesian Coordinates if in another coordinate system
     * @throws WmiNoReadAccessException
     */
    public Point2D convertOnePoint(double x, double y, PlotCoordinateSystem coordinateSystem)
            throws WmiNoReadAccessException {
        return this.mapper.convertOnePoint(x, y, coordinateSystem);
    }

    /**
     * Appends this view's layout limits to data, creating a new list when data is null. Null
     * entries from the enumeration are skipped. The Cartesian extents are first widened through
     * increaseExtentsForInclusion with the per-axis log flags.
     */
    public List<PlotLayoutLimitEnumeration.LayoutLimitData> getMappingAdjustmentData(List<PlotLayoutLimitEnumeration.LayoutLimitData> data)
            throws WmiNoReadAccessException {
        PlotCanvasView canvasView = this.findCanvasView();
        double[] newExtents = this.mapper.getCartesianExtents();
        Plot2DViewModel model = (Plot2DViewModel) this.getModel();
        int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());
        PlotLayoutLimitEnumeration e = canvasView.getLayoutLimitEnumeration(Plot2DViewModel.increaseExtentsForInclusion(newExtents, new boolean[] {
                                                                                 model.isLog(GfxDimension.X_DIMENSION),
                                                                                 model.isLog(GfxDimension.Y_DIMENSION) }), viewNumber);

        if (data == null) {
            data = new ArrayList<PlotLayoutLimitEnumeration.LayoutLimitData>();
        }

        while (e.hasMoreElements()) {
            PlotLayoutLimitEnumeration.LayoutLimitData datum = e.nextElement();

            if (datum != null) {
                data.add(datum);
            }
        }

        return data;
    }

    public void adjustPixelExtents(List<PlotLayoutLimitEnumeration.LayoutLimitData> data) throws WmiNoReadAccessException {
        Plot2DViewModel viewModel = (Plot2DViewModel) this.getModel();
        // Repeats passes over all data until a full pass makes no mapper adjustment return true.
        // Only entries whose view number matches this view are applied.
        boolean repeat = true;
        boolean[] isLogArray = new boolean[] { viewModel.isLog(GfxDimension.X_DIMENSION),
                viewModel.isLog(GfxDimension.Y_DIMENSION) };

        // Keep looping while a mapping operation was successful. This will stop
        // when a false indicates that no more successful mappings have been applied
        while (repeat) {
            repeat = false;

            for (Iterator<PlotLayoutLimitEnumeration.LayoutLimitData> dataIterator = data.iterator(); dataIterator.hasNext(); ) {
                PlotLayoutLimitEnumeration.LayoutLimitData datum = dataIterator.next();

                if (datum != null && datum.getViewNumber() == this.viewNumber) {
                    repeat |= this.mapper.adjustPixelExtents(datum.getExtents(), datum.getPixelSpace(),
                            viewModel.getCoordinateSystem());
                }
            }
        }

        // Constrain the scaling for constrained non-log plots and for non-cartesian coordinate systems
        if (((PlotAxisAttributeSet) viewModel.getAttributesForRead()).getScaling() == 1 &&
            !isLogArray[0] && !isLogArray[1] || viewModel.getCoordinateSystem() != PlotCoordinateSystem.cartesianCoordinateSystem) {
            // Because && binds tighter than ||, scaling is constrained when scaling is 1 and
            // neither axis is logarithmic, or whenever the coordinate system is not Cartesian,
            // whatever the scaling or log setting.
            this.mapper.constrainScaling();
        }
    }

    /**
     * Overridden to handle drawing the axes for this view.
     * 
     * @see com.tallezo.mathdoc.view.WmiView#doDraw(java.awt.Graphics2D,
     *      com.tallezo.mathdoc.view.WmiRenderContext,
     *      java.awt.Rectangle)
     */
    @Override
    protected void doDraw(Graphics2D g2, WmiRenderContext rc, Rectangle bounds) {
        // The push moves drawing to this view's offset, and the pop below must pair with it.
        rc.push(this.getHorizontalOffset(), this.getVerticalOffset());
        // Draw the axes, with the exception of the gridlines.
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            // Only children whose model is an axis are drawn, and their gridlines are skipped
            // here. drawBehind draws the gridlines separately.
            if (v.getModel() instanceof Plot2DAxisModelInterface) {
                ((Plot2DAxisViewInterface) v).draw(g2, rc, bounds);
                ((Plot2DAxisViewInterface) v).drawNonGridlines(g2, rc, bounds);
            }
        }
        rc.pop();
    }

    /**
     * Draws the gridlines of all of the axes.
     * 
     * @see com.tallezo.mathdoc.view.WmiView#drawBehind(Graphics,
     *      com.tallezo.mathdoc.view.WmiRenderContext,
     *      java.awt.Rectangle)
     */
    public void drawBehind(Graphics g, WmiRenderContext rc, Rectangle bounds) {
        // Draw only the gridlines.
        Graphics2D g2 = (Graphics2D) g;
        // The graphics state is saved for the gridline pass and restored afterwards, so later
        // drawing sees the same graphics settings.
        this.renderState.setGraphics(g2);

        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            if (v.getModel() instanceof Plot2DAxisModelInterface) {
                ((Plot2DAxisViewInterface) v).drawGridlines(g2, rc, bounds);
            }
        }

        this.renderState.restoreGraphics(g2);
    }

    public Rectangle2D.Float getPixelRangeBounds() {
        return this.mapper.getPixelRangeBounds();
    }

    public double[] calculateTranslationExtents(Point2D delta) throws WmiNoReadAccessException {
        return this.mapper.calculateTranslationExtents(delta);
    }

    public double[] calculateScalingExtents(Point2D delta) throws WmiNoReadAccessException {
        return this.mapper.calculateScalingExtents(delta);
    }

    @Override
    public void invalidateAxes() {
        // Invalidates each axis child and every gridline child directly under it. Other children
        // keep their layout.
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView v = this.getChild(i);
            if (v.getModel() != null && v.getModel() instanceof Plot2DAxisModelInterface) {
                v.invalidate(1);
                WmiCompositeView w = (WmiCompositeView) v;
                for (int k = 0; k < w.getChildCount(); k++) {
                    if (w.getChild(k).getModel() != null && w.getChild(k).getModel() instanceof Plot2DGridlineModel) {
                        w.getChild(k).invalidate(1);
                    }
                }
            }
        }
    }

    /**
     * Replaces the mapper used for all later coordinate conversions.
     */
    protected void setMapper(Plot2DRangeViewMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Rounding is enabled only on Mac, and even there never for printer views.
     */
    private boolean shouldRoundPixels() {
        if (RuntimePlatform.isMac()) {
            return !(this.getDocumentView() instanceof WmiPrinterView); // Apply rounding to all documents except for
                                                                        // printer views.
        } else {
            return false;
        }
    }

}
