/*
 * Moves an animated plot component's frame when its boolean property is set to true. The direction
 * fixed at construction picks the move: -1 goes back, 0 goes to the first frame, 1 goes forward
 * and 2 goes to the last frame; other values do nothing. The move goes through the animation
 * controller or the plot manager when a manager exists, and otherwise through the owner's 2-D
 * animated plot model.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.plot.PlotManager;

class StepAccessor extends BooleanValueAccessor
{
    private int direction = 0;
    
    public StepAccessor( PlotComponentModel owner, int direction )
    {
        super( owner );        
        this.direction = direction;
    }
    
    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.BooleanValueAccessor#applyBoolean(boolean)
     */
    protected boolean applyBoolean( boolean value )
    {
        PlotManager mgr = getPlotManager(); 
        // A false value, as sent by reset, does nothing here. No property is stored, though the
        // base set has already marked the owner dirty.
        if ( value )
        {
            if ( mgr != null )
            {
                if ( mgr.isAnimation() ) 
                {   
                    animationController.setModel(mgr);
                    int totalFrames = mgr.getNoFrames();
                    switch ( direction ) 
                    {
                        case -1:                                  // Step back, wrapping to the last frame.
                            // Stepping back from frame 0 wraps to the last frame, so with 5 frames
                            // it goes to 4; from frame 3 it goes to 2 through the manager itself.
                            if ( mgr.getCurrentFrame() == 0 )
                            {
                                animationController.changeFrame(mgr.getNoFrames() - 1);    
                            }
                            else
                            {
                                mgr.changeFrame(mgr.getCurrentFrame() - 1);
                            }
                            break;
                        case 0:                                  // Jump to the first frame.
                            animationController.changeFrame(0);
                            break;
                        case 1:                                  // Advance to the next frame.
                            // Forward steps are left to changeFrameNext, with no bounds handling
                            // here.
                            animationController.changeFrameNext();
                            break;
                        case 2:                                  // Jump to the last frame.
                            // totalFrames minus 1 is passed, for example 7 with 8 frames.
                            animationController.changeFrame( totalFrames - 1 );
                            break;
                        default:
                            break;
                    }
                }
            }
            else
            {
                try
                {
                    AnimatedPlot2DModel model=this.owner.getAnimatedPlot2DModel();
                    
                    // When the 2-D model is absent, nothing happens; a read failure while fetching
                    // it is reported.
                    if(model!=null) {
                        switch ( direction ) 
                        {
                            case -1:                      //If the direction is reverse.
                                model.stepFrames(-1);
                                break;
                            case 0:                      //If the direction is SOF.
                                // On this path, the first-frame and last-frame requests pass 1 and
                                // -1 to setFrame, rather than the 0 and count-minus-1 used on the
                                // manager path.
                                model.setFrame(1,true);
                                break;
                            case 1:                      //If the direction is forward.
                                model.stepFrames(1);
                                break;
                            case 2:                      //If the direction is EOF.
                                model.setFrame(-1,true);
                                break;
                             default:
                                break;
                        }
                    }                    
                }
                catch ( WmiNoReadAccessException e )
                {
                    ExceptionDialog.report( e );
                }
            }
        }
        
        // Always true, even when nothing moved.
        return true;
    }

    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#reset()
     */
    public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return set("false");
    }
}
