/*
 * Builds a surface grid model from the command's children. computeDataBounds finds one data DAG
 * and two range DAGs, then reads the x and y ranges into data[0] to data[3]. It then fills a rows
 * by 3 by columns array with interpolated x and y values and the data's z values, tracking the z
 * minimum in data[4] and the maximum in data[5]. The filled array and its row and column counts
 * are stored on the model, and the six bounds are returned.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.plot.GridData2;
import com.tallezo.mathdoc.model.plot.PlotVariant;
import com.tallezo.mathdoc.model.plot.Plottable;

import java.util.ArrayList;

/**
 * Handles surface data given as a grid of z values over x and y ranges.
 *
 */
public class SurfaceBuilder extends DataArrayPlotBuilder {


    protected GridData2 createPlotModel(DocumentModel doc){
        return new PlotVariant(doc);
    }

    /**
     * Row count comes from the outer DAG and column count from its first row. x steps across the x
     * range by row: with x from 0 to 2 and 3 rows, row 1 gives 0 + 1*(2-0)/2 = 1.0. y steps across
     * the y range by column in the same way.
     */
    protected double[][][] readDagData(Dag dataDag, double[] data){
        int rows = dataDag.getChildCount();
        int cols = dataDag.getChild(0).getChildCount();
        double[][][] values = new double[rows][3][cols];
        for (int row = 0; row < rows; row++){
            for (int col = 0; col < cols; col++){
                values[row][0][col] = data[0] + row * (data[1] - data[0]) / (rows - 1);
                values[row][1][col] = data[2] + col * (data[3] - data[2]) / (cols - 1);
                values[row][2][col] = DagUtil.toDouble(dataDag.getChild(row).getChild(col));
                if (data[4] > values[row][2][col])
                    data[4] = values[row][2][col];
                if (data[5] < values[row][2][col])
                    data[5] = values[row][2][col];
            }
        }
        return values;
    }

    protected double[][][] readRtableData(RtableDag rtable, double[] data){

        RtableData rTableData = rtable.getData();
        int[] sizes = rTableData.getSizes();
        double [][][] values = new double[sizes[0]][3][sizes[1]];
        // A flag 3 value of 1 selects row-major storage. In a 2 by 3 table, row 0 column 1 is read
        // from flat index 1 when row-major, and from 0 + 1*2 = 2 otherwise.
        boolean rowMajor = (rtable.getFlag3() == 1);
        double value = 0.0;

        for (int row = 0; row < sizes[0]; row++){
            for (int col = 0; col < sizes[1]; col++){
                if (rowMajor){
                    value = rTableData.getValue(col + row*sizes[1]);
                }else{
                    value = rTableData.getValue(row + col*sizes[0]);
                }
                values[row][0][col] = data[0] + row * (data[1] - data[0]) / (sizes[0] - 1);
                values[row][1][col] = data[2] + col * (data[3] - data[2]) / (sizes[1] - 1);
                values[row][2][col] = value;
                if (data[4] > value)
                   data[4] = value;
                if (data[5] < value)
                   data[5] = value;
            }
        }
        return values;
    }
    protected double[] computeDataBounds(ArrayList dags, Plottable plot, PlotBuildContext context){
        GridData2 gridData = (GridData2)plot;
        Dag values = null;
        Dag xBounds = null;
        Dag yBounds = null;
        double[] data = new double[6];
        double[][][] dataArray = (double[][][])null;

        // The z minimum starts at the largest double and the maximum at its negative, so the first
        // z value replaces both.
        data[4] = Double.MAX_VALUE;
        data[2] = Double.MAX_VALUE;
        data[0] = Double.MAX_VALUE;
        data[5] = -Double.MAX_VALUE;
        data[3] = Double.MIN_VALUE;
        data[1] = Double.MIN_VALUE;

        // Find the data DAG and the x and y range DAGs (type 35)
        for(int i = 0; i < dags.size(); i++) {
            Dag currentDag = (Dag) dags.get(i);

            // If several data DAGs appear, the last one is used. The first type 35 DAG is the x
            // range, and any later one becomes the y range.
            if(isListDag(currentDag) || isNestedSeries(currentDag)) {
                values = currentDag;
            }
            else if(currentDag.getType() == 35) {
                if(xBounds == null) {
                    xBounds = currentDag;
                }
                else {
                    yBounds = currentDag;
                }
            }
        }

        data[0] = DagUtil.toDouble(xBounds.getChild(0));
        data[1] = DagUtil.toDouble(xBounds.getChild(1));
        data[2] = DagUtil.toDouble(yBounds.getChild(0));
        data[3] = DagUtil.toDouble(yBounds.getChild(1));

        // Rtables and type 38 DAGs go through the rtable reader; a nested series is read child by
        // child.
        if(isListDag(values)){
            dataArray = readRtableData((RtableDag)values, data);
        }else{
            dataArray = readDagData(values, data);
        }
        gridData.setValues(dataArray);
        gridData.setRowCount(dataArray.length);
        // The column count is taken from the length of the z-coordinate array in the first row.
        gridData.setColumnCount(dataArray[0][0].length);

        return data;
    }

    protected void partitionElements(ArrayList vectorDags, ArrayList immediateOptions, Dag plotDag) throws NullPointerException {
        // vectorDags is passed as both the model list and the leftover list, so both kinds collect
        // in one list in input order. Deferred options are dropped because their list is null.
        classifyDags(plotDag.getChild(1).getChildren(), null, vectorDags, immediateOptions, null, vectorDags);
    }
}
