package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * This option is used to parse the linestyle option common to {@link PlotCurveModel}s
 * and {@link PlotSurfaceModel}s.
 *
 */
public class PlotLinestyleOptionParser implements PlotOptionParser
{

    /**
     * Constructs a new instance of a <code>linestyle</code> option parser.
     */
    public PlotLinestyleOptionParser()
    {
        // do nothing
    }

    /**
     * Sets the linestyle based on the style specified in the dag.
     *
     * @param optionDag The option tree
     * @param model The model to which the current plot attributes will be applied
     * @param plotContext The attributes available
     */
    public void parseOption( Dag optionDag, PlotModel model, PlotContext plotContext ) throws PlotException,
            WmiNoWriteAccessException
    {
        // Only ArrayIndexOutOfBoundsException is caught. Other exceptions propagate to the caller.
        try
        {
            Dag linestyleDag = optionDag.getChild( 1 ).getChild( 0 );

            StringBuffer b = new StringBuffer();
            // Styles are matched on the printed form of the DAG, so a name must print exactly as
            // spelled below, for example "DASH".
            DagBuilder.linePrint( b, linestyleDag );
            String value = b.toString();

            boolean recognised = false;
            int linestyle = 0;

            // first handle the integer case
            if ( DagUtil.isInt( linestyleDag ) )
            {
                try
                {
                    // Can still fail for integers too large for an int.
                    int intValue = Integer.parseInt( value );
                    // Integers outside 0..getMaxLinestyle() fall through to the name matching.
                    // That matching cannot succeed for them, so they produce the warning.
                    if ( intValue >= 0 && intValue <= PlotAttributeSet.getMaxLinestyle() )
                    {
                        recognised = true;
                        linestyle = intValue;
                    }
                }
                catch ( NumberFormatException e )
                {
                    // not a numeric line type
                }
            }

            // if not, try lines styles that we know about
            if ( !recognised )
            {
                // Assume a match; the final else clears the flag.
                recognised = true;

                if ( value.equals( "_TICKS" ) ) //$NON-NLS-1$
                {
                    // -2 can only be reached by name, because negative integers are rejected
                    // above.
                    linestyle = -2;
                }
                else if ( value.equals( "DEFAULT" ) ) //$NON-NLS-1$
                {
                    // DEFAULT and the integer 0 select the same style.
                    linestyle = 0;
                }
                else if ( value.equals( "DOT" ) ) //$NON-NLS-1$
                {
                    linestyle = 2;
                }
                else if ( value.equals( "DASH" ) ) //$NON-NLS-1$
                {
                    linestyle = 3;
                }
                else if ( value.equals( "DASHDOT" ) ) //$NON-NLS-1$
                {
                    linestyle = 4;
                }
                else if ( value.equals( "SOLID" ) ) //$NON-NLS-1$
                {
                    linestyle = 1;
                }
                else if ( value.equals( "_LONGDASH" ) ) //$NON-NLS-1$
                {
                    linestyle = 5;
                }
                else if ( value.equals( "_SPACEDASH" ) ) //$NON-NLS-1$
                {
                    linestyle = 6;
                }
                else if ( value.equals( "_SPACEDOT" ) ) //$NON-NLS-1$
                {
                    linestyle = 7;
                }
                else
                {
                    recognised = false;
                }
            }

            if ( recognised )
            {
                PlotAttributeSet attributes = plotContext.getCurrentAttributes();
                // This writes only to the context's current attributes. The builder copies them
                // onto the model after all options are parsed.
                attributes.setLinestyle( linestyle );
                // if we get here we're explicitly setting the linestyle on this component,
                // so we need to clear the inherit flag
                attributes.setInherited( GfxAttributeKeys.LINESTYLE_KEY, false );
            }
            else
            {
                // An unrecognised style leaves the attributes and the inherit flag untouched.
                plotContext.addWarning( "Line style " + value + " does not correspond with a valid style. Ignoring." ); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        catch ( ArrayIndexOutOfBoundsException e )
        {
            // The given optionDag was not well formed; we'll report an error but
            // continue without making any changes to the attribute set.
            plotContext.addWarning( "Invalid plot option DAG detected." ); //$NON-NLS-1$
        }
    }

    /**
     * Instructs the PlotBuilder about how to handle the linestyle option. In
     * particular, linestyle is currently not a global (2D-only) option.
     */
    public boolean isGlobal()
    {
        // Local: each component keeps its own linestyle.
        return false;
    }

}
