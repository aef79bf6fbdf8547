/*
 * Drives the play/stop state of an animated plot component from a boolean, which is also stored as
 * the play property. Each instance is bound to one PlayingEnum and its opposite. On the plot
 * manager's animation, true requests the bound state and false requests the opposite. The 2-D
 * animated model is simply played or stopped.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotManager;

class PlayingAccessor extends BooleanValueAccessor
{
    private PlayingEnum playing = null;
    private PlayingEnum opposite = null;

    public PlayingAccessor( PlotComponentModel owner, PlayingEnum playing )
    { 
        super( owner );
        this.playing = playing;
        // Any bound state other than play gets play as its opposite, so an accessor built with
        // stop maps true to stop and false to play.
        this.opposite = this.playing == PlayingEnum.play ? PlayingEnum.stop :PlayingEnum.play;
    }
    
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.BooleanValueAccessor#applyBoolean(boolean)
     */
    protected boolean applyBoolean(boolean value)
    {
        try
        {
            // make sure we update the backing data structure
            PlotComponentModel.preparePlayChange( owner  );
            // If the property cannot be written, the failure is reported and the animation below
            // is still driven.
            owner.setProperty("play", Boolean.valueOf(value));
        }
        catch ( WmiNoWriteAccessException e )
        {
            ExceptionDialog.report( e );
        }
        
        PlotManager mgr = getPlotManager();
        if ( mgr != null )
        {
            if ( mgr.isAnimation() )
            {
                animationController.setModel(mgr);
                animationController.changePlay( value ? this.playing : this.opposite );
            }
        }
        else 
        {
            AnimatedPlot2DModel model;
            try
            {
                model = this.owner.getAnimatedPlot2DModel();
            
                if(model!=null) 
                {
                    // The 2-D model ignores the bound enum: true always plays and false always
                    // stops.
                    if(value) 
                    {
                        model.play();
                    }
                    else 
                    {
                        model.stop();
                    }
                }
            }
            catch (  WmiNoReadAccessException e )
            {
                ExceptionDialog.report( e );
            }
        }
        return true;
    }
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#get()
     */
    public Object get() throws WmiNoReadAccessException
    {
        Boolean result=null;
        
        PlotManager mgr = getPlotManager(); 
        if ( mgr != null )
        {
            if ( mgr.isAnimation() )
            {
                // True only when the animation's playing state equals this accessor's bound state.
                result = Boolean.valueOf( this.playing ==
                        mgr.getAnimationModel().getPlaying() );
            }
        }
        else {
            AnimatedPlot2DModel model=this.owner.getAnimatedPlot2DModel();
            if(model!=null) {
                result=Boolean.valueOf(model.isPlaying());
            }
        }               
        // The result is null when a plot manager exists but is not animating, or when there is
        // neither a manager nor a 2-D model.
        return(result);
    }
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#reset()
     */
    public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return set("false");
    }
        
}
