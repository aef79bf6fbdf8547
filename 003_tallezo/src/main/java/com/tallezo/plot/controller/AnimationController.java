/*
 * Forwards animation commands to the PlotManager and relays that manager's animation notifications
 * to registered AnimationCtrListener objects. Each change method delegates to getModel(), and the
 * base class registers this controller as an observer of the manager, so a change made here comes
 * back through update and reaches the listeners. Play, direction and cycle arrive as the enum
 * value itself, while frame and speed arrive as the keys "Frame" and "Speed".
 */
package com.tallezo.plot.controller;

import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.AnimationState;

import java.util.Iterator;
import java.util.Observable;

public class AnimationController extends PlotController {
    
    /**
     * Leaves the controller without a model, so setModel must be called before any change method,
     * because each one calls through getModel().
     */
    public AnimationController() {
        this(null);
    }
    
    public AnimationController(PlotManager manager) {
        super(manager);
    }
    
    public void changeCycle(final CycleEnum ce) {
        this.getModel().changeCycle(ce);
    }

    public void changeDirection(final DirectionEnum de) {
        this.getModel().changeDirection(de);
    }

    public void changeFrame(final int frame) {
        this.getModel().changeFrame(frame);
    }
    
    public void changeFrameNext() {
        this.getModel().changeFrameNext();
    }
    
    public void changePlay(final PlayingEnum pe) {
        this.getModel().changePlay(pe);
    }
    
    public void changeSpeed(final int speed) {
        this.getModel().changeSpeed(speed);
    }
    
    public void changeSpeedDecrease() {
        this.getModel().changeSpeedDecrease();
    }
        
    public void changeSpeedIncrease() {
        this.getModel().changeSpeedIncrease();
    }

    /**
     * The runtime type of obj picks the listener callback, and every registered listener is cast
     * to AnimationCtrListener; null, or a String other than the two keys, reaches no listener.
     */
    public void update(Observable observable,Object obj) {
        Iterator listeners = this.getListeners();
        if (obj instanceof PlayingEnum) {
            while (listeners.hasNext()) {
                ((AnimationCtrListener)listeners.next()).updatePlay((PlayingEnum)obj);
            }
        } else if (obj instanceof DirectionEnum) {
            while (listeners.hasNext()) {
                ((AnimationCtrListener)listeners.next()).updateDirection((DirectionEnum)obj);
            }            
        } else if (obj instanceof CycleEnum) {
            while (listeners.hasNext()) {
                ((AnimationCtrListener)listeners.next()).updateCycle((CycleEnum)obj);
            }
        } else if (obj instanceof String) {
            // For the String keys the new value is not carried in obj, so it is read from the
            // observable, which must be an AnimationState.
            if (obj.equals("Frame")) {
                while (listeners.hasNext()) {
                    ((AnimationCtrListener)listeners.next()).updateFrame(
                            ((AnimationState)observable).getFrame()); 
                }
            } else if (obj.equals("Speed")) {
                while (listeners.hasNext()) {
                    ((AnimationCtrListener)listeners.next()).updateSpeed( 
                            ((AnimationState)observable).getSpeed()); 
                }
            }
        }
    }
}
