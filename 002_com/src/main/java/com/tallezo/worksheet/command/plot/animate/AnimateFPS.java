/*
 * Base for animation buttons that repeat while held down. createTool attaches a mouse listener
 * whose Swing timer calls doCommand at once on press and then every 250 ms. The timer speeds up
 * the longer the button is held and stops on release. Each tick runs doCommand on a new thread.
 */
package com.tallezo.worksheet.command.plot.animate;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.Timer;

public abstract class AnimateFPS extends AnimateCommand {

    /**
     * Kept so createTool can look up the tooltip resource for this command's name.
     */
    private String name;

    public AnimateFPS(String name, String image) {
        super(name, image);

        this.name = name;
    }

    public AbstractButton createTool(JToolBar parent) {
        AbstractButton button = createButton(imageName);
        button.setToolTipText(getResource(getResourceName(name) + ".Tip"));

        if (parent != null) {
            parent.add(button);
            // Set only for buttons placed in a toolbar; clicks on them then do not request focus.
            button.setRequestFocusEnabled(false);
        }

        button.addMouseListener(new FPSMouseListener(this));

        return button;
    }

    /**
     * Listener which remains responsive to the mouse
     */
    private static class FPSMouseListener extends MouseAdapter {

        private final int DELAY = 250;

        private TimerListener listener;

        protected Timer timer;

        private final AnimateFPS fps;

        private FPSMouseListener(AnimateFPS fps) {
            this.fps = fps;
            listener = new TimerListener(this.fps);
            timer = new Timer(DELAY, listener);
        }

        /**
         * Restarts the acceleration: an initial delay of 0 fires the first repeat immediately, and
         * the delay goes back to 250 ms in case an earlier hold had shortened it.
         */
        public void mousePressed(MouseEvent evt) {
            listener.lastUpdate = System.currentTimeMillis();
            timer.setInitialDelay(0);
            timer.setDelay(DELAY);
            timer.start();
        }

        public void mouseReleased(MouseEvent evt) {
            timer.stop();
        }

        class TimerListener implements ActionListener {

            protected final int TIMEOUT = 500;

            protected final AnimateCommand com;

            /**
             * Time of the press or of the last delay change; the next halving is measured from it.
             */
            protected long lastUpdate;

            protected Runnable run;

            public TimerListener(AnimateCommand aThis) {
                this.com = aThis;
                run = new Runnable() {

                    public void run() {
                        com.doCommand(null);
                    }
                };
            }

            public void actionPerformed(ActionEvent e) {
                // speed up the repeat rate when the button is held long enough
                long cTime = System.currentTimeMillis();
                // Each 500 ms of holding halves the interval, so 250 becomes 125, then 62 and 31.
                // It stops halving once it reaches 31.
                if (cTime - lastUpdate > TIMEOUT && timer.getDelay() > DELAY / 8) {
                    timer.setDelay(timer.getDelay() / 2);
                    lastUpdate = System.currentTimeMillis();
                }
                // doCommand runs off the Swing timer's event thread, on a fresh thread for each
                // tick.
                Thread t = new Thread(run);
                t.start();
            }
        }
    }
}
