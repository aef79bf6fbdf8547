/*
 * Defines the Animation menu for animated plots and creates the animation commands it refers to.
 * The constructor builds the menu from the ordered keys in INSERT_MENU_ITEMS, using the Animate
 * resource bundle for their text. loadCommands creates one instance of each of the ten animate
 * commands; the instances are not kept.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.event.WorksheetSelectionEvent;
import com.tallezo.worksheet.event.WorksheetSelectionListener;

public class MapleAnimateMenu extends MapleMenu implements WorksheetSelectionListener {
    
	/**
	 * Menu order differs from the toolbar: forward comes before oscillate, speed items come before
	 * single and continuous, and there is no transform item.
	 */
	final private static String[] INSERT_MENU_ITEMS = {
        "^Animation.Stop",
        "^Animation.Play",
        "-",
        "Animation.Next",
        "^Animation.Backward",
        "^Animation.Forward",
        "^Animation.Oscillate",
        "-",
        "Animation.Slower",
        "Animation.Faster",
        "-",
        "^Animation.Single",
        "^Animation.Continuous"
    };
    /**
     * Same bundle name passed to the superclass constructor, here given to buildMenu for resolving
     * item text.
     */
    final private static String RESOURCES = "com.tallezo.worksheet.command.plot.animate.resources.Animate";
            
    public MapleAnimateMenu() {
        super("Animation",
              "com.tallezo.worksheet.command.plot.animate.resources.Animate");
        this.buildMenu(INSERT_MENU_ITEMS, RESOURCES);
    }
    
    /**
     * Intentionally empty; the menu does not change with the worksheet selection.
     */
    public void selectionChange(WorksheetSelectionEvent e) {
        // We don't actually care about these changes.
    }    
    
    public static void loadCommands() {
        // Each local is created and then dropped, so any effect comes from the command
        // constructors.
        AnimateBackward backward = new AnimateBackward();
        AnimateContinuous continuous = new AnimateContinuous();
        AnimateFaster faster = new AnimateFaster();
        AnimateForward forward = new AnimateForward();
        AnimateNext next = new AnimateNext();
        AnimatePlay play = new AnimatePlay();
        AnimateSingle single = new AnimateSingle();
        AnimateSlower slower = new AnimateSlower();
        AnimateStop stop = new AnimateStop();
        AnimateOscillate oscillate = new AnimateOscillate();
    }

}
