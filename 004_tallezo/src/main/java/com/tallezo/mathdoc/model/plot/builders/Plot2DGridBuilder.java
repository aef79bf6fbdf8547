package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridModel;
import com.tallezo.mathdoc.model.plot.Plot2DMeshModel;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;

/**
 * <tt>Plot2DGridBuilder</tt> extends <tt>Plot2DMeshBuilder</tt>
 * to create a <tt>PlotModel</tt> model for:
 * grid plot model.
 *
 */
public class Plot2DGridBuilder extends Plot2DMeshBuilder {


    /**
     * Returns a new instance of the correct mesh model class
     *
     * @param doc
     */
    protected Plot2DMeshModel createMeshModel(WmiMathDocumentModel doc) {
        // Only the model class differs from the mesh builder.
        return new Plot2DGridModel(doc);
    }

    /**
     * This function fetches all data required by a Plot2DGridModel from
     * a DAG_LIST Dag object containing the meshData.
     *
     * @param meshDataList
     * @param ranges
     * @return A 3D array consisting of 3*row*column elements, as [row][0~2]: [rowNumber][meshXValues(const), meshYValues(const), meshZValues]
     */
    protected double[][][] getMeshDataFromList(Dag meshDataList, double[] ranges) {
        // n is the row count. Every row is read for m entries, the length of the first row.
        int n = meshDataList.getLength();
        int m = meshDataList.getChild(0).getLength();
        double[][][] meshDataArray = new double[n][3][m];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                // X is spaced evenly from ranges[0] to ranges[1] by row. For example, 0 to 10 over
                // n=6 rows gives 0, 2, 4, 6, 8, 10.
                meshDataArray[i][0][j] = ranges[0] + i * (ranges[1] - ranges[0]) / (n - 1);
                meshDataArray[i][1][j] = ranges[2] + j * (ranges[3] - ranges[2]) / (m - 1);
                meshDataArray[i][2][j] = DagUtil.parseDouble(meshDataList.getChild(i).getChild(j));
                // ranges[4] and ranges[5] are widened in place to the z minimum and maximum. The
                // caller must seed them with extreme values.
                if (ranges[4] > meshDataArray[i][2][j]) {
                    ranges[4] = meshDataArray[i][2][j];
                }
                if (ranges[5] < meshDataArray[i][2][j]) {
                    ranges[5] = meshDataArray[i][2][j];
                }
            }
        }
        return meshDataArray;
    }

    /**
     * This function fetches all data required by a Plot2DGridModel from
     * a DAG_RTABLE/DAG_AR DAG object containing the meshData.
     *
     * @param meshDataTable
     * @param ranges
     * @return A 3D array consisting of 3*row*column elements, as [row][0~2]: [rowNumber][meshXValues(const), meshYValues(const), meshZValues]
     */
    protected double[][][] getMeshDataFromRtable(RtableDag meshDataTable, double[] ranges) {
        RtableData rtableData = meshDataTable.getTableData();
        int[] dimensionArray = rtableData.getDimensions();
        // Dimension 0 gives the rows and dimension 1 the columns.
        double[][][] meshDataArray = new double[dimensionArray[0]][3][dimensionArray[1]];
        double tempMeshData;
        // order 1 stores the table row by row
        boolean rowMajor = (meshDataTable.getOrder() == 1);
        for (int i = 0; i < dimensionArray[0]; i++) {
            for (int j = 0; j < dimensionArray[1]; j++) {
                if (rowMajor){
                    // Flat row-major index. For example, with 4 columns, cell (1,2) is at 1*4+2=6.
                    tempMeshData = rtableData.getDoubleAt(i*dimensionArray[1]+j);
                }
                else{
                    // Flat column-major index. For example, with 3 rows, cell (1,2) is at 2*3+1=7.
                    tempMeshData = rtableData.getDoubleAt(j*dimensionArray[0]+i);
                }
                // Same even spacing as the list case, using the table dimensions.
                meshDataArray[i][0][j] = ranges[0] + i * (ranges[1] - ranges[0]) / (dimensionArray[0] - 1);
                meshDataArray[i][1][j] = ranges[2] + j * (ranges[3] - ranges[2]) / (dimensionArray[1]- 1);
                meshDataArray[i][2][j] = tempMeshData;
                if (ranges[4] > meshDataArray[i][2][j]) {
                    ranges[4] = meshDataArray[i][2][j];
                }
                if (ranges[5] < meshDataArray[i][2][j]) {
                    ranges[5] = meshDataArray[i][2][j];
                }
            }
        }
        return meshDataArray;
    }

    /**
     * This function parses Dag content passed in into  values which could be used to create a <tt>PlotModel</tt> model.
     *
     * @param contentDagList An arrayList of Dags which contains all data used to create this <tt>PlotModel</tt> model.
     * @param plotModel      The PlotModel model "actually" needing to be modified here.
     * @param plotContext
     * @return a ranges array containing all necessary information about this model
     */
    protected double[] parseData(ArrayList contentDagList, PlotModel plotModel, PlotContext plotContext) {
        Plot2DMeshModel plot2DMeshModel = (Plot2DMeshModel) plotModel;
        double[][][] meshDataArray = null;
        // Layout is [xmin, xmax, ymin, ymax, zmin, zmax].
        double[] ranges = new double[6];
        // The z seeds are extremes so that the first data value replaces both of them.
        ranges[4] =  Double.MAX_VALUE;
        ranges[2] =  Double.MAX_VALUE;
        ranges[0] =  Double.MAX_VALUE;
        ranges[5] =  -Double.MAX_VALUE;
        ranges[3] =  Double.MIN_VALUE;
        ranges[1] =  Double.MIN_VALUE;
        Dag meshDataList = null;
        Dag xRangeDataList = null;
        Dag yRangeDataList = null;
        for (int i = 0; i < contentDagList.size(); i++) {
            Dag tempDag = (Dag) contentDagList.get(i);
            // The last table or list-of-lists wins. Among type-35 dags, the first sets the x range
            // and any later one sets the y range.
            if (isRTable(tempDag) || isListList(tempDag)) {
                meshDataList = tempDag;
            } else if (tempDag.getType() == 35) {
                if (xRangeDataList == null) {
                    xRangeDataList = tempDag;
                } else {
                    yRangeDataList = tempDag;
                }
            }
        }
        // The x and y seeds are overwritten here from the range dags.
        ranges[0] = DagUtil.parseDouble(xRangeDataList.getChild(0));
        ranges[1] = DagUtil.parseDouble(xRangeDataList.getChild(1));
        ranges[2] = DagUtil.parseDouble(yRangeDataList.getChild(0));
        ranges[3] = DagUtil.parseDouble(yRangeDataList.getChild(1));

        meshDataArray = (isRTable(meshDataList) ?
                getMeshDataFromRtable((RtableDag) meshDataList, ranges) :
                getMeshDataFromList(meshDataList, ranges)
                );
        // here set rowCount and columnCount for this PlotModel
        plot2DMeshModel.setData(meshDataArray);
        plot2DMeshModel.setRowCount(meshDataArray.length);
        // The column count is taken from the length of row 0's z array.
        plot2DMeshModel.setColumnCount(meshDataArray[0][0].length);

        return ranges;
    }

    /**
     * Collect a list of data and option dag list from the children of
     * <tt>inputDag.getChild(1)</tt>.
     *
     * @param dataDagList
     * @param optionDagList
     * @param inputDag
     */
    protected void collectDataAndOptions(ArrayList dataDagList,
                                         ArrayList optionDagList,
                                         Dag inputDag) throws NullPointerException {
        // dataDagList receives both plotting functions and the remaining non-option dags,
        // interleaved in input order.
        separateChildDags(inputDag.getChild(1).getChildrenAsArray(), null,
                dataDagList, optionDagList, null, dataDagList);
    }
}
