package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;

/**
 * Plot command parser for the <code>_LEGENDSTYLE</code> option
 *
 */
public class PlotLegendStyleOptionParser implements PlotOptionParser
{

    /**
     * Constructs a new <code>_LEGENDSTYLE</code> option parser.
     */
    public PlotLegendStyleOptionParser()
    {

    }

    /**
     * Builds the option and applies the appropriate attributes to the
     * PlotContext specified.
     *
     * @param optionDag The DAG describing the option
     * @param model The model we are building a plot for
     * @param plotContext The PlotContext where attributes will be recorded
     * @throws PlotException
     */
    public void parseOption( Dag optionDag, PlotModel model, PlotContext plotContext ) throws PlotException,
        WmiNoWriteAccessException
    {
        // if the model is something we can apply the option to, and we have a valid dag...
        if ( model != null && model.getTag() == PlotModelTag.PLOT_2D )
        {
            // The model tag is checked before the option name, so a misplaced option is reported
            // as being in the wrong place even if its name is also wrong.
            if ( DagUtil.isFunctionNamed( optionDag, "_LEGENDSTYLE" ) ) //$NON-NLS-1$
            {
                // A _LEGENDSTYLE with no argument list is accepted and changes nothing.
                if ( optionDag.getLength() > 1 )
                {
                    Dag[] children = optionDag.getChild( 1 ).getChildrenAsArray();

                    // Every FONT child is stored in turn, so when there are several the last one
                    // wins. Children that are not FONT are ignored.
                    for ( int i = 0; i < children.length; i++ )
                    {
                        // check to see if we've stumbled on the font
                        // parameter
                        if ( children[ i ] != null && DagUtil.isFunctionNamed( children[ i ], "FONT" ) ) //$NON-NLS-1$
                        {
                            // Only recorded here. The _LEGEND parser reads this font from the
                            // context later, so this option must be parsed before _LEGEND to take
                            // effect.
                            plotContext.setLegendFontDag( children[ i ] );
                        }
                    }
                }
            }
            else
            {
                throw new PlotException( "plotLegendStyleOptionParser called on an option it cannot process." ); //$NON-NLS-1$
            }
        }
        else
        {
            throw new PlotException( "_LEGENDSTYLE option found in wrong place: not on a plot." ); //$NON-NLS-1$
        }
    }

    /**
     * Indicates whether this option is global to a plot (true)
     * or local to a plot component (false).
     *
     * @return true.
     */
    public boolean isGlobal()
    {
        return true;
    }

}
