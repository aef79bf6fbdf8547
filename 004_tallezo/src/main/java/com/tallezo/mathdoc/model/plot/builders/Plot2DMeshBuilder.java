/*
 * Turns mesh data, given as a three-dimensional Rtable or as a list of lists of points, into a
 * mesh model and the min/max range of each coordinate. parseData picks a reader for each data DAG.
 * Both readers fill an index-ordered array and hand it to makeDataArray, which swaps the last two
 * indices and widens the ranges. The model comes from getNewModel, which delegates to
 * createMeshModel, a method a subclass can override.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DMeshModel;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;

public class Plot2DMeshBuilder extends PlotMultiComponentBuilder {

    /**
     * Create the Plot2DMeshModel to use in this Plot2DMesh
     *
     * @param document - a reference to the document model being created.
     */
    protected Plot2DMeshModel createMeshModel(WmiMathDocumentModel document) {
        return new Plot2DMeshModel(document);
    }


    protected AbstractPlotModel getNewModel(WmiMathDocumentModel document, PlotContext context) {
        return createMeshModel(document);
    }

    protected double[] parseData(ArrayList dataDags, PlotModel model, PlotContext context) {
        Plot2DMeshModel meshModel = (Plot2DMeshModel) model;

        double[][][] dataArray = null;
        double[] ranges = new double[6];

        // Each minimum starts at the largest double and each maximum at its negation, so the first
        // value seen replaces both.
        ranges[0] = Double.MAX_VALUE; // minX
        ranges[1] = -Double.MAX_VALUE; // maxX
        ranges[2] = Double.MAX_VALUE; // minY
        ranges[3] = -Double.MAX_VALUE; // maxY
        ranges[4] = Double.MAX_VALUE; // minZ
        ranges[5] = -Double.MAX_VALUE; // maxZ

        // Ranges widen over every Rtable or list-of-lists DAG, but dataArray keeps only the result
        // of the last one read.
        for (int i = 0; i < dataDags.size(); i++) {
            Dag dataDag = (Dag) dataDags.get(i);

            if (isRTable(dataDag)) {
                dataArray = getMeshDataFromRtable((RtableDag) dataDag, ranges);
            } else if (isListList(dataDag)) {
                dataArray = getMeshDataFromList(dataDag, ranges);
            }

        }

        meshModel.setData(dataArray);
        // After the swap in makeDataArray, rows follow the first index and columns follow the
        // original second index: a 4x5x3 input becomes 4x3x5, giving 4 rows and 5 columns.
        meshModel.setRowCount(dataArray.length);
        meshModel.setColumnCount(dataArray[0][0].length);

        return ranges;
    }

    protected double[][][] makeDataArray(double[][][] dataArray, double[] ranges) {
        int len1 = dataArray.length;
        int len2 = dataArray[0].length;
        int len3 = dataArray[0][0].length;

        // Swaps the last two dimensions so the coordinate index comes second. Because ranges uses
        // slots 2k and 2k+1 for coordinate k, the third input dimension must be at most 3.
        double[][][] arrayToPlot = new double[len1][len3][len2];

        for (int i = 0; i < len1; i++) {
            for (int j = 0; j < len2; j++) {
                for (int k = 0; k < len3; k++) {

                    arrayToPlot[i][k][j] = dataArray[i][j][k];

                    // For a point (1, 7, 2), the value 1 updates minX/maxX, 7 updates minY/maxY
                    // and 2 updates minZ/maxZ.
                    if (dataArray[i][j][k] < ranges[2 * k]) {
                        ranges[2 * k] = dataArray[i][j][k];
                    }
                    if (dataArray[i][j][k] > ranges[2 * k + 1]) {
                        ranges[2 * k + 1] = dataArray[i][j][k];
                    }

                }
            }
        }

        return arrayToPlot;
    }

    /**
     * Reads the values of a 3-dimensional Rtable into a data array, honouring the Rtable's storage order,
     * and updates the given ranges.
     *
     * @param dag    Rtable dag holding the data.
     * @param ranges placeholder array for storing the ranges of the data.
     * @return double[][][] containing the data.
     */
    protected double[][][] getMeshDataFromRtable(RtableDag dag, double[] ranges) {
        RtableData rData = dag.getTableData();

        int[] dimensions = rData.getDimensions();
        double[][][] dataArray = new double[dimensions[0]][dimensions[1]][dimensions[2]];

        // Order 1 is read as row order, where the last index varies fastest; any other order has
        // the first index varying fastest.
        boolean rowOrder = dag.getOrder() == 1;


        for (int i = 0; i < dimensions[0]; i++) {
            for (int j = 0; j < dimensions[1]; j++) {
                for (int k = 0; k < dimensions[2]; k++) {

                    if (rowOrder) {
                        // For dimensions 2x3x3, element [1][2][0] is at 9*1 + 3*2 + 0 = 15.
                        dataArray[i][j][k] = rData.getDoubleAt((dimensions[1] * dimensions[2]) * i + dimensions[2] * j + k);
                    } else {
                        // For the same 2x3x3 element, the position is 1 + 2*2 + 0 = 5.
                        dataArray[i][j][k] = rData.getDoubleAt(i + dimensions[0] * j + dimensions[0] * dimensions[1] * k);
                    }

                }
            }
        }
        return makeDataArray(dataArray, ranges);
    }

    protected double[][][] getMeshDataFromList(Dag dag, double[] ranges) {
        double[][][] dataArray = null;

        Dag data = dag;

        Dag xRow = data.getChild(0);
        Dag xCol = xRow.getChild(0);
        int xDim = data.getLength();
        int yDim = xRow.getLength();
        int zDim = xCol.getLength();

        // The point dimension is fixed at 3, while the inner loop count comes from the length of
        // the first point; each value is converted with DagUtil.parseDouble.
        dataArray = new double[xDim][yDim][3];

        Dag xRowVal = null;
        Dag val = null;
        data = dag;

        for (int i = 0; i < xDim; i++) {
            xRow = data.getChild(i);

            for (int j = 0; j < yDim; j++) {
                xCol = xRow.getChild(j);

                for (int k = 0; k < zDim; k++) {
                    val = xCol.getChild(k);
                    dataArray[i][j][k] = DagUtil.parseDouble(val);
                }
            }
        }

        return makeDataArray(dataArray, ranges);

    }

}
