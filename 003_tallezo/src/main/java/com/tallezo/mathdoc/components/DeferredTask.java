/*
 * Runs a task once on the Swing timer thread after a deadline has passed, checking every
 * getPollInterval() milliseconds. The constructor starts a repeating timer. On each tick, while
 * holding the gate, actionPerformed compares the clock with the deadline, and once it is past it
 * runs the task and stops the timer. extendDeadline, under the same gate, moves the deadline later
 * and restarts a stopped timer, so the task can run again.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.util.WmiMutex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class DeferredTask implements ActionListener {

    /**
     * Static, so it is set once at class load: no instance's deadline falls earlier than five
     * seconds after that moment.
     */
    private static final long earliestDeadline = System.currentTimeMillis() + 5000;

    private WmiMutex gate = new WmiMutex();

    private long deadline = System.currentTimeMillis() + this.getPollInterval();

    protected Timer timer;

    private Runnable task;

    public DeferredTask(Runnable task) {
        // Example: class loaded at t=0 and constructed at t=1000 gives max(1100, 5000) = 5000.
        this.deadline = java.lang.Math.max(this.deadline, earliestDeadline);
        this.timer = new Timer(this.getPollInterval(), this);
        this.timer.setRepeats(true);
        this.timer.start();

        this.task = task;
    }

    public void actionPerformed(ActionEvent e) {
        boolean mutexAcquired = false;
        try {
            // Waits at most half an interval for the gate; if it is not obtained, this tick does
            // nothing and the next tick retries.
            mutexAcquired = gate.acquire(this.getPollInterval() / 2);

            if (mutexAcquired && System.currentTimeMillis() > this.deadline) {
                this.task.run();
                this.timer.stop();
            }
        } catch (InterruptedException ie) {
        } finally {
            if (mutexAcquired) {
                gate.release();
            }
        }
    }

    protected int getPollInterval() {
        return 100;
    }

    public void extendDeadline() {
        boolean mutexAcquired = false;
        try {
            mutexAcquired = gate.acquire(this.getPollInterval() / 2);
            if (mutexAcquired) {
                long now = System.currentTimeMillis();
                // The deadline never moves earlier: at t=6000 with deadline 5000 it becomes 6100.
                long newDeadline = java.lang.Math.max(now + this.getPollInterval(), this.deadline);
                this.deadline = newDeadline;

                if (!this.timer.isRunning()) {
                    this.timer.start();
                }
            }
        } catch (InterruptedException ie) {
        } finally {
            if (mutexAcquired) {
                gate.release();
            }
        }
    }
}
