package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.GridData2;
import com.tallezo.mathdoc.model.plot.Plottable;

import java.util.ArrayList;

/**
 * Builds the model for a 3D grid/surface plot. It can
 * be constructed from either an rtable holding the data, or
 * from nested lists in the DAG structure.
 */
public class DataArrayPlotBuilder extends DataPlotBuilder {

    protected GridData2 createPlotModel(DocumentModel document) {
        return new GridData2(document);
    }

    protected AbstractPlotModel createPlot(DocumentModel document, PlotBuildContext context) {
        return createPlotModel(document);
    }
    
    /**
     * Reads every entry of plotDescriptor. Bounds accumulate across all matching entries, but each
     * match replaces convertedData, so the model keeps the data of the last match. The returned
     * array is laid out as {xMin, xMax, yMin, yMax, zMin, zMax}.
     */
    protected double[] computeDataBounds(ArrayList plotDescriptor, Plottable plot, PlotBuildContext context) {
        GridData2 modelData = (GridData2) plot;
        double minMaxMinMaxMinMax[] = new double[6];
        double[][][] convertedData = null;
        //we compute the max and min for the x,y,and z data and set the corner limits.
        minMaxMinMaxMinMax[0] = minMaxMinMaxMinMax[2] = minMaxMinMaxMinMax[4] = Double.MAX_VALUE;
        // Maxima start at -Double.MAX_VALUE rather than Double.MIN_VALUE, which is the smallest
        // positive double. This way a negative first value still replaces the start value.
        minMaxMinMaxMinMax[1] = minMaxMinMaxMinMax[3] = minMaxMinMaxMinMax[5] = -Double.MAX_VALUE;
        
        for (int k = 0; k < plotDescriptor.size(); k++) {
            Dag obj = (Dag) plotDescriptor.get(k);
            if (this.isListDag(obj)) {
                convertedData = readRtableData((RtableDag) obj, minMaxMinMaxMinMax);
            }
            else if (this.isNestedSeries(obj)) {
                convertedData = readDagData(obj, minMaxMinMaxMinMax);
            }
        }
        // At least one entry must match, or convertedData is still null here.
        modelData.setData(convertedData);
        //record the size of the computed data.
        modelData.setRowCount(convertedData.length);
        // After transposeAndBound the layout is [row][coordinate][column], so the third dimension
        // holds the column count.
        modelData.setColumnCount(convertedData[0][0].length);
        
        return minMaxMinMaxMinMax;
    }
    
    /**
     * Swaps the last two dimensions of the data so it can be used
     * for graphing, and widens the bounds to cover every value.
     */
    protected double[][][] transposeAndBound(double[][][] data, double[] bounds) {
        // find ranges of domain (NOTE: don't assume 0 is a "good" value!!)
        
        int rows = data.length;
        int cols = data[0].length;
        int depth = data[0][0].length;
        // The result is [rows][depth][cols]. For example, input [2][5][3] becomes [2][3][5]. The
        // input must have at least one row and one column, because data[0] and data[0][0] are
        // read.
        double[][][] convertedData = new double[rows][depth][cols];
        
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                for (int k = 0; k < depth; k++) {
                    convertedData[i][k][j] = data[i][j][k];
                    
                    // Coordinate k widens bounds[2k] (min) and bounds[2k+1] (max). With a
                    // six-element bounds array, depth must not exceed 3.
                    if (data[i][j][k] < bounds[2 * k]) {
                        bounds[2 * k] = data[i][j][k];
                    }
                    if (data[i][j][k] > bounds[2 * k + 1]) {
                        bounds[2 * k + 1] = data[i][j][k];
                    }
                }
            }
        }
        return convertedData;
    }
    
    
    /**
     * read data from a 3D rtable
     */
    protected double[][][] readRtableData(RtableDag rtable, double minMaxMinMaxMinMax[]) {
        double convertedData[][][] = null;
        RtableData rtableData = rtable.getData();
        int[] dims = rtableData.getDimensions();
        
        // The rtable must be three-dimensional; dims[0..2] give the sizes.
        convertedData = new double[dims[0]][dims[1]][dims[2]];
        boolean oldFormat = (rtable.getFlag3() == 1);
        
        for (int i = 0; i < dims[0]; i++) {
            for (int j = 0; j < dims[1]; j++) {
                for (int k = 0; k < dims[2]; k++) {
                    // with flag 1 the entries are stored row by row, otherwise column by column
                    if (oldFormat) {
                        // Row-major index (i*d1 + j)*d2 + k. For dims {2,3,3} and (1,2,0) this is
                        // 9 + 6 + 0 = 15.
                        convertedData[i][j][k] = rtableData.getValue(dims[1] * dims[2] * i + dims[2] * j + k);
                    }
                    else {
                        // Column-major index i + d0*j + d0*d1*k. For dims {2,3,3} and (1,2,0) this
                        // is 1 + 4 + 0 = 5.
                        convertedData[i][j][k] = rtableData.getValue(i + dims[0] * j + dims[0] * dims[1] * k);
                    }
                }
            }
        }
        return transposeAndBound(convertedData, minMaxMinMaxMinMax);
        
    }
    
    
    /**
     * Reads a list of lists of points. The sizes of all levels come from the first element at each
     * level, so every row and point must have the same shape as the first.
     */
    protected double[][][] readDagData(Dag obj, double[] minMaxMinMaxMinMax) {
        double[][][] data = null;
        
        Dag nested1 = obj;
        Dag nested2 = nested1.getChild(0);
        Dag nested3 = nested2.getChild(0);
        
        int nested1Count = nested1.getChildCount();
        int nested2Count = nested2.getChildCount();
        int nested3Count = nested3.getChildCount();
        
        // The third dimension is fixed at 3. A point with more than three entries overflows it.
        double[][][] convertedData = new double[nested1Count][nested2Count][3];
        
        Dag last2 = null;
        Dag parent1 = obj;
        Dag parent2;
        Dag parent3;
        Dag entry;
        
        for (int i = 0; i < nested1Count; i++) {
            parent2 = parent1.getChild(i);
            
            for (int j = 0; j < nested2Count; j++) {
                parent3 = parent2.getChild(j);
                
                for (int k = 0; k < nested3Count; k++) {
                    entry = parent3.getChild(k);
                    convertedData[i][j][k] = DagUtil.toDouble(entry);
                }
            }
        }
        
        
        
        return transposeAndBound(convertedData, minMaxMinMaxMinMax);
    }
}
