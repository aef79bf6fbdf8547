package com.tallezo.plot.controller;

import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;

/**
 * Listener notified by the AnimationController when the animation state changes.
 */
public interface AnimationCtrListener {    
    public void updatePlay(PlayingEnum state);
    
    /**
     * The frame and speed values are read from the animation state after the change, not taken
     * from the notification.
     */
    public void updateFrame(int frame);
    
    public void updateDirection(DirectionEnum de);
    
    public void updateSpeed(int speed);
    
    public void updateCycle(CycleEnum ce);
}
