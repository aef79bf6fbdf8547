package com.tallezo.mathdoc.components;

import com.tallezo.util.RuntimePlatform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * <p>Title: WmiStepperControl</p>
 * <p/>
 * <p>Description: A control including two buttons for up/down like controls.  For example when
 * used to modify plotting parameters, try clicking on the X Tick Marks stepper in the
 * image of a plot inside a 2-D plot component</p>
 */
public class WmiStepperControl extends JLabel implements WmiComponent, ActionListener {
    private static final long serialVersionUID = 0L;

    /**
     * Default size of the icons for this control.
     */
    public static final int DEFAULT_STEPPER_SIZE = 2;

    /**
     * Path to resource folder containing images
     */
    private static final String RESOURCE_PATH_ROOT = "com/tallezo/mathdoc/components/resources/stepper";

    /**
     * Resource file names
     */
    private static final String ENABLED_ICON = "/stepper_enabled.png";
    private static final String INCREMENT_ICON = "/stepper_increment.png";
    private static final String DECREMENT_ICON = "/stepper_decrement.png";
    private static final String DISABLED_ICON = "/stepper_disabled.png";

    // when you press the mouse button down, targets are notified at once, then we pause
    // 350 ms and request another action. This simulates the feeling of typematic on a
    // regular key press.  If the mouse is released before this first pause completes,
    // the targets are not notified again
    private static final long SCROLL_DELAY_TIME = 350;

    // once the delay would drop to this value, it stops dividing the delay.  To prevent the
    // scrolling up from being so fast that all cpu is consumed.  This is the fastest
    // speed allowed - least amount of time between ticks
    private static final long MIN_SCROLL_DELAY_TIME = RuntimePlatform.isMac() ? 30 : 20;

    // once you have been scrolling at a speed for a little while, we speed it up so you
    // don't have to wait as long for the control to scroll through all values.  After a
    // while of scrolling, we divide the scroll delay time by this factor.
    private static final int SCROLL_SPEED_FACTOR = 4;


    // identifier passed to the targets on each step
    private int ctrlId = -1;

    // subscribers who should be notified of up/down step events
    private Vector<WmiStepperTarget> targets = new Vector<WmiStepperTarget>();

    // Mouse adapter for processing mouse events on the component.
    private WmiStepperControlMouseListener mouseListener = new WmiStepperControlMouseListener();

    // keep track of whether the left button is up or down.  If the button is up, no more
    // messages should be sent via the typematic singnal.
    private boolean mouseButtonDown = false;

    // keep track of which way to scroll
    private int scrollDirection = 0;

    // typematic hold - when mouse down, we simulate the typemating
    private Timer timer = null;

    // when scrolling at the current speed started
    private long startTime = -1;

    // Images used when rendering the component
    private ImageIcon disabledImage = null;
    private ImageIcon enabledImage = null;
    private ImageIcon incrementImage = null;
    private ImageIcon decrementImage = null;


    /**
     * Constructor with a specific id. Note that specific id does not have to
     * be unique as targets can execute behaviour based on position of the stepper
     * and not only the id. It is provided as part off the WmiStepperTarget interface
     * for convenience.
     *
     * @param id
     * @param size
     */
    public WmiStepperControl(int id, int size) {
        // This id is passed unchanged to every stepNotify call.
        ctrlId = id;

        // Read all the images into memory for the current stepper.
        loadControlImages(size);

        // Initially - the blank control.  This will be set if the component is disabled.
        setControlAppearance(0);

        // Add the mouse listener for the touch events
        addMouseListener(mouseListener);
    }


    public WmiStepperControl(int id) {
        this(id, DEFAULT_STEPPER_SIZE);
    }


    public WmiStepperControl() {
        this(-1, DEFAULT_STEPPER_SIZE);
    }


    /**
     * This method paints the component depending on its enablement and the direction the stepper is currently
     * pushing.
     */
    private void setControlAppearance(int pressedDirection) {
        // For now, we'll just set the icon and repaint in order to get the correct appearance
        // for when the mouse is pressed.
        ImageIcon image = null;
        // Direction 1 shows the increment image and -1 the decrement image; any other value shows
        // the plain image. When disabled, the disabled image is shown whatever the direction.
        if (isEnabled()) {
            switch (pressedDirection) {
                case 1:
                    image = incrementImage;
                    break;
                case -1:
                    image = decrementImage;
                    break;
                default:
                    image = this.enabledImage;
            }
        } else {
            image = this.disabledImage;
        }

        // If we've got an image, set it as the icon.  This should always be the case
        // if the jar files are correct and if everything is installed properly, but it
        // never hurts to be defensive.
        if (image != null) {
            // A missing resource leaves the previous icon in place. paintImmediately repaints
            // synchronously rather than queuing a repaint.
            this.setIcon(image);
            // repaint the icon - completely
            this.paintImmediately(this.getBounds());
        }
    }


    /**
     * Loads all the images required by the stepper control, based on the size of the icon.
     *
     * @param size size of control to load
     */
    private void loadControlImages(int size) {
        // The path is the root, then the platform folder, then the size folder, with each icon
        // file name appended below.
        String imageRoot =
                RESOURCE_PATH_ROOT +
                WmiComponentUtil.platformFolderName() +
                WmiComponentUtil.resourceFolderName(size);

        // Gather all the images.
        disabledImage = WmiComponentUtil.getImageIcon(imageRoot + DISABLED_ICON);
        enabledImage = WmiComponentUtil.getImageIcon(imageRoot + ENABLED_ICON);
        incrementImage = WmiComponentUtil.getImageIcon(imageRoot + INCREMENT_ICON);
        decrementImage = WmiComponentUtil.getImageIcon(imageRoot + DECREMENT_ICON);
    }


    /**
     * Method for adding a subscriber to stepper events.
     *
     * @param target the target to add
     */
    public void addTarget(WmiStepperTarget target) {
        // Duplicates are ignored, so each target is notified once per step.
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }


    /**
     * Method for removing a subscriber from the stepper events
     *
     * @param sup target to remove
     */
    public void removeTarget(WmiStepperTarget sup) {
        targets.remove(sup);
    }


    /**
     * Implementation of action listener for the Timer
     *
     * @param evt The action event
     */
    public void actionPerformed(ActionEvent evt) {
        // A javax.swing.Timer fires on the event dispatch thread, so targets are always notified
        // there.
        notifyTargets();
    }


    private void notifyTargets() {
        // Steps are only sent while the button is held. A tick arriving after release stops and
        // discards the timer.
        if (mouseButtonDown) {
            Iterator<WmiStepperTarget> subIterator = targets.iterator();
            while (subIterator.hasNext()) {
                WmiStepperTarget subscriber = subIterator.next();
                subscriber.stepNotify(ctrlId, scrollDirection);
            }

            // if timer has started, change to speed up scrolling
            if (timer != null) {
                // check if it has been scrolling for a while
                if (mouseButtonDown && ((System.currentTimeMillis() - startTime) > (SCROLL_DELAY_TIME * 4))) {
                    // restart the existing timer with the shorter delay time
                    // if new delay is too small, don't change
                    int newDelay = timer.getDelay() / SCROLL_SPEED_FACTOR;
                    // The speed-up applies after more than 4 x 350 = 1400 ms at the current rate.
                    // Integer division takes the delay 350 -> 87 -> 21 and then stops, because 5
                    // is not above the floor. On the Mac the floor is 30, so it stops at 87.
                    if (newDelay > MIN_SCROLL_DELAY_TIME) {
                        timer.setDelay(newDelay);
                        // update start time to make logical sense
                        startTime = System.currentTimeMillis();
                        // The initial delay is 0, so restart delivers one extra step immediately
                        // before the new rate takes over.
                        timer.restart();
                    }
                }
            }
        } else {
            if (timer != null) {
                // just in case it was started ....
                if (timer.isRunning()) {
                    timer.stop();
                }
                timer = null;
            }
        }
    }


    private class WmiStepperControlMouseListener extends MouseAdapter {
        public void mousePressed(MouseEvent evt) {
            // test check, just to be on safe side.
            if (isEnabled() == false) {
                return;
            }

            // Set the scroll direction
            int halfHeight = (int) (getBounds().getHeight() / 2);
            // The upper half steps up (+1) and the lower half steps down (-1). A press exactly on
            // the truncated midpoint counts as the lower half.
            if (evt.getY() < halfHeight) {
                scrollDirection = +1;
            } else {
                scrollDirection = -1;
            }

            // update the controls visually to indicate that you just pushed one side or the
            // other.
            setControlAppearance(scrollDirection);

            // initialize the timer for the typematic messaging
            if (timer != null) {
                // Any leftover timer is discarded so that two timers never drive the same control.
                timer.stop();
                timer = null;
            }
            mouseButtonDown = true;
            timer = new Timer((int) SCROLL_DELAY_TIME, WmiStepperControl.this);
            // With coalescing off, every queued tick produces a step, even if ticks pile up behind
            // slow targets.
            timer.setCoalesce(false);
            // An initial delay of 0 fires the first step at the moment of the press. Later steps
            // follow every 350 ms.
            timer.setInitialDelay(0);

            // reset the timer so that we can have different delays between
            // how long it takes for different periods of time
            startTime = System.currentTimeMillis();
            timer.start();

            evt.consume();
        }


        public void mouseReleased(MouseEvent evt) {
            // test check, just to be on safe side.
            if (isEnabled() == false && !mouseButtonDown && timer == null) {
                return;
            }

            mouseButtonDown = false;
            startTime = -1; // indicates that mouse is up now - so no longer scrolling
            if (timer != null) {
                if (timer.isRunning()) {
                    timer.stop();
                }
                timer = null;
            }

            // update the appearance, so that it no longer indicates a direction.
            setControlAppearance(0);
            evt.consume();
        }

    }


    public void dispose() {
        // After dispose, no targets remain and presses are no longer handled. A second call does
        // nothing more, since the listener reference is cleared.
        targets.clear();

        if (mouseListener != null) {
            removeMouseListener(mouseListener);
            mouseListener = null;
        }
    }
}
