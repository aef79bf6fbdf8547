/*
 * Checks that ThreadPoolManager loses no job when two are queued while its only worker is idle. A
 * warm-up job records the worker thread, and the test polls until that thread is WAITING. It then
 * queues two jobs while holding the pool's waitingQueue monitor. The second job must run while the
 * first is still blocked waiting for it.
 */
package com.tallezo.applicationmanager;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadPoolManagerTest {

    @Test(timeout = 30000)
    public void twoJobsQueuedForOneIdleWorkerBothRun() throws Exception {
        ThreadPoolManager pool = new ThreadPoolManager();
        final CountDownLatch warmedUp = new CountDownLatch(1);
        final Thread[] worker = new Thread[1];
        // The warm-up job captures the worker thread so that its state can be polled before the
        // real jobs are queued.
        pool.run(new Runnable() {
            public void run() {
                worker[0] = Thread.currentThread();
                warmedUp.countDown();
            }
        });
        assertTrue(warmedUp.await(10, TimeUnit.SECONDS));
        // wait until the only worker is idle again
        while (worker[0].getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }

        final CountDownLatch secondRan = new CountDownLatch(1);
        Runnable first = new Runnable() {
            public void run() {
                try {
                    // The first job blocks until the second has counted down, for at most 20 s; if
                    // the second only ran after the first ended, the 10 s wait below would fail
                    // first.
                    secondRan.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            }
        };
        Runnable second = new Runnable() {
            public void run() {
                secondRan.countDown();
            }
        };
        // both jobs are queued before the idle worker can wake
        synchronized (pool.waitingQueue) {
            // Java monitors are reentrant, so run calls made inside this block can still take the
            // waitingQueue lock themselves without deadlocking.
            pool.run(first);
            pool.run(second);
        }
        assertTrue("the second job did not run while the first was busy", secondRan.await(10, TimeUnit.SECONDS));
        pool.shutdown();
    }
}
