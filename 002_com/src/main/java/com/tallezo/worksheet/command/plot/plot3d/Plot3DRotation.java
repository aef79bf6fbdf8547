/*
 * Toolbar commands that rotate the selected 3D plot by a fixed step, one subclass each for raising
 * or lowering theta or phi. doCommand passes the subclass's theta and phi deltas, zero unless
 * overridden, to PlotCommand. createTool attaches a Scroller so that holding the button down
 * repeats the command. Pressing starts a low-priority thread running runScroll, and releasing
 * clears holdScroll, which ends that loop.
 */
package com.tallezo.worksheet.command.plot.plot3d;

import com.tallezo.worksheet.command.plot.PlotCommand;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JToolBar;

public abstract class Plot3DRotation extends Plot3DCommand {

	
	protected Plot3DRotation(String actionName, String imagePathString) {
    	super(actionName, imagePathString);
    }

	public abstract String getActionName();
	
	/**
	 * Zero by default; each subclass overrides only one of the two deltas, so a single step turns
	 * one angle.
	 */
	protected int getDeltaPhi() {
		return 0;
	}
	protected int getDeltaTheta() {
		return 0;
	}
    
    public void doCommand(ActionEvent ae) {
    	// Theta is passed first, then phi; the event is not used, which lets runScroll pass null.
    	PlotCommand.incrementSelected3dRotation(getDeltaTheta(), getDeltaPhi());
    }

    /**
     * Step size that each subclass returns, positive or negative, from its one delta override.
     */
    public static final int DEFAULT_DELTA_ANGLE = 2;
    
    
    public AbstractButton createTool(JToolBar jtb) {
        AbstractButton ab = super.createTool(jtb);
        ab.addMouseListener(new Scroller(this));
        
        return ab;
    }
    
    /**
     * Set by Scroller.mousePressed; each press replaces it with a new thread.
     */
    private Thread scrollThread = null;
    /**
     * Shared between the mouse handler and the scroll thread: true while the button is held, and
     * setting it false ends runScroll.
     */
    private boolean holdScroll = false;
    private static final long SCROLL_DELAY_TIME = 100;
    private static final int SCROLL_SPEED = 4;
    
    /**
     * Runs the command repeatedly while holdScroll stays true, spinning between steps and checking
     * the flag so that a release stops it in the middle of a wait.
     */
    final void runScroll() {
        long timeToSleep = 0;
        long incrementDelay = SCROLL_DELAY_TIME;
        
        while(holdScroll) {
            timeToSleep = System.currentTimeMillis();
            
            doCommand(null);
            
            while((timeToSleep + incrementDelay) > System.currentTimeMillis()) {
                if(!holdScroll) {
                    return;
                }
            }
            // The first wait is 100 ms; dividing gives 25, and 100 - 4*25 = 0 is not above 8, so
            // the second wait is 25 ms.
            incrementDelay = incrementDelay / SCROLL_SPEED;
            
            // From the third step on, 25/4 = 6 and 100 - 24 = 76 exceeds 8, so the delay becomes
            // 4*6 = 24 ms and stays there, because 24/4 is 6 again.
            if((SCROLL_DELAY_TIME - (SCROLL_SPEED * incrementDelay)) > (SCROLL_SPEED*2)) {
                incrementDelay = SCROLL_SPEED * incrementDelay;
            }
        }
    }
    
    protected static class Scroller extends MouseAdapter
    {
        final Plot3DRotation rotation;

        protected Scroller(Plot3DRotation rotation) {
            this.rotation = rotation;
        }

        /**
         * Starts repeating only for an enabled JButton; any other source, or a disabled button,
         * does nothing.
         */
        public void mousePressed(MouseEvent e) {
            Object o = e.getSource();
            if(o instanceof JButton) {
                if (((JButton)o).isEnabled()) {
                    
                    rotation.holdScroll = true;
                    rotation.scrollThread = new Thread() {
                        public void run() {
                            rotation.runScroll();
                        }
                    };
                    rotation.scrollThread.setPriority(Thread.MIN_PRIORITY);
                    rotation.scrollThread.start();
                }
            }
        }

        public void mouseReleased(MouseEvent e) {
            // Clearing the flag ends runScroll at its next check, either inside the wait or at the
            // loop head.
            rotation.holdScroll = false;
        }
    }
    /*
     * Increment and decrement theta/phi classes
     */

   public static class Plot3DIncrementTheta extends Plot3DRotation {
        public Plot3DIncrementTheta() {
            super("Rotation.Increment Theta", "com/tallezo/worksheet/command/plot/plot3d/resources/go_up.gif");
        }

        public String getActionName() {
            return "Plot3D Rotation Increment Theta";
        }
        protected int getDeltaTheta() {
    		return DEFAULT_DELTA_ANGLE;
    	}
    }
    
    public static class Plot3DDecrementTheta extends Plot3DRotation {
        public Plot3DDecrementTheta() {
            super("Rotation.Decrement Theta", "com/tallezo/worksheet/command/plot/plot3d/resources/go_down.gif");
        }

        public String getActionName() {
            return "Plot3D Rotation Decrement Theta";
        }
        protected int getDeltaTheta() {
    		return -DEFAULT_DELTA_ANGLE;
    	}
    }
    
    public static class Plot3DIncrementPhi extends Plot3DRotation {
        public Plot3DIncrementPhi() {
            super("Rotation.Increment Phi", "com/tallezo/worksheet/command/plot/plot3d/resources/go_up.gif");
        }

        public String getActionName() {
            return "Plot3D Rotation Increment Phi";
        }
        protected int getDeltaPhi() {
    		return DEFAULT_DELTA_ANGLE;
    	}
    }
  
    public static class Plot3DDecrementPhi extends Plot3DRotation {
        public Plot3DDecrementPhi() {
            super("Rotation.Decrement Phi", "com/tallezo/worksheet/command/plot/plot3d/resources/go_down.gif");
        }

        public String getActionName() {
            return "Plot3D Rotation Decrement Phi";
        }
        protected int getDeltaPhi() {
    		return -DEFAULT_DELTA_ANGLE;
    	}
    }
}
