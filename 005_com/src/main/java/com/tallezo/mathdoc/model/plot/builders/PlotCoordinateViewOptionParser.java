package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotViewModel;

/**
 * This class parses view options into coordinate extents.
 *
 */

public class PlotCoordinateViewOptionParser{

    public static final String DEFAULT = "DEFAULT";
    
    /**
     * parseRange - Extract the range from a DAG of the form a..b, or DEFAULT.
     * It returns the bounds as a two element array in ascending order,
     * or null for DEFAULT.
     */
    protected double[] parseRange(Dag rangeDag) throws PlotException {
        // A null range is treated like DEFAULT.
        if (rangeDag == null) return null;
        
        // type 35 is a range node
        if ((rangeDag.getType() != 35) && !DagUtil.isNameNamed(rangeDag, DEFAULT))  {
            throw new PlotException("Invalid range in plot");
        }
        
        double[] ranges = null; // result
        if (rangeDag.getType() == 35) {
            ranges = new double[2];
            ranges[0] = DagUtil.parseDouble(rangeDag.getChild(0));
            ranges[1] = DagUtil.parseDouble(rangeDag.getChild(1));
            // Bounds are swapped into ascending order, e.g. 5..1 yields [1.0, 5.0].
            if (ranges[0] > ranges[1]) {
                double t = ranges[1];
                ranges[1] = ranges[0];
                ranges[0] = t;
            }
        }
        return ranges;
    }
    
   
    /**
     * processViewOption - This method takes a PlotView @PLOT option Dag and 
     * turns it into an axis desciption that is stored in the plot view.
     */
    public void processViewOption(PlotViewModel parent, Dag inputDag, int dimension) throws PlotException, WmiNoWriteAccessException, WmiNoReadAccessException {
        // we need at least two dimensions
        
        if (inputDag != null) {
            Dag rangeSeqDag = inputDag.getChild(1);
            
            Dag xRangeDag = null;
            Dag yRangeDag = null;
            Dag zRangeDag = null;
            
            xRangeDag = rangeSeqDag.getChild(0);
            yRangeDag = rangeSeqDag.getChild(1);
    
            // For 3D the third entry is read without checks, so the sequence must hold three
            // entries. That entry must be a range or DEFAULT, or parseRange throws.
            if (dimension == 3) {
                zRangeDag = rangeSeqDag.getChild(2);
            }
            
            // A DEFAULT range leaves that axis's extent unchanged.
            double[] xRanges = parseRange(xRangeDag);
            if (xRanges != null) {
                parent.setCoordinateExtents(GfxDimension.X_DIMENSION, xRanges[0], xRanges[1]);
            }
    
            double[] yRanges = parseRange(yRangeDag);
            if (yRanges != null) {
                parent.setCoordinateExtents(GfxDimension.Y_DIMENSION, yRanges[0], yRanges[1]);
            }
    
            // this needs to be handled for plot3d 
            if (dimension == 3) {
                double[] zRanges = parseRange(zRangeDag);
                if (zRanges != null) {
                    parent.setCoordinateExtents(GfxDimension.Z_DIMENSION, zRanges[0], zRanges[1]);
                }
            }
        }
    }
    
    /**
     * extractViewValues() - This function pulls out the min/max view values
     * from a view dag. It may be used on the dag passed to the procedure, or it
     * may be used on a dag in the history list
     */
        public double[] extractViewValues(Dag viewDag) throws PlotException {

        if(viewDag.getLength() < 1) {
            throw new PlotException("VIEW Dag has no children.");
        }
        // Unlike PlotCartesianViewOptionParser, the ranges are read from the VIEW dag's second
        // child as a sequence, and only x and y are extracted.
        Dag rangeSeqDag = viewDag.getChild(1);
        Dag xRangeDag = null;
        Dag yRangeDag = null;
        
        if (rangeSeqDag.getLength() < 2) {
            throw new PlotException("VIEW expseq Dag has fewer than 2 ranges.");
        }

        xRangeDag = rangeSeqDag.getChild(0);
        yRangeDag = rangeSeqDag.getChild(1);
       
        double[] xRanges = parseRange(xRangeDag);
        double[] yRanges = parseRange(yRangeDag);
        
        // expand the values out into an array of minx, maxx, etc.
        double vals[] = new double[]{Double.NaN, Double.NaN, Double.NaN, Double.NaN};
        // The result is [xmin, xmax, ymin, ymax], with each pair ascending, and DEFAULT leaves a
        // pair NaN. For example, 2..-1 and DEFAULT give [-1, 2, NaN, NaN].
        if(xRanges != null) {
            vals[0] = xRanges[0];
            vals[1] = xRanges[1];
        }
        if(yRanges != null) {
            vals[2] = yRanges[0];
            vals[3] = yRanges[1];
        }
        
        return vals;
    }
    
};
