package com.tallezo.worksheet.components;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Listens to the timer and slides the current opening menu left
 * to reflect the progress.
 *
 */
public class AnimationListener implements ActionListener {

    Timer animateTimer;
    int timesFired = 0, width;
    Point location;
    int end;
    Component component;
    
    public AnimationListener(Timer animateTimer, Component component, int width){
        this.animateTimer = animateTimer;
        this.component = component;
        this.width = width;         
    }
    
    public void initializeLocation(Point location, int end){
        this.location = location;
        this.end = end;
    }
    
    public void actionPerformed(ActionEvent e) {
        if ( isDone() ){
            animateTimer.stop();
            // Reset so the next opening animation starts the curve from its largest step.
            timesFired = 0;
        } else {
            updateLocation(timesFired++);
            component.setLocation(location);
        }
    }
        
    protected boolean isDone(){
        // Stops only when x lands exactly on end. That happens once the integer delta reaches 0,
        // i.e. when 1.4^(count+1) exceeds width.
        return location.getX() == end;
    }
    
    /**
     * create a curve so we move faster initially and slower as we get to the
     * destination.
     * @param count
     */
    protected void updateLocation(int count){
        // Example with width 300: count 0 gives 214, count 1 gives 153, count 2 gives 109,
        // shrinking toward 0.
        int delta = (int) (width/(Math.pow(1.4, count+1) ));
        // y is always 0. The Point given to initializeLocation is mutated in place.
        location.setLocation(end+delta, 0);
    }
    
}
