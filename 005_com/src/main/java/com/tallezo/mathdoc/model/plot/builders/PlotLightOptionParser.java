package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.awt.Color;

/**
 * Parser for the <code>lightcolor</code>option on plots.
 *
 */
public class PlotLightOptionParser
    implements PlotOptionParser
{

    /**
     * Constructs a new instance of a _LIGHT option parser.
     */
    public PlotLightOptionParser()
    {

    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#parseOption(com.tallezo.client.dag.Dag, com.tallezo.mathdoc.model.plot.PlotModel, com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    public void parseOption( Dag optionDag, PlotModel plot, PlotContext plotContext ) throws PlotException, WmiNoWriteAccessException
    {
        // This lookup is outside the try block, so a failure here is not turned into a warning.
        Dag optionList = optionDag.getChild( 1 );

        try
        {
            // The argument order is fixed: azimuth, elevation, then the red, green and blue
            // components.
            double azimuth = DagUtil.parseDouble( optionList.getChild( 0 ) );
            double elevate = DagUtil.parseDouble( optionList.getChild( 1 ) );
            float red = DagUtil.parseFloat( optionList.getChild( 2 ) );
            float green = DagUtil.parseFloat( optionList.getChild( 3 ) );
            float blue = DagUtil.parseFloat( optionList.getChild( 4 ) );

            plotContext.setLightLocationPhi( azimuth );
            plotContext.setLightLocationTheta( elevate );
            // Color(float, float, float) throws IllegalArgumentException for a component outside
            // 0.0 to 1.0. In that case phi and theta are already set, but the color and light
            // model are not.
            plotContext.setLightColor( new Color( red, green, blue ) );

            // reset the light model
            plotContext.setLightModel( -1 );
        }
        catch ( RuntimeException e )
        {
            // Any partial update made before the failure is kept.
            plotContext.addWarning( "Invalid DAG option structure detected in lighting. Ignoring." ); //$NON-NLS-1$
        }

    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#isGlobal()
     */
    public boolean isGlobal()
    {
        // a true value indicates that this parser is global, in the following
        // cases only, 1 ) a 2d plot is being
        // built, but numAnimFrames > 1, thus forcing the plot to be a 3d
        // animation, and 2) a 3d plot is being built.
        return true;
    }

}
