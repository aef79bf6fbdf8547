/*
 * Sets an animated plot component's delay, stores it as the delay property, and turns it into a
 * rate for the live animation. That rate goes to the plot manager's speed when the manager
 * animates, or otherwise to the 2-D animated model's frame-rate attribute. Reading returns the
 * stored delay attribute as is.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotOptions;
import com.tallezo.plot.PlotManager;

class DelayAccessor extends PlotValueAccessor
{
    public DelayAccessor( PlotComponentModel owner )
    {
        super( owner );
    }
    
    public Object get() throws WmiNoReadAccessException
    {
        return owner.getAttributes().getAttribute("delay");
    }

    public boolean set( Object arg ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean retVal = true;
        // The raw argument is stored before it is parsed, so the property holds exactly what was
        // passed even when parsing falls back to the default.
        owner.setProperty("delay", arg);
        PlotComponentModel.setDirty(owner, true);
        int delay = 0;
        
        String value;
        if( arg != null )
        {
            // Only Integer and Dag arguments are parsed; a String such as reset's "0" leaves delay
            // at 0, which becomes 1 below.
            if ( arg instanceof Integer )
            {
                delay = ((Integer) arg).intValue();
            }
            else if (arg instanceof Dag) {
                Dag argDag = (Dag) arg;
                if ( DagUtil.isName( argDag ) ) {
                    value = argDag.getData();
                }
                else {
                    value = DagBuilder.lPrint((Dag) arg);
                }
                try {
                    delay = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    // report the exception; the delay stays 0 and is
                    // replaced by the default below
                    ExceptionDialog.report(e);
                }
            }
        }
        if ( delay <= 0 )
        {
            // explicitly default this to 1
            // as there is no such thing as a delay of 0 or less
            delay = 1;
        }

        PlotManager mgr = getPlotManager(); 
        // The rate is 1000 over the delay: 100 gives 10, 3 gives 333.33, truncated to 333, and any
        // delay above 1000 truncates to 0.
        double freq = (1000.0 / (double) delay);
        if ( mgr != null )
        {
            // An existing plot manager that is not animating gets no speed change, and the 2-D
            // path is skipped.
            if ( mgr.isAnimation() )
            {
                animationController.setModel(mgr);
                animationController.changeSpeed( (int) freq );
            }
        }
        else
        {//Plot2D path.
            AnimatedPlot2DModel model=this.owner.getAnimatedPlot2DModel();
    
            if(model!=null) {
                model.setAttribute(
                        PlotOptions.frameRateDescriptor,
                        new Integer((int) freq));
            }
        }
        
        return retVal;
    }

    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#reset()
     */
    public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return set("0");
    }
    

}
