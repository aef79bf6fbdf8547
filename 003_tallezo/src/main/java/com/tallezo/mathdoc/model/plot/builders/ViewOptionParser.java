package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.model.plot.PlotDataException;

public class ViewOptionParser implements PlotOption2 {
    
    /**
     * Constructor
     * 
     */
    public ViewOptionParser() {
        
    }
    
    /**
     * Only stores the VIEW Dag on the context. Ranges are applied later through applyViewOption,
     * once the plot data exists.
     */
    public void apply(Dag dag, AbstractPlotModel model, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {
        if (model == null) {
            throw new NullPointerException("Plot model cannot be null");
        }
        
        if (dag == null) {
            return;
        }
        
        // Can't really process it now, we don't have all the data yet.
        context.setPrimaryDag(dag);
        
    }
    
    
    
    /**
     * This method takes a Dag reference of either a range object or
     * the string "DEFAULT".  It converts the Dag into a 2 element double array
     * containing the bounds for an individual axis.
     * 
     * @param rangeDag the range or "DEFAULT" Dag
     * @return the bounds, or null for "DEFAULT" or a null Dag
     */
    private static double[] parseRange(Dag rangeDag) throws PlotDataException {
        
        // A null range means no bound was given, the same as DEFAULT.
        if (rangeDag == null) {
            return null;
        }
        
        // type 35 is a range Dag
        if (rangeDag == null || (rangeDag.getType() != 35 && !DagUtil.isStringNamed(rangeDag, "DEFAULT"))) {
            
            throw new PlotDataException("Invalid range in plot");
        }
        
        double[] array = null;
        if (rangeDag.getType() == 35) {
            // Child 0 is the lower bound and child 1 the upper. Their order is passed on
            // unchanged.
            array = new double[]{DagUtil.toDouble(rangeDag.getChild(0)), DagUtil.toDouble(rangeDag.getChild(1))};
            
        }
        
        return array;
    }
    
    /**
     * This method takes a reference to a primary model and the build context holding
     * the VIEW option from the plot, and applies the VIEW option to the plot.
     *
     * @param plotModel A reference to the primary model for the plot that this VIEW option
     * applies to.
     * @param context The build context holding the Dag that represents the VIEW option.
     */
    public static void applyViewOption(Plot2DRange plotModel, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {
        // Uses the VIEW Dag saved by apply. If none was saved, applyViewRanges does nothing.
        if (plotModel == null) {
            throw new IllegalArgumentException("PlotViewOptionParser.processViewOption model cannot be null.");
        }
        if (context == null) {
            throw new IllegalArgumentException("PlotViewOptionParser.processViewOption context cannot be null.");
        }
        
        ViewOptionParser.applyViewRanges(plotModel, context.getPrimaryDag(), context.getDimension());
    }
    
    /**
     * applyViewRanges applies the view range option to
     * a plot model
     * 
     * @param plotModel the model whose axis ranges are set
     * @param optionDag the VIEW option Dag
     * @param dimension the dimension of the plot
     * @throws PlotDataException
     * @throws NoWriteAccessException
     */
    public static void applyViewRanges(Plot2DRange plotModel, Dag optionDag, final int dimension) throws PlotDataException, NoWriteAccessException {
        
        if (optionDag == null) {
            return;
        }
        
        // Child 1 holds the ranges in x, y, z order. The z range is read only when dimension is 3,
        // so a 2D VIEW may carry just two.
        Dag ranges = optionDag.getChild(1);
        Dag rangeX = null;
        Dag rangeY = null;
        Dag rangeZ = null;
        
        rangeX = ranges.getChild(0);
        rangeY = ranges.getChild(1);
        if (dimension == 3) {
            rangeZ = ranges.getChild(2);
        }
        
        double[] data = parseRange(rangeX);
        // A DEFAULT range yields null and leaves that axis range as it was.
        if (data != null) {
            plotModel.setAxisRange(PlotCoordinate.X, data[0], data[1]);
        }
        
        data = parseRange(rangeY);
        if (data != null) {
            plotModel.setAxisRange(PlotCoordinate.Y, data[0], data[1]);
        }
        
        if (dimension == 3) {
            data = parseRange(rangeZ);
            if (data != null) {
                plotModel.setAxisRange(PlotCoordinate.Z, data[0], data[1]);
            }
        }
        
    }
    
    /**
     * This method is used in 2D plot to gather the information about the bounds of
     * the axes.  It takes a Dag reference of the VIEW option, and returns an ordered
     * series of axis bounds as {xMin, xMax, yMin, yMax}, where the min and max bounds
     * for each axis is specified or has NaN in the min and max fields if that bound has not
     * been specified explicitly.
     *
     * @param viewRanges Dag reference to a VIEW Dag from
     * the parse of a plot 2D structure.
     * @return A double array containing the bounds for each of the axes (x, y).  The min value
     * precedes the max value.  i.e. double[4] = {xMin, xMax, yMin, yMax}.  If the min or max value
     * for a bound has not been specified, it is Double.NaN.
     * @throws PlotDataException
     */
    public static double[] parseViewBounds(Dag viewRanges) throws PlotDataException {
        
        int viewCount = viewRanges.getChildCount();
        
        if (viewCount < 1) {
            throw new PlotDataException("VIEW Dag has no children.");
        }
        Dag xRange = null;
        Dag yRange = null;
        
        // The ranges are read from child 1. At least two are required; only the first two are
        // used.
        viewRanges = viewRanges.getChild(1);
        if (viewRanges.getChildCount() < 2) {
            throw new PlotDataException("VIEW expseq Dag has fewer than 2 ranges.");
        }
        
        xRange = viewRanges.getChild(0);
        yRange = viewRanges.getChild(1);
        double[] xData = parseRange(xRange);
        double[] yData = parseRange(yRange);
        
        // Store the information as an ordered array of doubles.
        // NaN's indicate "DEFAULT" bounds.
        double[] bounds = new double[]{Double.NaN, Double.NaN, Double.NaN,  Double.NaN};
        // Example: VIEW(0..1, DEFAULT) gives {0, 1, NaN, NaN}.
        if (xData != null) {
            bounds[0] = xData[0];
            bounds[1] = xData[1];
        }
        if (yData != null) {
            bounds[2] = yData[0];
            bounds[3] = yData[1];
        }
        return bounds;
    }
    
    /**
     * Deferred because the ranges depend on the finished plot model.
     */
    public boolean isDeferred() {
        return true;
    }
}
