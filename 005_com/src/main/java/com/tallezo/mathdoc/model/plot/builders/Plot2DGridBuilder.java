/*
 * Builds grid-style mesh models: a 2D or 3D grid model is chosen by dimension, and its data is a
 * [rows][3][columns] array holding x, y and z values. parseData finds the main data, either an
 * rtable or a list of lists, together with two range DAGs, and writes the ranges into a
 * six-element bounds array laid out as xmin, xmax, ymin, ymax, zmin, zmax. The two mesh readers
 * space x and y evenly across those ranges, take z from the data and widen bounds[4] and bounds[5]
 * to the smallest and largest z seen. The filled bounds array is returned to the caller after the
 * data has been set on the model.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotMeshModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridModel;
import com.tallezo.mathdoc.model.plot.Plot3DGridModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.List;

public class Plot2DGridBuilder extends Plot2DMeshBuilder {


    @Override
    protected AbstractPlotMeshModel createMeshModel(WmiMathDocumentModel doc, int dimension) {
        // Any dimension other than 2 or 3 throws IllegalArgumentException.
        if (dimension == 2) {
            return new Plot2DGridModel(doc);
        } else if (dimension == 3) {
            return new Plot3DGridModel(doc);
        }

        throw new IllegalArgumentException("Plot2DGridBuilder.createMeshModel " +
                "dimension must be 2 or 3");
    }

    @Override
    protected double[][][] getMeshDataFromList(Dag meshLists, double[] bounds) throws PlotException {
        try {
            // The row count is the number of lists, and the column count is the length of the
            // first list. A shorter later list raises IndexOutOfBoundsException, reported as a
            // PlotException, while extra entries in a longer list are ignored.
            double[][][] data = new double[meshLists.getLength()][3][meshLists.getChild(0).getLength()];
            for (int y = 0; y < data.length; y++) {
                for (int x = 0; x < data[0][0].length; x++) {
                    // x follows the row index and y follows the column index. For example, with
                    // bounds 0 to 2 and three rows, x takes the values 0, 1 and 2.
                    data[y][0][x] = bounds[0] + y * (bounds[1] - bounds[0]) / (data.length - 1);
                    data[y][1][x] = bounds[2] + x * (bounds[3] - bounds[2]) / (data[0][0].length - 1);
                    data[y][2][x] = DagUtil.parseDouble(meshLists.getChild(y).getChild(x));

                    // The caller seeds bounds[4] with Double.MAX_VALUE and bounds[5] with
                    // -Double.MAX_VALUE, so the first z value replaces both.
                    if (bounds[4] > data[y][2][x]) {
                        bounds[4] = data[y][2][x];
                    }
                    if (bounds[5] < data[y][2][x]) {
                        bounds[5] = data[y][2][x];
                    }
                }
            }

            return data;
        } catch (IndexOutOfBoundsException ioobe) {
            throw new PlotException("Improperly structured lists in MESH:" + ioobe.toString());
        }
    }

    @Override
    protected double[][][] getMeshDataFromRtable(RtableDag rt, double[] bounds) throws PlotException {
        double[][][] data;
        double z;
        boolean rowMajor;

        RtableData rtd = rt.getTableData();
        int[] dims = rtd.getDimensions();

        // Only two-dimensional rtables are accepted.
        if (dims.length != 2) {
            throw new PlotException("Expected a 2D array as part of GRID or MESH");
        }

        data = new double[dims[0]][3][dims[1]];

        // With order 1 the storage is read as row-major (index i*columns+j), and otherwise as
        // column-major (index j*rows+i). For example, in a 2x3 table element (0,1) is at index 1
        // in row-major order and at index 2 in column-major order.
        rowMajor = rt.getOrder() == 1;

        for (int i = 0; i < dims[0]; i++) {
            for (int j = 0; j < dims[1]; j++) {
                if (rowMajor) {
                    z = rtd.getDoubleAt(i * dims[1] + j);
                } else {
                    z = rtd.getDoubleAt(j * dims[0] + i);
                }
                data[i][0][j] = bounds[0] + i * (bounds[1] - bounds[0]) / (dims[0] - 1);
                data[i][1][j] = bounds[2] + j * (bounds[3] - bounds[2]) / (dims[1] - 1);
                data[i][2][j] = z;

                if (bounds[4] > z) {
                    bounds[4] = z;
                }
                if (bounds[5] < z) {
                    bounds[5] = z;
                }
            }
        }

        return data;
    }

    // This function parses out the main lists/tables containing the data, as well as
// the x and y range for the lists/tables.
    @Override
    protected double[] parseData(List<Dag> data, PlotModel model, PlotContext context) throws PlotException {
        // The model must be an AbstractPlotMeshModel; the returned array is the same bounds array
        // the mesh readers updated.
        AbstractPlotMeshModel meshModel = (AbstractPlotMeshModel) model;

        double[][][] meshData = null;
        double[] range = new double[6];

        // Only the z seeds matter; the x and y slots are overwritten from the range DAGs below.
        range[4] = Double.MAX_VALUE;
        range[2] = Double.MAX_VALUE;
        range[0] = Double.MAX_VALUE;
        range[5] = -Double.MAX_VALUE;
        range[3] = Double.MIN_VALUE;
        range[1] = Double.MIN_VALUE;

        // Data retrieval ...
        Dag mainDataDag = null;
        Dag xRange = null;
        Dag yRange = null;
        Dag d;

        // If several data DAGs are present, the last one wins. The first type-35 DAG becomes the x
        // range and every later one replaces the y range.
        for (int i = 0; i < data.size(); i++) {
            d = data.get(i);

            if (isRTable(d) || isListList(d)) {
                mainDataDag = d;
            }
            // the other two are 2 element ranges ( .. = int, int )
            else if (d.getType() == 35) {
                if (xRange == null) {
                    // record the first one as xrange
                    xRange = d;
                } else {
                    // record the second one as yrange
                    yRange = d;
                }
            }
        }

        // Both ranges are required; a missing one leaves its variable null, so these calls throw
        // NullPointerException.
        range[0] = DagUtil.parseDouble(xRange.getChild(0));
        range[1] = DagUtil.parseDouble(xRange.getChild(1));

        range[2] = DagUtil.parseDouble(yRange.getChild(0));
        range[3] = DagUtil.parseDouble(yRange.getChild(1));

        // A list of lists goes to getMeshDataFromList; anything that is not an rtable is read that
        // way.
        if (isRTable(mainDataDag)) {
            meshData = getMeshDataFromRtable((RtableDag) mainDataDag, range);
        } else {
            meshData = getMeshDataFromList(mainDataDag, range);
        }

        meshModel.setData(meshData);

        return range;
    }

    // Separate the arguments of the plot DAG into data DAGs and option DAGs.
    @Override
    protected void collectDataAndOptions(List<Dag> dataDags, List<Dag> options, Dag plotDag) throws NullPointerException {
        // The same dataDags list is passed in both the plot slot and the tickmark slot, so entries
        // of both categories are collected together into it.
        this.separateChildDags(plotDag.getChild(1).getChildrenAsArray(), null, dataDags, options, null, dataDags);
    }

}
