package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * VIEW is handled in two steps. parseOption only stores the dag in the context, and
 * processViewOption later applies it to a view model.
 */
public class PlotViewOptionParser implements PlotOptionParser {
    public static final String DEFAULT = "DEFAULT";

    public void parseOption(Dag optionDag, AbstractPlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException{
        // A null model throws before anything is stored, while a null option returns quietly and
        // leaves any stored VIEW in place.
        if (model == null){
            throw new NullPointerException("Plot model cannot be null");
        }

        if (optionDag == null){
            return;
        }
        // the VIEW option is stored and applied later by processViewOption
        context.setViewDag(optionDag);
    }

    /**
     * Null or a DEFAULT name gives null, and any other kind throws. A type 35 dag with children 0
     * and 10 gives {0.0, 10.0}.
     */
    private static double[] parseRange(final Dag xRange) throws PlotException{
        if (xRange == null)
            return null;
        if ( xRange != null && (xRange.getType() == 35 || DagUtil.isNameNamed(xRange, DEFAULT)) ){
            // explicit bounds give a range, DEFAULT gives null
            double[] range = null;
            // The bounds are returned in child order with no check that the first is smaller.
            if (xRange.getType() == 35)
                range = new double[]{
                    DagUtil.parseDouble(xRange.getChild(0)),
                    DagUtil.parseDouble(xRange.getChild(1))
                };
            return range;
        } else {
            throw new PlotException("Invalid range in plot");
        }
    }

    
    /**
     * This function parses and interprets the VIEW option, setting the axis limits, if present. It makes no
     * assumption about whether or not the VIEW option is "DEFAULT".
     * @param model The plot model.
     * @param context The plot context.
     * @throws PlotException
     * @throws WmiNoWriteAccessException
     */
    public static void processViewOption(Plot2DViewModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        if (model == null) {
            throw new IllegalArgumentException("PlotViewOptionParser.processViewOption model cannot be null.");
        }
        if (context == null) {
            throw new IllegalArgumentException("PlotViewOptionParser.processViewOption context cannot be null.");
        }

        // Uses the VIEW dag and dimension stored in the context. When no VIEW was stored, the
        // model is left unchanged.
        PlotViewOptionParser.processViewOption(model, context.getViewDag(), context.getDimension());
    }

    public static void processViewOption(Plot2DViewModel model, Dag viewDag, int dimension) throws PlotException, WmiNoWriteAccessException {
        if (viewDag != null){
            Dag viewExpseq = viewDag.getChild(1);
            Dag xRange = viewExpseq.getChild(0); // x-axis
            Dag yRange = viewExpseq.getChild(1); // y-axis
            // A z range is read only in 3D, so a third entry is ignored in 2D.
            Dag zRange = dimension == 3 ? viewExpseq.getChild(2) : null;

            double[] minMax;

            // Each axis is handled separately. A DEFAULT range leaves that axis's extents
            // untouched, and an invalid range throws, leaving earlier axes already applied.
            minMax = PlotViewOptionParser.parseRange(xRange);
            if (minMax != null) {
                model.setRangeExtents(AbstractPlotModel.PlotCoordinate.X_COORDINATE, minMax[0], minMax[1]);
            }

            minMax = PlotViewOptionParser.parseRange(yRange);
            if (minMax != null) {
                model.setRangeExtents(AbstractPlotModel.PlotCoordinate.Y_COORDINATE, minMax[0], minMax[1]);
            }

            if (dimension == 3) {
                minMax = PlotViewOptionParser.parseRange(zRange);
                if (minMax != null) {
                    model.setRangeExtents(AbstractPlotModel.PlotCoordinate.Z_COORDINATE, minMax[0], minMax[1]);
                }
            }
        }
    }


    /**
     * This method extracts just the min/max view values (if present) from the VIEW dag option. it does not
     * make any assumptions about the "DEFAULT" case, or indeed how the VIEW option will affect the model.
     * @param viewDag The VIEW option dag.
     * @return A double-array of size 4, containing the min x value, the max x value, the min y value and the
     *         max y value (in that order). If there is no explicit limit, a NaN double-precision value will
     *         be present in that index.
     * @throws PlotException
     */
    public static double[] extractViewValues(Dag viewDag) throws PlotException {
        // Only the x and y ranges are read, and a z range is ignored.
        if (viewDag.getLength() < 1) {
            throw new PlotException("VIEW Dag has no children.");
        }
        Dag viewExpseq = viewDag.getChild(1);
        Dag xRange = null;
        Dag yRange = null;
        if (viewExpseq.getLength() < 2) {
            // At least two ranges are required; with fewer, nothing is extracted.
            throw new PlotException("VIEW expseq Dag has fewer than 2 ranges.");
        }
        xRange = viewExpseq.getChild(0); // x-axis
        yRange = viewExpseq.getChild(1); // y-axis
        double[] xRangeArr = PlotViewOptionParser.parseRange(xRange);
        double[] yRangeArr = PlotViewOptionParser.parseRange(yRange);

        // NaN marks an axis without explicit bounds. For example, x 0..1 and y DEFAULT give {0.0,
        // 1.0, NaN, NaN}.
        double[] result = new double[]{Double.NaN, Double.NaN, Double.NaN, Double.NaN};
        if (xRangeArr != null) {
            result[0] = xRangeArr[0];
            result[1] = xRangeArr[1];
        }
        if (yRangeArr != null) {
            result[2] = yRangeArr[0];
            result[3] = yRangeArr[1];
        }
        return result;
    }

    /**
     * This option reports itself as global, unlike the per-element style options.
     */
    public boolean isGlobal() {
        return true;
    }
}
