package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * An option parser for _LIGHTMODEL commands associated with plots.
 * It updates the plot model, and on models that support it,
 * will configure the lighting model.
 *
 */
public class PlotLightModelOptionParser
    implements PlotOptionParser
{

    /**
     * Constructs a new instance of a _LIGHTMODEL option parser.
     */
    public PlotLightModelOptionParser()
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

            String lightValue = optionList.getChild( 0 ).getData();
            // A value without the LIGHT_ prefix selects light model 0.
            int value = 0;
            if ( lightValue.startsWith( "LIGHT_" ) ) //$NON-NLS-1$
            {
                // substring(6) drops the six-character prefix; for example "LIGHT_3" gives 3. A
                // non-numeric suffix throws NumberFormatException, which becomes the warning below
                // and leaves the light model unchanged.
                value = Integer.parseInt( lightValue.substring( 6 ) );
            }
            plotContext.setLightModel( value );
        }
        catch ( RuntimeException e )
        {
            // Any runtime failure ends up here, including a missing child or null data.
            plotContext.addWarning( "Invalid DAG option structure detected in lighting model. Ignoring." ); //$NON-NLS-1$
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
