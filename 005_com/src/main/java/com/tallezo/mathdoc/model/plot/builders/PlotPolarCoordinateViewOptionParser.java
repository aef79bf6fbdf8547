package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotViewModel;

/**
 * Plot 'view' option parser for plot coordinate systems which are not rectangular.
 * In this case, the views are taken to mean 'radius' range in the first parameter
 * list and 'angle' range in the second.
 *
 * The radius range is adjusted to make sure that the start of the range is greater
 * than or equal to the axis zero radius shift.
 *
 */
public final class PlotPolarCoordinateViewOptionParser
    extends PlotCoordinateViewOptionParser
{

    /**
     * Default constructor.
     */
    public PlotPolarCoordinateViewOptionParser()
    {
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.model.plot.builders.PlotCoordinateViewOptionParser#processViewOption(com.tallezo.mathdoc.model.plot.PlotViewModel,
     *      com.tallezo.client.dag.Dag, int)
     */
    public void processViewOption( PlotViewModel view, Dag optionDag, int dimension ) throws PlotException,
        WmiNoWriteAccessException, WmiNoReadAccessException
    {
        if ( optionDag != null )
        {
            // Child 1 holds the ranges: the radius range first, the angle range second.
            Dag rangeListDag = optionDag.getChild( 1 );
            Dag[] rangeDags = null;
            double[] coordinateBound;

            // first, preprocess the view option range to make sure that the
            // start point
            // the of the radius range is not smaller than the axis zero radius shift
            // we also need to compute the actual viewing range
            // we will modify this range according to the axis shift
            // before we apply it to the plot
            rangeDags = new Dag[2];
            rangeDags[0] = rangeListDag.getChild( 0 );
            rangeDags[1] = rangeListDag.getChild( 1 );

            coordinateBound = this.parseRange( rangeDags[0] );
            if ( coordinateBound != null )
            {
                // The cast requires the view to carry axis attributes.
                PlotAxisAttributeSet attributes = (PlotAxisAttributeSet) view.getAttributes();
                double zeroRadiusShift = attributes.getZeroRadiusShift();
                // A NaN start is left as is, and then nothing is clamped or shifted.
                if ( !Double.isNaN( coordinateBound[0] ) )
                {
                    // Example: shift 1, range 0..5. The start is raised to max(0,1)=1, the end
                    // stays max(5,1)=5, and subtracting the shift gives 0..4.
                    coordinateBound[0] = Math.max( coordinateBound[0], zeroRadiusShift );
                    if ( !Double.isNaN( coordinateBound[1] ) )
                    {
                        // at this point we have the effective range and the
                        // adjusted radius range
                        // so we need compute the final radius range
                        coordinateBound[1] = Math.max( coordinateBound[1], coordinateBound[0] );

                        // The shift is subtracted only when both ends are numbers. A clamped start
                        // with a NaN end is passed on unshifted.
                        for ( int i = 0; i < coordinateBound.length; i++ )
                        {
                            // this is the actual radial range we want to see
                            coordinateBound[i] -= zeroRadiusShift;
                        }
                    }
                }
                view.setCoordinateExtents( GfxDimension.RADIAL_DIMENSION, coordinateBound[0], coordinateBound[1] );
            }
            // todo: raise exception if invalid range?

            coordinateBound = this.parseRange( rangeDags[1] );
            if ( coordinateBound != null )
            {
                // limit the angle range to one full turn
                coordinateBound[1] = Math.min( coordinateBound[0] + ( 2 * Math.PI ), coordinateBound[1] );

                view.setCoordinateExtents( GfxDimension.ANGULAR_DIMENSION, coordinateBound[0], coordinateBound[1] );
            }
        }
    }

}
