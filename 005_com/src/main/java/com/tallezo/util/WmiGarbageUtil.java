package com.tallezo.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Coalesces bursts of GC requests into one System.gc() call, made on the shared Timer thread.
 */
public class WmiGarbageUtil {
    private static Timer timer = new Timer(true);

    private static GCTask gcTask = new GCTask();

    private static final long WAIT_PERIOD = 50;

    private static final long DELAY = WAIT_PERIOD * 3;

    private static boolean isRunning = false;

    private static final Object monitor = new Object();

    /**
     * Calls System.gc() in a timer thread. Either starts the timer
     * countdown, or resets it if a GC had been previous requested
     * and was waiting to be triggered.
     */
    public static void requestGC() {
        synchronized (monitor) {
            if (isRunning) {
                gcTask.resetElapsedTime();
            } else {
                isRunning = true;
                // A TimerTask can be scheduled only once, so each new countdown needs a fresh
                // GCTask.
                gcTask = new GCTask();
                timer.schedule(gcTask, DELAY);
            }
        }
    }

    private static class GCTask extends TimerTask {

        private long elapsedTime = 0;

        public GCTask() {
        }

        public void run() {
            // we need a loop, in case we have to keep putting off the GC
            synchronized (monitor) {
                // monitor.wait releases the lock, so requestGC can reset elapsedTime during each
                // wait. With no further requests, the GC runs about 150 ms after the timer fires,
                // which is about 300 ms after the first request.
                while (elapsedTime < DELAY) {
                    try {
                        elapsedTime += WAIT_PERIOD;
                        monitor.wait(WAIT_PERIOD);
                    } catch (InterruptedException e) {
                    }
                }
                isRunning = false;
                System.gc();
            }
        }

        public void resetElapsedTime() {
            elapsedTime = 0;
        }
    }
}
