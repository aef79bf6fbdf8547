/*
 * Reads and sets the current frame of an animated plot component. Both directions try the owner's
 * plot manager first and use the owner's 2-D animated plot model otherwise. set accepts an
 * Integer, a numeric Dag or a numeric String, and toFrameIndex either turns it into an int or
 * rejects it with IllegalValueException.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.plot.PlotManager;

class FrameAccessor extends PlotValueAccessor
{
    public FrameAccessor( PlotComponentModel owner )
    {
        super( owner );
    }
    
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#get()
     */
    public Object get() throws WmiNoReadAccessException
    {
        Integer value = null;
        
        PlotManager mgr = getPlotManager(); 
        // A plot manager that exists but is not animating falls through to the 2-D model here;
        // when neither applies, the result is null.
        if ( mgr != null && mgr.isAnimation() )
        {
            int frame = mgr.getAnimationModel().getFrame();
            value = new Integer( frame  );
        }
        else
        {
            AnimatedPlot2DModel model = this.owner.getAnimatedPlot2DModel();
    
            if(model!=null) 
            {
                value = new Integer(model.getCurrentFrame());
            }
        }
        
        return value;
    }

    public boolean set( Object arg ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean retVal = false;
        
        PlotManager mgr = getPlotManager(); 
        // Unlike get, set does not fall back to the 2-D model when a plot manager exists but is
        // not animating; it then returns false.
        if ( mgr != null )
        {
            if ( mgr.isAnimation() )
            {
                int frame = -1;
                try
                {
                    frame = toFrameIndex( arg );                
                }
                catch ( IllegalValueException e )
                {
                    ExceptionDialog.report( e );
                }
                
                // Only indices from 0 to the frame count minus 1 are applied. With 10 frames, 9 is
                // set, while 10 or the -1 left by a parse failure is ignored, yet true is still
                // returned.
                if ( frame > -1 && frame < mgr.getAnimationModel().getNoFrames() ) 
                {
                    mgr.getAnimationModel().setFrame( frame );
                }
                
                retVal = true;
            }
        }
        else
        {
            AnimatedPlot2DModel model=this.owner.getAnimatedPlot2DModel();
    
            if(model!=null) 
            {
                try 
                {
                    // The 2-D path passes the index without a range check and returns false only
                    // when parsing fails.
                    model.setFrame( toFrameIndex( arg ), true );
                    retVal = true;
                }
                catch (  IllegalValueException e )
                {
                    retVal = false;                    
                    ExceptionDialog.report( e );
                }
            }
        }
        return retVal;
    }

    private int toFrameIndex( Object arg ) throws IllegalValueException
    {
        boolean invalidFrame = true;
        // frame starts at Integer.MIN_VALUE and invalidFrame at true; each accepted form clears
        // the flag, so anything else, null included, ends in the exception.
        int frame =  Integer.MIN_VALUE;
        
        if ( arg instanceof Integer )
        {
            frame = ( ( Integer ) arg ).intValue();
            invalidFrame = false;
        }
        else
        {
            if ( arg instanceof Dag )
            {
                Dag argDag = ( Dag ) arg;
                if ( DagUtil.isAtomic( argDag ) )
                {
                    // Atomic dags are read with DagUtil.parseInt; name dags are parsed from their
                    // text, and unparsable text keeps the flag set.
                    frame = DagUtil.parseInt( argDag );
                    invalidFrame = false;
                }
                else if ( DagUtil.isName( argDag ) )
                {
                    String value = argDag.getData(); 
                    try 
                    {
                        frame = Integer.parseInt( value );
                        invalidFrame = false;
                    }
                    catch (  NumberFormatException ignore ) 
                    {
                    }
                }
            }
            else if ( arg instanceof String )
            {
                String value = ( String ) arg; 
                try 
                {
                    frame = Integer.parseInt( value );
                    invalidFrame = false;
                }
                catch (  NumberFormatException ignore ) 
                {
                }
            }
        } 
        if ( invalidFrame ) 
        {
            // For example, "12" yields 12, while "abc" throws with the message "Expected integer,
            // received abc".
            throw new IllegalValueException( "Expected integer, received " + arg );
        }
        
        return frame;
    }

    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#reset()
     */
    public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Reset passes Integer.MIN_VALUE: the manager path ignores it as out of range, while the
        // 2-D path hands it to setFrame.
        return set( new Integer( Integer.MIN_VALUE ) );
    }
}
