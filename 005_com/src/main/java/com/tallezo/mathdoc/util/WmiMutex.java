package com.tallezo.mathdoc.util;

/**
 * Class used to enforce thread safe access to shared resources.  Calls to
 * acquire() are used to obtain the lock can only succeed when the mutex
 * is unlocked, or if the current thread holds the mutex.  Calls to release()
 * will unlock the mutex when the current thread has the mutex an equal
 * number of times.
 *
 */
public class WmiMutex {

    /**
     * Null while the mutex is unclaimed. It only changes while this object's lock is held.
     */
    private Thread owner = null;

    private int holdCount = 0;


    /**
     * Returns true if the mutex was acquired, false if not.  A mutex is
     * acquired when any of the following conditions are met:
     *   a) the mutex is currently unclaimed, or
     *   b) the current thread holds the mutex (reentrant)
     *
     * @param timeout a pause time, in milliseconds, after which acquire
     * will return without waiting to acquire the mutex.  If 0, the method
     * returns immediately.
     * @return true if the mutex was successfully claimed, false if not.
     */
    public synchronized boolean acquire(long timeout)
        throws InterruptedException {

        boolean acquired = false;

        // A timeout of 0 makes a single attempt and never waits.
        if (timeout == 0) {
            // immediate
            acquired = acquireOnce();
        }
        else if (timeout != Long.MAX_VALUE) {
            // repeated
            long waitTime = timeout;
            long startTime = System.currentTimeMillis();
            // The deadline is fixed once, so early wakeups only shorten the next wait. A 500 ms
            // timeout started at 1000 ends at 1500, and a wakeup at 1300 waits 200 more.
            long endTime = startTime + waitTime;
            acquired = acquireOnce();
            while (!acquired) {
                // since wait can potentially return multiple times, keep ticking away
                waitTime = endTime - System.currentTimeMillis();
                if (waitTime <= 0) {
                    // nothing left to wait
                    return acquired;
                }
                // wait gives up this object's monitor, which lets release() run and notify.
                wait(waitTime);
                acquired = acquireOnce();
            }
        }
        else {
            // infinite
            while (!acquireOnce()) {
                // Long.MAX_VALUE is treated as no deadline at all.
                wait(Long.MAX_VALUE);
            }
            acquired = true;
        }

        return acquired;
    }


    /**
     * Returns true if the mutex was acquired, or false if not.
     *
     * @return True if the mutex was claimed, false if not.
     */
    private boolean acquireOnce() {
        Thread current = Thread.currentThread();
        if (owner == null) {
            owner = current;
            holdCount = 1;
        }
        else if (owner == current) {
            // Each reentrant acquire needs its own matching release.
            holdCount++;
        }
        // False only when another thread owns the mutex.
        return owner == current;
    }


    /**
     * Decrements the current hold count of the mutex.  As long as the current
     * thread has the mutex at least once, the hold count will decrease.  When
     * the count hits zero, the mutex is completely released.  This method only
     * allows the current thread to release the mutex (ie: the thread that holds
     * the mutex when called).  If this is not the case, this method will throw
     * an exception.
     */
    public synchronized void release() {
        // check for the current thread
        if (owner != Thread.currentThread()) {
            throw new RuntimeException("Attempt by non-owner thread to release a mutex.") { };
        }

        // when the hold count hits zero we've released the lock
        holdCount--;
        if (holdCount <= 0) {
            owner = null;
            // One waiter is woken per full release, which matches the single owner the mutex can
            // have.
            notify();
        }
    }

}
