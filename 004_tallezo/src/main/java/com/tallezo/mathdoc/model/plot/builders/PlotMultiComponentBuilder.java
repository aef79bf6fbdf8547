package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;

/**
 * Abstract class to parse plots that have to draw multiple data sets. PlotModels
 * that builder extends from AbstractPlotModelBuilder have only one bit of data, such 
 * as a curve with points (xi) and (yi). The polygons command can take points like this,
 * with one set of (xi)s and (yi)s. But it can also accept multiple polygons, e.g.
 * (x1i),(y1i),(x2i),(y2i),.... The subclass take care of constructing the correct
 * Gfx model, while this masterclass handles parsing out the components of all the
 * data.
 */
public abstract class PlotMultiComponentBuilder extends AbstractPlotModelBuilder {

    /**
     * Splits a list of vertices into one array per coordinate. For example, [[1,2],[3,4]] with dim
     * 2 gives {{1,3},{2,4}}. The bounds array must hold six entries
     * {minX,maxX,minY,maxY,minZ,maxZ} and is widened in place. A null list returns null and leaves
     * bounds unchanged.
     */
    protected static double[][] parseListDag(Dag dataList, int dim, double[] bounds) {
        
        // @todo: what about 2D lists of floats? [[1.0, 2.0],
        // [3.0,4.0],[5.0,6.0]...]

        double[][] answer = null;

        // dim is checked first, so a bad dimension throws even when the list is null.
        if ((dim != 2) && (dim != 3)) {
            throw new IllegalArgumentException("Plot dims must be 2 or 3");
        }

        if (dataList != null) {
            int size = dataList.getLength();
            answer = new double[dim][size];
            Dag vertex;
            for (int i = 0; i < size; ++i) {
                vertex = dataList.getChild(i);

                // A vertex with fewer than dim components throws. Components beyond dim are
                // ignored.
                if (vertex.getLength() < dim)
                    throw new IllegalArgumentException("Vertex requires " + dim + " components.");

                double xValue = DagUtil.parseDouble(vertex.getChild(0));
                answer[0][i] = xValue;

                /*
                 * Infinite and NaN values are left out of the bounds.
                 */
                if (!Double.isInfinite(xValue) && !Double.isNaN(xValue)) {
                    if (bounds[0] > xValue) {
                        bounds[0] = xValue;
                    }
                    if (bounds[1] < xValue) {
                        bounds[1] = xValue;
                    }
                }
                double yValue = DagUtil.parseDouble(vertex.getChild(1));
                answer[1][i] = yValue;
                if (!Double.isInfinite(yValue) && !Double.isNaN(yValue)) {
                    if (bounds[2] > yValue)
                        bounds[2] = yValue;
                    if (bounds[3] < yValue)
                        bounds[3] = yValue;
                }
                if (dim == 3) {
                    double zValue = DagUtil.parseDouble(vertex.getChild(2));
                    answer[2][i] = zValue;
                    if (!Double.isInfinite(zValue) && !Double.isNaN(zValue)) {
                        if (bounds[4] > zValue)
                            bounds[4] = zValue;
                        if (bounds[5] < zValue)
                            bounds[5] = zValue;
                    }
                }
            }
        }

        return answer;
    }

    /**
     * Return the (xi,yi,zi) vertices of a 2D or 3D plot from an {@link RtableDag Rtable}.
     * 
     * @param n  2 for 2D plot, 3 for 3D plot
     */
    protected static double[][] parseRTableDag(Dag dataArray, int n, double[] bounds) {
        double[][] answer = null;

        if (dataArray != null) {
            // The caller must pass an RtableDag; any other Dag type fails this cast.
            RtableDag rdag = (RtableDag) dataArray;
            RtableData rdata = rdag.getTableData();
            int[] dimensions = rdata.getDimensions();
            // The first dimension is the number of points, and each point supplies n coordinates.
            int size = dimensions[0];
            answer = new double[n][size];
            
            // Order 1 is read as row-major, with point i at n*i, n*i+1 and n*i+2. Otherwise each
            // coordinate is a column of length size, at i, size+i and 2*size+i. For 3 points in
            // 2D, point 1 is read from indices 2,3 (row-major) or 1,4 (column-major).
            boolean rowMajor = (rdag.getOrder() == 1);
            double val;
            for (int i = 0; i < size; ++i) {

                val = (rowMajor ? rdata.getDoubleAt(n * i) : rdata.getDoubleAt(i));
                answer[0][i] = val;
                // No finite check is done here. A NaN never moves a bound, because comparisons
                // with NaN are false, but an infinite value does.
                if (bounds[0] > val)
                    bounds[0] = val;
                if (bounds[1] < val)
                    bounds[1] = val;
                
                val = (rowMajor ? rdata.getDoubleAt((n * i) + 1) : rdata.getDoubleAt(size + i));
                answer[1][i] = val;
                if (bounds[2] > val)
                    bounds[2] = val;
                if (bounds[3] < val)
                    bounds[3] = val;

                if (n == 3) {
                    val = (rowMajor ? rdata.getDoubleAt((n * i) + 2) : rdata.getDoubleAt((2 * size) + i));
                    answer[2][i] = val;
                    if (bounds[4] > val)
                        bounds[4] = val;
                    if (bounds[5] < val)
                        bounds[5] = val;
                }
            }
        }

        return answer;
    }

    protected abstract AbstractPlotModel getNewModel(WmiMathDocumentModel wmiDocumentModel, PlotContext plotContext);

    /**
     * Collect data and options from the main plot DAG. This method sorts out how a plot should deal with options
     * and data that is presented to Maple. It moves option specifiers into the optionList ArrayList, and data lists and
     * rtables into the dataList ArrayList. 
     * 
     * @param dataList 
     *        an empty ArrayList
     * @param optionList 
     *        an empty ArrayList
     * @param plotDag 
     *        the main plot dag
     * @throws NullPointerException
     *        if dataList or optionList are NULL
     */
    protected void collectDataAndOptions(ArrayList dataList, ArrayList optionList, Dag plotDag) throws NullPointerException{
        Dag firstChild = null;
        // Child 1 of the plot dag holds the command's argument sequence.
        Dag parent = plotDag.getChild(1);
        int childCount = parent.getLength();
        for (int childIndex = 0; childIndex < childCount; ++childIndex) {
            firstChild = parent.getChild(childIndex);
            // Function dags become options. Type 38 dags, rtables and lists become data.
            // Everything else, including null children, is dropped. Argument order is kept within
            // each list.
            if (DagUtil.isFunction(firstChild)) {
                optionList.add(firstChild);
            }
            else if ((firstChild != null && firstChild.getType() == 38) || DagUtil.isRTableDag(firstChild) || DagUtil.isList(firstChild)) {
                dataList.add(firstChild);
            }
        }
    }
    
    /**
     * Creates the plot defined by the provided {@link Dag}.
     * The model is constructed by the sub-classing object through the abstract
     * {@link PlotMultiComponentBuilder#getNewModel(WmiMathDocumentModel, PlotContext)}
     * method; the data and options of the plot Dag are then parsed into it and the
     * current attributes of the {@link PlotContext} are added to it.
     * 
     * @param parentDocument 
     *                the parent document of the plot
     * @param plotDag
     *                the dag of the plot command
     * @param plotState
     *                the state of the plot. Can be left null to
     *                use default.
     * @param plotContext
     *                the context object for the builders to
     *                accumulate all their warnings. Must not be null
     * @throws PlotException
     *                if something goes wrong
     * @throws WmiNoWriteAccessException 
     */
    public PlotModel createModel(WmiMathDocumentModel parentDocument, Dag plotDag, Dag plotState, PlotContext plotContext) throws PlotException, WmiNoWriteAccessException {
        PlotModel answer = null;
        // A null context fails at once, before any model is created.
        if (plotContext == null) {
            throw new NullPointerException("Plot Context cannot be null");
        }
        // Returns null unless the dag is non-null and the context is 2D, so getNewModel is only
        // called for dimension 2.
        if ((plotDag != null) && (plotContext.getDimension() == 2)) {
            AbstractPlotModel model = getNewModel(parentDocument, plotContext);
            ArrayList subRowDataList = new ArrayList();
            ArrayList optionList = new ArrayList();
            
            // Data is parsed before options. The current attributes are copied onto the model only
            // after the options are parsed, so any changes the options make to them are included.
            collectDataAndOptions(subRowDataList, optionList, plotDag);
            parseData(subRowDataList, model, plotContext);
            parseOptions(optionList, model, plotContext);

            /* Add the options to the model */
            model.addAttributes(plotContext.getCurrentAttributes());
            answer = model;
        }
        return answer;
    }

     /**
     * Parses out data
     * 
     * @param dataList 
     *        an ArrayList of Dags which contain data items
     * @param model 
     *        the Plot2DComponent 
     * @param plotContext
     *        the context which holds warnings, and currentAttributes. The currentAttributes are the default
     *        attributes for the plot PLUS the overriding per-component global options (e.g. view="-16..16")
     * @return an array of the max and min values to calculate the bounding
     *         box to set the axis and box bounds correctly
     */
    protected double[] parseData(ArrayList dataList, PlotModel model, PlotContext plotContext) {
        // There is one slot per data item. An unrecognised item leaves its slot null.
        final double[][][] data = new double[dataList.size()][][];
        Dag currentDataDag = null;

        // Calculate the bounds as we go.
        // The array is {MIN_X, MAX_X, MIN_Y, MAX_Y, MIN_Z, MAX_Z}
        double[] bounds = new double[6];

        // Each minimum starts at +infinity and each maximum at -infinity, so the first finite
        // value sets both ends of its range. If no such value arrives, a minimum stays above its
        // maximum. In 2D the z pair always keeps these start values.
        bounds[0] = Double.POSITIVE_INFINITY;
        bounds[1] = Double.NEGATIVE_INFINITY;
        bounds[2] = Double.POSITIVE_INFINITY;
        bounds[3] = Double.NEGATIVE_INFINITY;
        bounds[4] = Double.POSITIVE_INFINITY;
        bounds[5] = Double.NEGATIVE_INFINITY;

        // All data items share one bounds array, so the returned bounds cover every data set
        // together.
        for (int index = 0; index < data.length; index++) {
            currentDataDag = (Dag) dataList.get(index);
            // The point list is either a list or RTable.
            // @todo: What about 2D rtables?
            if (isRTable(currentDataDag)) {
                data[index] = parseRTableDag(currentDataDag, plotContext.getDimension(), bounds);
            }
            else if (DagUtil.isList(currentDataDag)) {
                data[index] = parseListDag(currentDataDag, plotContext.getDimension(), bounds);
            }
            else {
                plotContext.addWarning("Unknown object encountered: <" + DagBuilder.lPrint(currentDataDag) + ">");
            }
        }
        // Attach the data to the model which holds the data.
        if (model instanceof AbstractPlot2DComponentModel) {
            ((AbstractPlot2DComponentModel) model).setData(data);
        }

        return bounds;
    }
}
