/*
 * Implements a two-way stepper drawn as a label, where pressing its upper half counts up, pressing
 * its lower half counts down, and holding repeats. A mouse press picks the step and starts a Swing
 * timer that calls tick(), which hands the fixed direction and current step to every registered
 * BoundsListener. The release handler clears the pressed state, stops the timer and resets the
 * icon. The pressed flag, step, timer and press time are shared between the mouse handler and
 * tick(), both running on the Swing event thread.
 */
package com.tallezo.mathdoc.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Timer;

public class StepperButton extends JLabel implements ActionListener {

    private int direction = -1;
    private int style = 2;
    private Vector listeners = new Vector();
    private MouseAdapter mouseHandler = new MouseAdapter() {
        /**
         * Invoked when a mouse button has been pressed on a component.
         */
        public void mousePressed(MouseEvent mouseEvent) {
            if (!isEnabled()) {
                return;
            }
            // Half the label height, rounded down: for a height of 21, upperY is 10, so y 0 to 9
            // gives step 1 and y 10 and below gives -1.
            int upperY = (int)(getBounds().getHeight()/2);
            if (mouseEvent.getY() < upperY) {
                step = 1;
            }
            else {
                step = -1;
            }
            updateIcon(step);
            
            // A timer left from an earlier press is stopped first so two timers never tick at
            // once.
            if (repeatTimer != null) {
                repeatTimer.stop();
                repeatTimer = null;
            }
            pressed = true;
            repeatTimer = new Timer(350, StepperButton.this);
            // The first tick fires at once, then every 350 ms. Coalescing is on, so queued ticks
            // are merged.
            repeatTimer.setCoalesce(true);
            repeatTimer.setInitialDelay(0);
            pressTime = System.currentTimeMillis();
            repeatTimer.start();
            
            mouseEvent.consume();
        }
        
        /**
         * Invoked when a mouse button has been released on a component.
         */
        public void mouseReleased(MouseEvent mouseEvent) {
            // Returns early only when the label is disabled and no press is in progress, so a
            // release after the button was disabled mid-press still stops the timer and resets the
            // icon.
            if (!isEnabled() && !pressed && repeatTimer == null) {
                return;
            }
            pressed = false;
            pressTime = -1;
            if (repeatTimer != null) {
                
                if (repeatTimer.isRunning()) {
                    repeatTimer.stop();
                }
                repeatTimer = null;
            }
            updateIcon(0);
            mouseEvent.consume();
        }
    };
    
    /**
     * Set by an enabled press and cleared on release; tick() notifies listeners only while it is
     * true.
     */
    private boolean pressed = false;
    private int step = 0;
    private Timer repeatTimer = null;
    /**
     * Start of the current 1400 ms speed-up window in milliseconds, or -1 when not held.
     */
    private long pressTime = -1;
    
    private ImageIcon disabledIcon = null;
    private ImageIcon enabledIcon = null;
    private ImageIcon incrementIcon = null;
    private ImageIcon decrementIcon = null;

    public StepperButton(int direction, int style) {
        this.direction = direction;
        this.style = style;
        // Icons must be loaded before updateIcon(0), which reads them; the style value selects the
        // size suffix.
        loadIcons(style);
        updateIcon(0);
        addMouseListener(mouseHandler);
    }
    
    public StepperButton(int direction) {
        this(direction, 2);
    }
    
    public StepperButton() {
        this(-1, 2);
    }
    
    /**
     * Chooses the decrement icon for -1, the increment icon for 1 and the plain enabled icon for
     * any other step, or the disabled icon when disabled. A null icon leaves the current one
     * shown; otherwise the label is painted synchronously instead of through a queued repaint.
     */
    private void updateIcon(int step) {
        ImageIcon icon = null;
        if (isEnabled()) {
            switch (step) {
            	case -1 : {
            		icon = decrementIcon;
            		break;
            	}
                case 1 : {
                    icon = incrementIcon;
                    break;
                }
                default : {
                    icon = enabledIcon;
                }
            }
        }
        else {
            icon = disabledIcon;
        }
        if (icon != null) {
            setIcon(icon);
            paintImmediately(getBounds());
        }
    }
    
    private void loadIcons(int size) {
        String platformDir = IconResources.getPlatformDir();
        String sizeSuffix = IconResources.getSizeSuffix(size);
        // All four paths share this prefix plus the platform directory and size suffix, differing
        // only in file name.
        StringBuffer path = new StringBuffer("com/tallezo/mathdoc/components/resources/stepper");
        path.append(platformDir);
        path.append(sizeSuffix);
        path.append("/stepper_disabled.png");
        disabledIcon = IconResources.loadIcon(path.toString());
        
        path = new StringBuffer("com/tallezo/mathdoc/components/resources/stepper");
        path.append(platformDir);
        path.append(sizeSuffix);
        path.append("/stepper_enabled.png");
        enabledIcon = IconResources.loadIcon(path.toString());

        path = new StringBuffer("com/tallezo/mathdoc/components/resources/stepper");
        path.append(platformDir);
        path.append(sizeSuffix);
        path.append("/stepper_increment.png");
        incrementIcon = IconResources.loadIcon(path.toString());
        
        path = new StringBuffer("com/tallezo/mathdoc/components/resources/stepper");
        path.append(platformDir);
        path.append(sizeSuffix);
        path.append("/stepper_decrement.png");
        decrementIcon = IconResources.loadIcon(path.toString());
    }
    
    public void addListener(BoundsListener listener) {
        // A listener equal to one already present is not added again, so it is notified once per
        // tick.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    
    /** Invoked by repeatTimer */
    public void actionPerformed(ActionEvent ae) {
        tick();
    }
    
    /**
     * Calls boundsChanged while pressed, and speeds up the repeat rate once
     * the button has been held long enough.
     */
    private void tick(){
        if (pressed) {
            Iterator visit = listeners.iterator();
            while (visit.hasNext()) {
                BoundsListener listener = (BoundsListener)visit.next();
                listener.boundsChanged(direction, step);
            }
            // After each 1400 ms held, the delay is quartered and the clock restarts. Integer
            // division gives 350, 87, 21, 5, 1, and the delay never drops to 0.
            if(repeatTimer != null && pressed &&
              ((System.currentTimeMillis() - pressTime) > 1400)) {
                
                int newDelay = repeatTimer.getDelay() / 4;
                if (newDelay > 0) {
                    repeatTimer.setDelay(newDelay);
                }
                pressTime = System.currentTimeMillis();
                // restart() drops pending ticks and starts over with the initial delay of 0, so
                // the next tick comes at once and later ones use the shorter delay.
                repeatTimer.restart();
            }
        }
        else if(repeatTimer != null) {
            
            if (repeatTimer.isRunning()) {
                repeatTimer.stop();
            }
            
            repeatTimer = null;
        }
    }
}
