/*
 * Shared base for accessors that act on a plot component's animation. It holds the owner and an
 * AnimationController that subclasses point at the current plot manager before each use.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.worksheet.model.embeddedcomponents.plot.PlotComponent;

abstract class PlotValueAccessor implements ValueAccessor
{
    /**
     * Each accessor has its own controller; subclasses call setModel on it right before changing
     * the animation.
     */
    protected AnimationController animationController = new AnimationController(); 
    protected PlotComponentModel owner = null;
    
    public PlotValueAccessor( PlotComponentModel owner )
    {
        this.owner = owner;
    }
    
    /**
     * Returns the plot manager of the owner's plot component, or null if there is none.
     */
    protected PlotManager getPlotManager()
    {
        PlotManager mgr = null;
        // Returns null when there is no owner or no plot component, or after reporting a read
        // failure; subclasses then use the 2-D model.
        if ( owner != null )
        {
            PlotComponent plotComp;
            try
            {
                plotComp = this.owner.getPlotComponent();
                if ( plotComp != null )
                {
                    mgr = plotComp.getPlotManager();
                }          
            }
            catch ( WmiNoReadAccessException e )
            {
                ExceptionDialog.report( e );
            }
        }
        return mgr;
    }
    
    
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#get()
     */
    public Object get() throws WmiNoReadAccessException
    {
        // Subclasses that expose no readable value inherit this null.
        return null;
    }
}
