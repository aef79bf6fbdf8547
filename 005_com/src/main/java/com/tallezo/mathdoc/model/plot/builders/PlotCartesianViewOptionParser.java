package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotViewModel;

/**
 * Static helpers that turn VIEW ranges into cartesian extents. Each range's bounds are kept in the
 * order given, and a third entry that is missing or not a range is accepted.
 */
public class PlotCartesianViewOptionParser {

    public static final String DEFAULT = "DEFAULT";
    
    /**
     * parseRange - Extract the range from a DAG of the form a..b, or DEFAULT.
     * It returns the bounds as a two element array, or null for DEFAULT.
     */
    private static double[] parseRange(Dag rangeDag) throws PlotException {
        if (rangeDag == null) return null;
        
        // type 35 is a range node
        if ((rangeDag != null) && 
           (rangeDag.getType() != 35) && 
           !DagUtil.isNameNamed(rangeDag, DEFAULT)) 
        {
            throw new PlotException("Invalid range in plot");
        }
        
        double[] ranges = null; // result
        // Bounds are not reordered, so 5..1 gives [5.0, 1.0].
        if (rangeDag.getType() == 35) {
            ranges = new double[2];
            ranges[0] = DagUtil.parseDouble(rangeDag.getChild(0));
            ranges[1] = DagUtil.parseDouble(rangeDag.getChild(1));
        }

        // return the array        
        return ranges;
    }

    /**
     * processViewOption - This method takes a PlotView @PLOT option Dag and 
     * turns it into an axis desciption that is stored in the plot view.
     */
    public static void processViewOption(PlotViewModel parent, Dag inputDag, int dimension) throws PlotException, WmiNoWriteAccessException {
        // we need at least two dimensions
        
        if (inputDag != null) {
            // The ranges sit in the option's second child as a sequence. Its first two entries are
            // always read as x and y, so it must hold at least two.
            Dag rangeSeqDag = inputDag.getChild(1);
            
            Dag xRangeDag = null;
            Dag yRangeDag = null;
            Dag zRangeDag = null;
        
            xRangeDag = rangeSeqDag.getChild(0);
            yRangeDag = rangeSeqDag.getChild(1);
    
            // the third dimension is only used for 3D plots, and only if it is a range
            if (dimension == 3 && rangeSeqDag.getLength() > 2) {
                Dag zDag = rangeSeqDag.getChild(2);
                if (zDag.getType() == 35) {
                    zRangeDag = rangeSeqDag.getChild(2);
                }
            }
            
            double[] xRanges = PlotCartesianViewOptionParser.parseRange(xRangeDag);
            // A DEFAULT range yields null and leaves that axis's extent as it was.
            if (xRanges != null) {
                parent.setCartesianExtents(GfxDimension.X_DIMENSION, xRanges[0], xRanges[1]);
            }
    
            double[] yRanges = PlotCartesianViewOptionParser.parseRange(yRangeDag);
            if (yRanges != null) {
                parent.setCartesianExtents(GfxDimension.Y_DIMENSION, yRanges[0], yRanges[1]);
            }
    
            // this needs to be handled for plot3d 
            if (dimension == 3 && zRangeDag != null) {
                double[] zRanges = PlotCartesianViewOptionParser.parseRange(zRangeDag);
                if (zRanges != null) {
                    parent.setCartesianExtents(GfxDimension.Z_DIMENSION, zRanges[0], zRanges[1]);
                }
            }
        }
    }

/**
 * extractViewValues() - This function pulls out the min/max view values
 * from a view dag. It may be used on the dag passed to the procedure, or it
 * may be used on a dag in the history list
 */
    public static double[] extractViewValues(Dag viewDag) throws PlotException {
        
        if (!DagUtil.isFunctionNamed(viewDag, "VIEW")) {
            throw new PlotException("PlotCartesianViewOptionParser.extractViewValues received DAG that was not a VIEW function.");       
        }

        // Here the ranges are the VIEW function's own arguments, not a nested sequence as in
        // processViewOption.
        Dag[] children = DagUtil.getFunctionArguments(viewDag);
        Dag xRangeDag = null;
        Dag yRangeDag = null;
        Dag zRangeDag = null;
        
        // Two or three ranges are accepted. A third that is not a range is silently ignored.
        if (children.length < 2) {
            throw new PlotException("VIEW Dag has fewer than 2 ranges.");
        }
        if (children.length > 3) {
            throw new PlotException("VIEW Dag has more than 3 ranges.");
        }

        xRangeDag = children[0];
        yRangeDag = children[1];
        if (children.length > 2 && children[2].getType() == 35) {
            zRangeDag = children[2];
        }
        
        double[] xRanges = PlotCartesianViewOptionParser.parseRange(xRangeDag);
        double[] yRanges = PlotCartesianViewOptionParser.parseRange(yRangeDag);
        double[] zRanges = null;
        if(zRangeDag != null) {
            zRanges = PlotCartesianViewOptionParser.parseRange(zRangeDag);
        }
        
        // expand the values out into an array of minx, maxx, etc.
        double vals[] = new double[]{Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN};
        // The result layout is [xmin, xmax, ymin, ymax, zmin, zmax], and a DEFAULT or absent axis
        // stays NaN. For example, VIEW(0..1, DEFAULT) gives [0, 1, NaN, NaN, NaN, NaN].
        if(xRanges != null) {
            vals[0] = xRanges[0];
            vals[1] = xRanges[1];
        }
        if(yRanges != null) {
            vals[2] = yRanges[0];
            vals[3] = yRanges[1];
        }
        if(zRanges != null) {
            vals[4] = zRanges[0];
            vals[5] = zRanges[1];
        }
        
        return vals;
    }
    
};
