package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A PlotBuilder for DAGs that represent plot components of magnitude
 * two or higher. The subclasses differ only in which of {@link PlotPolygonsModel}
 * or {@link PlotPointsModel} they build.
 *
 */
public abstract class PlotMultiComponentBuilder
    extends AbstractPlotModelBuilder
{

    /**
     * Parses a list of points from the Dag passed in. The contents of this Dag must
     * take the form of either a list of the vertices themselves, or a single vertex.
     * The bounds parameter is an array that must contain 6 elements. The array
     * is parsed to find the overall extents of the model:
     * <ol>
     * <li> leastX, index 0
     * <li> greatestX, index 1
     * <li> leastY, index 2
     * <li> greatestY, index 3
     * <li> leastZ, index 4
     * <li> greatestZ, index 5
     * </ol>
     *
     * If the data being plot is entirely 2-D then only the first four indexes will
     * be used, and the dimension should also be 2.
     *
     * Note that if the array passed in has fewer than six elements, an exception will
     * be thrown.
     *
     * @param dag The Dag to parse
     * @param dimension The number of dimensions that must be drawn; allowed values
     *        are 2 or 3.
     * @param bounds An array that will be updated based on the range of values seen
     *        in the list dag.
     * @return A 2D array of points fit to the plot, a [dimension][size] array of
     *  double values. If the array parameter ends up being null for any reason, then
     * we return an empty (but non-null) object
     */
    protected static double[][] parseListDag( Dag dag, int dimension, double[] bounds )
    {
        // Stays null for null, empty or unrecognised input. It is replaced below by empty rows.
        double[][] array = null;
        // The dimension is checked first, so a bad dimension throws even when dag is null.
        if ( dimension != 2 && dimension != 3 )
        {
            throw new IllegalArgumentException( "Plot dims must be 2 or 3" ); //$NON-NLS-1$
        }

        if ( dag != null )
        {
            // A non-list throws, whereas a null dag quietly yields an empty result.
            if ( !DagUtil.isList( dag ) )
            {
                throw new IllegalArgumentException( "PlotMultiComponentBuilder.parseListDag DAG argument must be a list." ); //$NON-NLS-1$
            }
            if ( dag.getLength() > 0 )
            {
                // One buffer is reused for every vertex. Its values are copied out before the next
                // vertex overwrites it.
                double[] pointData = new double[dimension];
                // A numeric first element means the list is itself one vertex; for example [1, 2]
                // gives {{1}, {2}}.
                if ( DagUtil.isNumeric( dag.getChild( 0 ) ) )
                {
                    // then we definitely have a single point
                    array = new double[dimension][1];
                    parseOnePointDag( dag, dimension, pointData, bounds );
                    array[0][0] = pointData[0];
                    array[1][0] = pointData[1];
                    if ( dimension > 2 )
                    {
                        array[2][0] = pointData[2];
                    }
                }
                else if ( DagUtil.isList( dag.getChild( 0 ) ) )
                {
                    // then it's a list of lists of points
                    int numPoints = dag.getLength();
                    if ( numPoints > 0 )
                    {
                        // The layout is coordinate-major, [dimension][numPoints]; for example
                        // [[1,2],[3,4]] in 2D gives {{1,3},{2,4}}.
                        array = new double[dimension][numPoints];
                        for ( int i = 0; i < numPoints; i++ )
                        {
                            // Every element is treated as a vertex list. One with fewer than
                            // dimension entries throws.
                            parseOnePointDag( dag.getChild( i ), dimension, pointData, bounds );
                            array[0][i] = pointData[0];
                            array[1][i] = pointData[1];
                            if ( dimension > 2 )
                            {
                                array[2][i] = pointData[2];
                            }
                        }
                    }
                } // else, not a list of points. Just ignore it
            } // else, not a non-empty list. Just ignore it (can that happen?)
        } // else, not an actual DAG object. Just ignore it

        // Each row is non-null with length 0, so callers can read array[0].length without a null
        // check.
        if ( array == null )
        {
            array = new double[dimension][];
            for ( int i = 0; i < dimension; i++ )
            {
                array[i] = new double[0];
            }
        }
        return array;
    }

    /**
     * Takes a point that is represented by a list containing a set of coordinate
     * values and loads them into the point array, updating the bounds with every
     * finite coordinate. The list must contain at least <code>dimension</code>
     * values, or an exception is thrown. This method is used by parseListDag().
     *
     * @param dag A list containing coordinate values
     * @param dimension The expected number of dimensions the list should contain
     * @param point The array receiving the coordinates of the vertex <code>dag</code> represents
     * @param bounds The extents array, updated with the coordinates read
     */
    private static void parseOnePointDag( Dag dag, int dimension, double[] point, double[] bounds )
    {
        // Coordinates beyond dimension are ignored.
        if ( dag.getLength() < dimension )
        {
            throw new IllegalArgumentException( "Vertex requires " + dimension + " components." ); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // nb: the bounds checking here is *just* to check for infinities and
        // NaNs. We don't want to adjust the bounds because of these values.
        // Thus, only non-Inf, non-NaN values can set bounds.
        double tempDouble = DagUtil.parseDouble( dag.getChild( 0 ) );
        point[0] = tempDouble;
        // Infinite and NaN values are stored in the point but never widen the bounds.
        if ( !Double.isInfinite( tempDouble ) && !Double.isNaN( tempDouble ) )
        {
            // The bounds must start at +infinity/-infinity, as parseData does, for the first
            // finite value to set both min and max.
            if ( bounds[0] > tempDouble )
            {
                bounds[0] = tempDouble;
            }
            if ( bounds[1] < tempDouble )
            {
                bounds[1] = tempDouble;
            }
        }
        tempDouble = DagUtil.parseDouble( dag.getChild( 1 ) );
        point[1] = tempDouble;
        if ( !Double.isInfinite( tempDouble ) && !Double.isNaN( tempDouble ) )
        {
            if ( bounds[2] > tempDouble )
            {
                bounds[2] = tempDouble;
            }
            if ( bounds[3] < tempDouble )
            {
                bounds[3] = tempDouble;
            }
        }
        // For 2D data, bounds[4] and bounds[5] are never touched.
        if ( dimension == 3 )
        {
            tempDouble = DagUtil.parseDouble( dag.getChild( 2 ) );
            point[2] = tempDouble;
            if ( !Double.isInfinite( tempDouble ) && !Double.isNaN( tempDouble ) )
            {
                if ( bounds[4] > tempDouble )
                {
                    bounds[4] = tempDouble;
                }
                if ( bounds[5] < tempDouble )
                {
                    bounds[5] = tempDouble;
                }
            }
        }
    }

    /**
     * Returns a PlotComponentModel object that can be used to represent an
     * object of the type the builder is intended to handle (such as
     * {@link PlotPolygonsModelBuilder}). The returned object is not bound to
     * any document and does not contain data.
     *
     * @param doc The document to which the new model object will initially be bound
     * @param plotContext The attributes to use for magnitude, etc.
     * @return A new PlotModel of some sort
     */
    protected abstract AbstractPlotComponentModel getNewModel( WmiMathDocumentModel doc, PlotContext plotContext )
        throws PlotException;

    /**
     * Alters the lists based on the path of the DAG, so that plot components are
     * added to dataList and options are added to optionList. All options and data
     * parameters must be found at the top level of the function and must be an
     * operand of the command- attempting to find any other type of parameter
     * will produce undefined results. A plot component is defined as any object
     * whose type is <code>PLOT</code>, an rtable or a list of coordinates.
     *
     * @param dataList The list to which all applicable plot components should be added
     * @param optionList The list to which all found options should be added
     * @param dag The Dag of the <code>plot</code> command.
     */
    protected void collectDataAndOptions( List<Dag> dataList, List<Dag> optionList, Dag dag ) throws NullPointerException
    {
        // Child 1 of the plot call is its argument list. A null dag throws NullPointerException.
        Dag dataObjectListDag = null;
        dataObjectListDag = dag.getChild( 1 );
        for ( int i = 0, listSize = dataObjectListDag.getLength(); i < listSize; i++ )
        {
            Dag currentDag = dataObjectListDag.getChild( i );
            // Any function call is treated as an option. Other arguments are kept as data only if
            // they pass the test below; the rest are dropped silently.
            if ( DagUtil.isFunction( currentDag ) )
            {
                optionList.add( currentDag );
            }
            else if ( currentDag != null && currentDag.getType() == 38 || DagUtil.isRTableDag( currentDag )
                || DagUtil.isList( currentDag ) )
            {
                dataList.add( currentDag );
            }
            // else, ignore; we can't handle it anyway.
        }
    }

    /**
     * Creates a plot based on the DAG passed in.
     *
     * @param doc a WmiModel that will be the target of the new plot
     * @param plotCall the data model
     * @param coordSys the DAG representing the plot coordinate system to be used
     * @param plotContext a context object that contains, among other things, options
     *        and attributes that must be applied to the new model
     * @return a new plot model
     * @throws PlotException
     */
    public PlotModel createModel( WmiMathDocumentModel doc, Dag plotCall, Dag coordSys, PlotContext plotContext )
        throws PlotException, WmiNoWriteAccessException
    {
        // A null context is rejected here, before any model is created.
        if ( plotContext == null )
        {
            throw new NullPointerException( "Plot Context cannot be null" ); //$NON-NLS-1$
        }

        AbstractPlotComponentModel plot = null;
        // A null plot call returns null without creating a model.
        if ( plotCall != null )
        {
            plot = getNewModel( doc, plotContext );

            // Split up the plot model parts into two groups.
            ArrayList<Dag> dataParts = new ArrayList<Dag>();
            ArrayList<Dag> optionParts = new ArrayList<Dag>();
            // Data is parsed before options. The coordinate conversion therefore uses the
            // context's coordinate system as it stood before any option was applied.
            collectDataAndOptions( dataParts, optionParts, plotCall );

            // parse the data, applying any coordinate transforms
            parseData( dataParts, plot, plotContext );

            // Parse the options list and add it to the model
            parseOptions( optionParts, plot, plotContext );

            // apply the current attributes once the options have been parsed
            plot.addAttributes( plotContext.getCurrentAttributes() );

            // set the coordinate system to build the plot
            plot.setCoordinateSystem( plotContext.getCoordinateSystem() );
            // we now have data
        }

        return plot;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.AbstractPlotModelBuilder#parseData(java.util.List, com.tallezo.mathdoc.model.plot.PlotModel, com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    protected double[] parseData( List<Dag> dataList, PlotModel plot, PlotContext plotContext )
        throws PlotException
    {
        int dims = plotContext.getDimension();
        // One slot per data object. A slot skipped with a warning stays null and is still passed
        // to setData.
        double[][][] model = new double[dataList.size()][][];

        // The bounds are in the case of 3D plots, bounds[0] = xmin, bounds[2] =
        // ymin, bounds[4] = zmin
        // in the case of 2D plots bounds[4] and bounds[5] will never be
        // updated.
        double[] bounds = new double[6];
        // The bounds start inverted so that the first finite coordinate sets both min and max.
        // With no finite data they stay at +infinity/-infinity.
        bounds[1] = bounds[3] = bounds[5] = Double.NEGATIVE_INFINITY;
        bounds[0] = bounds[2] = bounds[4] = Double.POSITIVE_INFINITY;
        for ( int i = 0; i < model.length; i++ )
        {
            Dag dataObject = dataList.get( i );
            if ( isRTable( dataObject ) )
            {
                // Rtable data updates the same bounds array as list data.
                model[i] = DagUtil.extractGraphicsData( dataObject, dims, bounds );
            }
            else if ( DagUtil.isList( dataObject ) )
            {
                model[i] = parseListDag( dataObject, dims, bounds );
            }
            else
            {
                plotContext.addWarning( "Unknown object encountered: <" + DagBuilder.lPrint( dataObject ) + ">" ); //$NON-NLS-1$ //$NON-NLS-2$
                // we skip this bit of data, just so that if any other non-3D
                // bits
                // of data exist in the plot call can be rendered.
                continue;
            }

            // model[i][0].length is the point count. An empty list result has zero-length rows, so
            // this loop does not run for it.
            for ( int j = 0; j < model[i][0].length; j++ )
            {
                double[] coordsD = new double[dims];
                for ( int h = 0; h < dims; h++ )
                {
                    coordsD[h] = model[i][h][j];
                }
                // A null coordinate system leaves the data in Cartesian form.
                PlotCoordinateSystem csys = plotContext.getCoordinateSystem();
                if ( csys != null )
                {
                    // The bounds were gathered before this conversion, so they remain in Cartesian
                    // terms.
                    coordsD = csys.convertFromCartesian( coordsD );
                }
                for ( int h = 0; h < dims; h++ )
                {
                    model[i][h][j] = coordsD[h];
                }
            }

        }

        // Set the data models now.
        if ( plot instanceof AbstractPlotComponentModel )
        {
            ( (AbstractPlotComponentModel) plot ).setData( model );
        }

        return bounds;
    }
}
