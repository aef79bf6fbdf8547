package com.tallezo.util;

import java.util.Timer;
import java.util.TimerTask;

public class WmiGarbageUtil {

    private static Timer timer = new Timer(true);
    private static GCTask gcTask = new GCTask();
    private static boolean gcScheduled = false;

    private static final Object lock = new Object();

    /**
     * Schedule a garbage collect. The collection runs after a short
     * delay, which further calls restart while it is pending.
     */
    public static void scheduleGc() {
        synchronized (lock) {
            // While a collection is pending, further calls only reset the counter. A reset made
            // before run starts has no effect, because the count is already 0.
            if (gcScheduled) {
                gcTask.resetElapsed();
            }
            else {
                gcScheduled = true;
                gcTask = new GCTask();
                timer.schedule(gcTask, 150);
            }
        }
    }

    /**
     * Timer task that waits until 150ms have passed since its last reset,
     * then runs the garbage collector.
     */
    private static class GCTask extends TimerTask {
        private long elapsedMillis = 0;

        private GCTask() {}

        /**
         * The collection runs while holding lock, so scheduleGc blocks until it finishes.
         */
        public void run() {
            synchronized (lock) {
                // wait releases lock, which lets scheduleGc get in and reset the count. The count
                // adds 50 per wait call rather than measuring time.
                while (elapsedMillis < 150) {
                    try {
                        elapsedMillis = elapsedMillis + 50;
                        lock.wait(50);
                    }
                    catch (InterruptedException exception) {
                        // it is okay to be interrupted
                    }
                }
                // The flag is cleared under lock, so any call after this point schedules a new
                // task.
                gcScheduled = false;
                System.gc();
            }
        }

        public void resetElapsed() {
            elapsedMillis = 0;
        }
    }
}
