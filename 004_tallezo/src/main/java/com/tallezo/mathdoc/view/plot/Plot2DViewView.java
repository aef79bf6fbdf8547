/*
 * Lays out and draws a 2D plot area whose children include X and Y axis views, and hands every
 * data-to-pixel conversion to a Plot2DRangeViewMapper that each constructor creates. layoutView
 * invalidates the axes and their gridlines, installs a default stroke and paint, and lets the
 * superclass lay out the children. It then sizes the mapper and settles tickmark and ticklabel
 * overlaps between the two axes. Drawing happens in two passes: drawBehind paints the axis
 * gridlines, and doDraw paints the axes and their other parts at this view's offset.
 * adjustPixelExtents feeds the canvas's layout limits to the mapper, repeating until no extent
 * changes.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class Plot2DViewView extends AbstractPlotContainerView {
    /**
     * Shared by every conversion and extent method below; both constructors set it, so it is not
     * null once construction ends.
     */
    private Plot2DRangeViewMapper mapper;

    public Plot2DViewView(WmiModel mod, WmiMathDocumentView v) {
        super(mod, v);

        mapper = new Plot2DRangeViewMapper(this);
    }

    public Plot2DViewView(WmiModel mod, WmiMathDocumentView v, WmiCompositeView p) {
        super(mod, v, p);

        mapper = new Plot2DRangeViewMapper(this);
    }

    public void setPixelExtents(float x0, float y0, float x1, float y1) {
        mapper.setPixelExtents(x0, y0, x1, y1);
    }

    public void layoutView() throws WmiNoReadAccessException {
        // Layout work runs only when the view is invalid; markValid(1) at the end keeps a repeated
        // call from doing the work again.
        if (!this.isLayoutValid()) {
            // Axes and their gridline children are invalidated first, so the superclass pass below
            // lays them out again as well.
            invalidateAxes();
            // Replaces whatever stroke and paint the render state held with a default one-unit
            // solid BasicStroke and black, which setGraphics applies in drawBehind.
            this.renderState.overrideStroke(new BasicStroke());
            this.renderState.overridePaint(Color.black);

            super.layoutView();

            // Runs after the children have been laid out by the superclass pass.
            mapper.setBounds();

            Plot2DAxisView x = getAxisView(AbstractPlotModel.PlotCoordinate.X_COORDINATE);
            Plot2DAxisView y = getAxisView(AbstractPlotModel.PlotCoordinate.Y_COORDINATE);

            // Hiding overlapping tickmarks needs both axes, so nothing happens here when either
            // axis view is absent.
            if (x != null && y != null) {
                x.hideTickmarksOverlappingWithOtherAxis(y);
                y.hideTickmarksOverlappingWithOtherAxis(x);

                // When both axes suppress their zero, only the X axis is asked to unsuppress it,
                // and it is given the Y axis.
                if (x.isZeroSuppressed() && y.isZeroSuppressed()) {
                    x.unsuppressZero(y);
                }
            }

            // The ticklabel pass between the axes runs after the tickmark pass above.
            if (x != null && y != null) {
                x.hideTicklabelsOverlappingWithOtherAxisTicklabels(y);
                y.hideTicklabelsOverlappingWithOtherAxisTicklabels(x);
            }

            // Each axis then drops overlaps among its own ticklabels, even when the other axis is
            // missing.
            if (x != null) {
                x.removeOverlappingTickLabels();
            }

            if (y != null) {
                y.removeOverlappingTickLabels();
            }

            this.markValid(1);
        }
    }

    public Paint getColorShader(int mode) {
        return mapper.getColorShader(mode);
    }

    /**
     * Each conversion method adds the document view's print flag before delegating, so callers
     * never pass it themselves.
     */
    public void convertPolylineData(double[][][] data, Color[] colors, boolean colorsDefinedAtPoints, boolean fill, List polygons) throws WmiNoReadAccessException {
        mapper.convertPolylineData(data, colors, colorsDefinedAtPoints, this.getDocumentView().isPrintView(), fill, polygons);
    }

    public void convertPolygonData(double[][][] data, Color[] colors, List polygons) throws WmiNoReadAccessException {
        mapper.convertPolygonData(data, colors, this.getDocumentView().isPrintView(), polygons);
    }

    public void convertPointData(double[][][] data, int symbols, Color[] colors, List polygons) throws WmiNoReadAccessException {
        mapper.convertPointData(data, symbols, colors, this.getDocumentView().isPrintView(), polygons);
    }

    public void convertTextData(double[][][] data, int align, String font, float[] rgb, int space, List textData) throws WmiNoReadAccessException {
        mapper.convertTextData(data, align, font, rgb, space, this.getDocumentView().isPrintView(), textData);
    }

    public void convertTextData(double[][][] data, int align, String font, float[] rgb, List textData) throws WmiNoReadAccessException {
        // Same as the overload above with a spacing of 0.
        mapper.convertTextData(data, align, font, rgb, 0, this.getDocumentView().isPrintView(), textData);
    }

    public void convertTickData(double[][] data, float squareSize, int symbol, String[] colors, List lineData) throws WmiNoReadAccessException {
        mapper.convertTickData(data, squareSize, symbol, colors, this.getDocumentView().isPrintView(), lineData);
    }

    public java.awt.geom.Point2D convertPixelsToCoordinates(java.awt.geom.Point2D pixel) throws WmiNoReadAccessException {
        return mapper.convertPixelsToCoordinates(pixel);
    }

    public void convertTextData(double x, double y, float xSpace, float ySpace, String text, int styleIndex, List textData) throws WmiNoReadAccessException {
        mapper.convertTextData(x, y, xSpace, ySpace, text, styleIndex, this.getDocumentView().isPrintView(), textData);
    }

    public void convertTextData(double x, double y, float xSpace, float ySpace, String text, List textData) throws WmiNoReadAccessException {
        // Same as the overload above with a style index of 0.
        mapper.convertTextData(x, y, xSpace, ySpace, text, 0, this.getDocumentView().isPrintView(), textData);
    }

    public void convertMeshData(double[][][] data, Color[] colors, List polygons) throws WmiNoReadAccessException {
        mapper.convertMeshData(data, colors, this.getDocumentView().isPrintView(), polygons);
    }

    public java.awt.geom.Point2D convertOnePoint(double x, double y) throws WmiNoReadAccessException {
        return mapper.convertOnePoint(x, y);
    }

    /**
     * Requires a canvas view to be found, because its result is used without a null check. Each
     * limit can move the mapper's pixel extents, and that can unsettle limits already applied. The
     * loop therefore repeats whole passes until a pass in which the mapper reports no change, so
     * it ends only when the mapper stops returning true.
     */
    public void adjustPixelExtents() throws WmiNoReadAccessException {
        Plot2DCanvasView canvas = this.findCanvasView();
        Plot2DViewModel model = (Plot2DViewModel)this.getModel();

        // Adjusting the extents for one set of layout limits may affect the others,
        // so this process is repeated until no more changes occur to the extents
        boolean pixelsNeedChecking = true;
        // Index 0 is the X axis and index 1 is the Y axis, the order the canvas receives them in.
        boolean[] logAxes = new boolean[2];

        logAxes[0] = model.isLog(AbstractPlotModel.PlotCoordinate.X_COORDINATE);
        logAxes[1] = model.isLog(AbstractPlotModel.PlotCoordinate.Y_COORDINATE);

        PlotLayoutLimitEnumeration enm = canvas.getLayoutLimitEnumeration(mapper.getRangeExtents(), logAxes);
        ArrayList<PlotLayoutLimitEnumeration.LayoutLimitData> layoutLimits = new ArrayList<PlotLayoutLimitEnumeration.LayoutLimitData>();
        // The enumeration can be walked only once, but the loop below may pass over the limits
        // many times, so they are copied into a list first.
        while (enm.hasMoreElements()) {
            layoutLimits.add((PlotLayoutLimitEnumeration.LayoutLimitData)enm.nextElement());
        }

        while (pixelsNeedChecking) {
            pixelsNeedChecking = false;

            for (PlotLayoutLimitEnumeration.LayoutLimitData limitData : layoutLimits) {
                if (limitData != null) {
                    pixelsNeedChecking |= mapper.adjustPixelExtents(limitData.getExtents(), limitData.getPixelSpace());
                }
            }
        }

        // Check the scaling. If it is constrained on linear axes, constrain the mapper as well
        if (((PlotAxisAttributeSet)model.getAttributesForRead()).getScaling() == 1 && !logAxes[0] && !logAxes[1]) {
            mapper.constrainScaling();
        }
    }

    /**
     * Walks the descendants tagged PLOT_2D_AXIS in order and returns the first one whose model
     * names the requested coordinate, or null if none matches.
     */
    public Plot2DAxisView getAxisView(AbstractPlotModel.PlotCoordinate axisType) throws WmiNoReadAccessException {
        Plot2DAxisView available = (Plot2DAxisView)com.tallezo.mathdoc.view.WmiViewUtil.findFirstDescendantOfTag(this, PlotModelTag.PLOT_2D_AXIS);
        while (available != null && ((Plot2DAxisModel)available.getModel()).getAxis() != axisType) {
            available = (Plot2DAxisView)com.tallezo.mathdoc.view.WmiViewUtil.findNextDescendantOfTag(this, available, PlotModelTag.PLOT_2D_AXIS);
        }

        return available;
    }

    /**
     * Pushing this view's offsets makes the axis children draw relative to it, and the pop
     * restores the path for siblings. For each axis child it draws the axis and then its
     * non-gridline parts; gridlines come from drawBehind.
     */
    protected void doDraw(Graphics2D g2d, WmiRenderPath path, Rectangle bounds) {
        path.push(getHorizontalOffset(), getVerticalOffset());
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child.getModel().getTag() == PlotModelTag.PLOT_2D_AXIS) {
                ((Plot2DAxisView)child).draw(g2d, path, bounds);
                ((Plot2DAxisView)child).drawNonGridlines(g2d, path, bounds);
            }
        }
        path.pop();
    }

    /**
     * Applies the render state (the stroke and paint set in layoutView) to the graphics, draws
     * only the gridlines of each axis child, then restores the graphics. The path is used as
     * given, with no offset pushed.
     */
    public void drawBehind(Graphics g, WmiRenderPath path, Rectangle clipRect) {
        Graphics2D g2d = (Graphics2D) g;
        renderState.setGraphics(g2d);
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child.getModel().getTag() == PlotModelTag.PLOT_2D_AXIS) {
                ((Plot2DAxisView)child).drawGridlines(g2d, path, clipRect);
            }
        }

        renderState.restoreGraphics(g2d);
    }

    Rectangle2D getPixelRangeBounds() {
        return mapper.getPixelRangeBounds();
    }

    /**
     * Reads the extents from the model, not the mapper, and returns null when there is no model.
     */
    public double[] getRangeExtents() throws WmiNoReadAccessException {
        Plot2DViewModel model = (Plot2DViewModel)this.getModel();
        if (model != null) {
            return model.getRangeExtents();
        }

        return null;
    }

    public double[] calculateTranslationExtents(java.awt.geom.Point2D pixels) throws WmiNoReadAccessException {
        return mapper.calculateTranslationExtents(pixels);
    }

    public double[] calculateScalingExtents(java.awt.geom.Point2D pixels) throws WmiNoReadAccessException {
        return mapper.calculateScalingExtents(pixels);
    }

    /**
     * Each child with a PLOT_2D_AXIS model is invalidated at level 1, together with each of its
     * children tagged PLOT_2D_GRIDLINES. Children with a null model are skipped, and each axis
     * child is treated as a composite view.
     */
    public void invalidateAxes() {
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child.getModel() != null &&
                    child.getModel().getTag() == PlotModelTag.PLOT_2D_AXIS) {
                child.invalidate(1);
                for (int j = 0; j < ((WmiCompositeView)child).getChildCount(); j++) {
                    if (((WmiCompositeView)child).getChild(j).getModel() != null &&
                            ((WmiCompositeView)child).getChild(j).getModel().getTag() == PlotModelTag.PLOT_2D_GRIDLINES) {
                        ((WmiCompositeView)child).getChild(j).invalidate(1);
                    }
                }
            }
        }
    }
}
