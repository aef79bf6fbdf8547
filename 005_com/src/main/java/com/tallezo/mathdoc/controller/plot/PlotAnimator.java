/*
 * Drives one plot model's animation from a java.util.Timer that calls advanceAnimation(true) at a
 * fixed rate while the play flag is set. start sets the flag and schedules a task only when none
 * is held. stop only clears the flag; the task cancels itself and drops its reference on its next
 * tick. setInterval replaces a live task with one on the new rate, timed from the last frame. The
 * task thread and the callers share play, task and lastUpdate.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The Animation Timer class. Controls the speed of the animation.
 * 
 */
public class PlotAnimator {

    private int interval = 0;

    private long lastUpdate;

    private Timer timer = null;

    private AnimatorTask task = null;

    private boolean play = false;

    private PlotMainModel model = null;

    public PlotAnimator(PlotMainModel model, int interval) {
        if (model == null) {
            throw new IllegalArgumentException("Must have a valid model for an animation timer."); //$NON-NLS-1$
        }
        
        this.timer = new Timer();
        this.model = model;

        // Intervals below 1 ms are clamped to 1 and the clamp is logged rather than thrown, so a
        // requested 0 runs at 1 ms.
        if (interval < 1) {
            interval = 1;
            WmiErrorLog.log(new PlotException("Cannot set animation frame interval to less than 1ms. Setting to 1ms.")); //$NON-NLS-1$
        }

        this.interval = interval;
    }

    public void setModel(PlotMainModel model) {
        this.model = model;
    }

    private void advanceFrame() {
        model.advanceAnimation(true);
    }

    public void start() {
        // While a task exists, start only sets play again, so a stop its task has not seen yet is
        // undone.
        play = true;
        if (task == null) {
            task = new AnimatorTask();
            timer.scheduleAtFixedRate(task, interval, interval);
        }
    }

    public void stop() {
        play = false;
    }

    public void setInterval(int interval) {
        if (interval < 1) {
            interval = 1;
            WmiErrorLog.log(new PlotException("Cannot set animation frame interval to less than 1ms.")); //$NON-NLS-1$
        }

        this.interval = interval;
        if (task != null) {
            task.cancel();
            task = new AnimatorTask();
            // Keeps the next frame one new interval after the last one, e.g. lastUpdate 1000,
            // interval 200, now 1150 gives delay 50; if that moment has passed, the delay is 0 and
            // the frame fires at once.
            long delay = Math.max(0, (lastUpdate + this.interval) - System.currentTimeMillis());
            timer.scheduleAtFixedRate(task, delay, this.interval);
        }
    }

    public int getInterval() {
        return this.interval;
    }

    /**
     * Stays true after stop until the next tick sees play cleared and drops the task.
     */
    public boolean isAnimationRunning() {
        return task != null;
    }

    private class AnimatorTask extends TimerTask {

        public void run() {
            if (play) {
                long now = System.currentTimeMillis();
                lastUpdate = now;
                advanceFrame();
            } else {
                // Cancelling and nulling here lets a later start schedule a fresh task.
                cancel();
                task = null;
            }
        }
    }

}
