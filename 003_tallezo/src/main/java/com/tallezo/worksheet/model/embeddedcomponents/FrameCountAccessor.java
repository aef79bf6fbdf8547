/*
 * Reports how many frames an animated plot component has, taken from the animating plot manager or
 * else from the 2-D animated model.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.plot.PlotManager;

class FrameCountAccessor extends PlotValueAccessor
{
    public FrameCountAccessor( PlotComponentModel owner )
    {
        super( owner );
    }
    
    public Object get() throws WmiNoReadAccessException
    {

        Integer value = null;
        // Defaults to 1, so a component with no animation source reports one frame rather than
        // null.
        int frameCount = 1;
        
        PlotManager mgr = getPlotManager(); 
        if ( mgr != null && mgr.isAnimation() )
        {
            frameCount = mgr.getAnimationModel().getNoFrames();
        }
        else
        {
            AnimatedPlot2DModel model=this.owner.getAnimatedPlot2DModel();
    
            if(model!=null) 
            {
                frameCount = model.getFrameCount();
            }
        }
        value = new Integer( frameCount );
        return value;
    }

    /**
     * Writes change nothing: set returns false, and reset only calls set.
     */
    public boolean set( Object arg ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean result=false;
        
        return result;
    }

    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#reset()
     */
    public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return set( null );
    }
}
