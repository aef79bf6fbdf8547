/*
 * Checks SmartplotHandler's static smartplot lock through its get and release methods. The first
 * test holds the lock and lets a second thread block on it. While holding the lock object's
 * monitor, it then releases and at once retakes the lock, so the woken thread finds it taken and
 * must wait again; only the final release lets that thread run. The second test runs a resizer
 * that throws, then checks by reflection that the lock is no longer held.
 */
package com.tallezo.worksheet.controller.plot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/** Smartplot jobs take turns: a job woken by a release waits again if another job took the lock first. */
public class SmartplotLockTest {
    @Test(timeout = 10000)
    public void aWokenJobWaitsWhileAnotherHoldsTheLock() throws Exception {
        // The private static lock object is fetched by reflection so the test can synchronize on
        // it.
        Field field = SmartplotHandler.class.getDeclaredField("smartplotLock");
        field.setAccessible(true);
        Object lock = field.get(null);

        SmartplotHandler.getSmartplotLock();
        AtomicBoolean secondJobRan = new AtomicBoolean();
        Thread secondJob = new Thread(() -> {
            SmartplotHandler.getSmartplotLock();
            secondJobRan.set(true);
            SmartplotHandler.releaseSmartplotLock();
        });
        secondJob.start();
        // Polls every 5 ms until the second thread is waiting inside getSmartplotLock. The 10 s
        // timeout bounds a hang.
        while (secondJob.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        // a third job takes the lock right after the release, before the woken job runs
        synchronized (lock) {
            SmartplotHandler.releaseSmartplotLock();
            SmartplotHandler.getSmartplotLock();
        }
        // Gives the second thread 300 ms, and it must still be waiting.
        secondJob.join(300);
        assertFalse(secondJobRan.get());

        // Releases the third job's hold, after which the second thread takes the lock, sets the
        // flag and releases it.
        SmartplotHandler.releaseSmartplotLock();
        secondJob.join();
        assertTrue(secondJobRan.get());
    }

    @Test(timeout = 10000)
    public void aResizeThatThrowsReleasesTheLock() throws Exception {
        try {
            // The handler is built with null, and the test expects the resizer to throw; any
            // RuntimeException is swallowed.
            new SmartplotHandler(null).new SmartplotResizer().run();
        } catch (RuntimeException expected) {
            // no plot model
        }
        Field field = SmartplotHandler.class.getDeclaredField("smartplotLock");
        field.setAccessible(true);
        Object lock = field.get(null);
        // isLocked is looked up on the lock's runtime class and made accessible, so it is reached
        // whatever its declared access.
        java.lang.reflect.Method isLocked = lock.getClass().getDeclaredMethod("isLocked");
        isLocked.setAccessible(true);
        boolean held = (Boolean) isLocked.invoke(lock);
        // A held lock is released before the assertion, so a failure does not leave the static
        // lock held for later tests in the same JVM.
        if (held) {
            SmartplotHandler.releaseSmartplotLock();
        }
        assertFalse(held);
    }
}
