package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiContainerParagraphModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * Provides as mechanism for parsing the _LEGEND option
 * on plot command calls and plot component objects.
 *
 */
public class PlotLegendOptionParser
    implements PlotOptionParser
{

    /**
     * Constructs a new _LEGEND option parser.
     */
    public PlotLegendOptionParser()
    {

    }

    /**
     * Wraps the legend in a left-aligned container paragraph and sets it
     * as the legend of the given plot component.
     * @param model the plot component receiving the legend
     * @param legend the legend content
     * @throws WmiNoWriteAccessException
     */
    public static void addLegendToModel( AbstractPlotComponentModel model, WmiModel legend ) throws WmiNoWriteAccessException
    {
        // wrap legend text in a container paragraph
        WmiContainerParagraphModel legendWrapper = new WmiContainerParagraphModel( model.getDocument() );
        // The wrapper, not the caller's content, carries the left alignment, so callers pass bare
        // legend content. Clearing the default flag marks the legend as explicitly set.
        legendWrapper.addAttribute( "alignment", "left" ); //$NON-NLS-1$ //$NON-NLS-2$
        legendWrapper.appendChild( legend );
        model.setLegend( legendWrapper );
        model.setHasDefaultLegend( false );
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#parseOption(com.tallezo.client.dag.Dag, com.tallezo.mathdoc.model.plot.PlotModel, com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    public void parseOption( Dag optionDag, PlotModel model, PlotContext plotContext ) throws PlotException,
            WmiNoWriteAccessException
    {
        // Records whether this call took the read lock, so the finally block releases only a lock
        // it acquired itself.
        boolean readLocked = false;

        // A read lock is taken only when the caller does not already hold the write lock on the
        // plot.
        if ( !WmiModelLock.ownsWriteLock( model ) )
        {
            // lock the plot
            readLocked = WmiModelLock.readLock( model, true );
        }

        try
        {
            // A null option, or one without an argument list, sets no legend and raises no error.
            if ( optionDag != null && optionDag.getLength() > 1 && optionDag.getChild( 1 ) != null )
            {
                // The legend expression is the first element of the argument list. Any further
                // elements are ignored.
                Dag legendDag = optionDag.getChild( 1 ).getChild( 0 );
                Dag legendFont = null;
                WmiMathContext legendContext = null;

                // check for font parameter
                if ( ( legendFont = plotContext.getLegendFontDag() ) != null )
                {
                    // The font is read from the context at this moment. A _LEGENDSTYLE option
                    // parsed after _LEGEND therefore does not affect this legend.
                    PlotAttributeSet plotAttr = new PlotAttributeSet();
                    PlotFontOptionParser.parseFontDag( legendFont, plotAttr, plotContext );

                    WmiFontAttributeSet fontSet = new WmiFontAttributeSet();
                    plotAttr.updateFontAttributes( fontSet );

                    legendContext = new WmiMathContext( fontSet );
                    legendContext.setDoModuleNameCheck( false );
                }

                // legendContext is still null here when no legend font was recorded.
                WmiModel legend = PlotFactory.createTypesetParagraph( model.getDocument(), legendDag, legendContext, false );

                // if the DAG is valid, add it to the model
                if ( legend != null && model instanceof AbstractPlotComponentModel )
                {
                    // Only component models receive the legend. For any other model the typeset
                    // paragraph is discarded. Unlike addLegendToModel, the paragraph itself takes
                    // the alignment and is not wrapped.
                    AbstractPlotComponentModel component = (AbstractPlotComponentModel) model;
                    legend.addAttribute( "alignment", "left" ); //$NON-NLS-1$ //$NON-NLS-2$
                    component.setLegend( legend );
                    component.setHasDefaultLegend( false );
                }
            }
        }
        catch ( WmiNoReadAccessException error )
        {
            // A read-access failure is logged and swallowed, so the plot is built without this
            // legend.
            WmiErrorLog.log( error );
        }
        finally
        {
            // regardless of what path we took, we need to unlock the plot if we locked
            // it in the first place.
            if ( readLocked )
            {
                WmiModelLock.readUnlock( model );
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#isGlobal()
     */
    public boolean isGlobal()
    {
        // Local: the legend belongs to the component whose options contain it.
        return false;
    }

}
