/*
 * Swing timer that slides a component toward a final x position, with each tick handled by an
 * AnimationListener created for this timer.
 */
package com.tallezo.worksheet.components;

import java.awt.Component;
import java.awt.Point;

import javax.swing.Timer;

/**
 * 
 * Simple Timer class for animating a component.
 *
 */
public class AnimateTimer extends Timer{

    AnimationListener animationListener;
    
    /**
     * @param delay
     * @param component
     * @param width
     */
    public AnimateTimer(int delay, Component component, int width) {
        // No listener is passed here because createAnimationListener needs this timer; the zero
        // initial delay makes the first tick fire at once.
        super(delay, null);
        animationListener = createAnimationListener(component, width);
        addActionListener(animationListener);
        setInitialDelay(0);
    }
    
    protected  AnimationListener createAnimationListener(Component component, int width){
        return new AnimationListener( this, component, width);
    }
    
    public void openingAnimation(Point startLocation, int finalXPos){
        // restart resets an animation already running, so it starts again from the new start
        // point.
        animationListener.initializeLocation(startLocation, finalXPos);
        this.restart();
    }
    
}
