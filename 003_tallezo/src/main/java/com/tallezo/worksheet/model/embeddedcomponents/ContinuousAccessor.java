/*
 * Maps the continuous flag of an animated plot component onto whichever animation is live. Writing
 * first stores the flag on the owner's attribute set. It then either changes the plot manager's
 * animation cycle or sets the continuous attribute of the owner's 2-D animated plot model. Reading
 * prefers the 2-D model and falls back to the attribute set.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotOptions;
import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.PlotManager;

class ContinuousAccessor extends BooleanValueAccessor
{
    public ContinuousAccessor( PlotComponentModel owner )
    {
        super( owner );
    }
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.BooleanValueAccessor#applyBoolean(boolean)
     */
    protected boolean applyBoolean( boolean value )
    {
        try
        {
            // make sure we update the backing data structure
            PlotComponentModel.prepareContinuousChange(owner);
            // A write-access failure is only reported; the live animation below is still updated.
            owner.setProperty("continuous", Boolean.valueOf(value));
        }
        catch ( WmiNoWriteAccessException e )
        {
            ExceptionDialog.report( e );
        }
        
        PlotManager mgr = getPlotManager(); 
        if ( mgr != null )
        {
            // A plot manager that exists but is not animating is left alone, and in that case the
            // 2-D model branch is not tried either.
            if ( mgr.isAnimation() )
            {
                animationController.setModel(mgr);
                // true selects CycleEnum.continuous and false selects CycleEnum.single.
                animationController.changeCycle( value ? CycleEnum.continuous : CycleEnum.single );
            }
        }
        else
        {
            //Make sure the 2d model is updated.
            try
            {
                AnimatedPlot2DModel model=this.owner.getAnimatedPlot2DModel();
                
                if(model!=null) 
                {
                    model.setAttribute(
                            PlotOptions.animationContinuousDescriptor,
                            Boolean.valueOf(value));
                }
            }
            catch ( WmiNoWriteAccessException e )
            {
                ExceptionDialog.report( e );
            }
            catch ( WmiNoReadAccessException e )
            {
                ExceptionDialog.report( e );
            }            
        }
        // Always reports success; errors are shown through ExceptionDialog rather than returned.
        return true;
    }
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#get()
     */
    public Object get() throws WmiNoReadAccessException
    {
        Boolean result;
        
        AnimatedPlot2DModel model=this.owner.getAnimatedPlot2DModel();

        // Reading checks the 2-D model first, the reverse of the order used when writing.
        if(model!=null) 
        {    
            result=((PlotOptions)model.getAttributes()).isAnimationContinuous();
        }
        else 
        {
            result=((PlotComponentAttributeSet)this.owner.getAttributes()).isContinuous();
        }
        
        return(result);
        
    }
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#reset()
     */
    public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Reset goes through the inherited string parsing, so "false" clears the flag.
        return set("false");
    }
        
}
