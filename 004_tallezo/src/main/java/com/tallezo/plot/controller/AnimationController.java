/*
 * Passes animation commands (cycle, direction, frame, play state, speed) unchanged to the model
 * from getModel(), and turns the model's change notifications into calls on registered
 * AnimationCtrListener objects. Enum notification arguments are forwarded as they are, while the
 * strings "Frame" and "Speed" make update read the current value from the observable itself.
 */
package com.tallezo.plot.controller;

import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.AnimationState;

import java.util.Iterator;
import java.util.Observable;

/**
 * Maplet's controller for using animation related instructions from
 * <code>PlotManager</code>. 
 */
public class AnimationController extends PlotController
{

    // Constructor
    public AnimationController()
    {
        this(null);
    }

    public AnimationController(PlotManager manager)
    {
        super(manager);
    }

    /* ********************************************************** *
     *         Methods for executing the commands                 *
     * ********************************************************** */

    public void changeCycle(CycleEnum ce)
    {
        getModel().changeCycle(ce);
    }

    public void changeDirection(DirectionEnum de)
    {
        getModel().changeDirection(de);
    }

    public void changeFrame(int frame)
    {
        getModel().changeFrame(frame);
    }

    public void changeFrameNext()
    {
        getModel().changeFrameNext();
    }

    public void changePlay(PlayingEnum pe)
    {
        getModel().changePlay(pe);
    }

    public void changeSpeed(int speed)
    {
        getModel().changeSpeed(speed);
    }

    public void changeSpeedDecrease()
    {
        getModel().changeSpeedDecrease();
    }

    public void changeSpeedIncrease()
    {
        getModel().changeSpeedIncrease();
    }

    /* ********************************************************** *
     *                   Callback Methods                         *
     * ********************************************************** */

    public void update(Observable observable, Object arg)
    {
        // One iterator serves whichever branch matches. Arguments of any other type, and strings
        // other than "Frame" and "Speed", notify no listener. Every listener is cast to
        // AnimationCtrListener, so a listener of another type raises ClassCastException.
        Iterator ite = getListeners();
        if(arg instanceof PlayingEnum)
        {
            while(ite.hasNext())
                ((AnimationCtrListener)ite.next()).updatePlay((PlayingEnum)arg);
        }
        else if(arg instanceof DirectionEnum)
        {
            while(ite.hasNext())
                ((AnimationCtrListener)ite.next()).updateDirection((DirectionEnum)arg);
        }
        else if(arg instanceof CycleEnum)
        {
            while(ite.hasNext())
                ((AnimationCtrListener)ite.next()).updateCycle((CycleEnum)arg);
        }
        else if(arg instanceof String)
        {
            // For string arguments the new value is not carried in arg, so it is read from the
            // observable, which must be an AnimationState. The cast happens inside the loop, so
            // with no listeners a different observable type causes no error.
            if(arg.equals("Frame"))
            {
                while(ite.hasNext())
                    ((AnimationCtrListener)ite.next()).updateFrame(((AnimationState)observable).getFrame());
            }
            else if(arg.equals("Speed"))
            {
                while(ite.hasNext())
                    ((AnimationCtrListener)ite.next()).updateSpeed(((AnimationState)observable).getSpeed());
            }
        }
    }
}
