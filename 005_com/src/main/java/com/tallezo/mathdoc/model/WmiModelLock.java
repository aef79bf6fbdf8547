/*
 * Coordinates read, write and update access to a document model, with one lock per document
 * reached through model.getDocument().getLock(). Static entry points turn a lock level into an
 * acquireLock and releaseLock pair. They also wrap that pair in a CloseableLock or a run/get
 * helper, so the release happens even when the action throws. Every count and ownership change
 * happens under one static monitor shared by all documents; waiters poll canLock, waiting on that
 * monitor up to 10 ms per poll, and each release's notifyAll wakes them early. Read locks are
 * counted both in total and per thread, so a thread's own reads can be set aside while it waits
 * for a write. A thread holding the write lock can hand ownership to the event dispatch thread for
 * the length of one runnable.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiCorruptedModelLockException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiLockTimeoutException;
import com.tallezo.mathdoc.exception.WmiMissingModelLockException;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.util.WmiConsoleLog;

import java.awt.EventQueue;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

/**
 * @category documentModel
 */
public final class WmiModelLock {
    /**
     * Milliseconds compared with the measured wait interval, inside the branch of the wait loop
     * that runs only when VERBOSE_DEBUG is set.
     */
    private static final int LOCK_WAIT_TIMEOUT = 10000000;
    
    /**
     * Lock levels; the values also index TYPE, so a level's name is TYPE[level], e.g.
     * TYPE[WRITE_LOCK] is "WRITE".
     */
    public static final int NO_LOCK = 0;
    public static final int READ_LOCK = 1;
    public static final int WRITE_LOCK = 2;
    public static final int UPDATE_LOCK = 3;
    private static final String[] TYPE = { "NONE", "READ", "WRITE", "UPDATE" };
    
    /**
     * When false, releases and getLock's read check ignore the per-thread counters, and a waiting
     * writer does not suspend its own reads; incrementLockCount still counts reads per thread
     * either way.
     */
    private static boolean ENABLE_READ_COUNTER = true;
    private static final boolean VERBOSE_DEBUG = false;
    private static final boolean REPORT_LOCK_EVENTS = false;
    private static final boolean REPORT_DISABLED_LOCK_ACCESS = false;

    /**
     * Single monitor shared by every lock instance, guarding all count, owner and counter changes;
     * waiting threads sleep on it and releases notify on it.
     */
    private static Object monitor = new Object();
    /**
     * When true, the verbose timeout check never ends a wait.
     */
    private static boolean noWait = false;
    /**
     * When true, the deadlock detector throws a RuntimeException carrying the owner's acquisition
     * stack after logging its report.
     */
    private static boolean throwExceptionOnDeadlock = false;
    WmiMathDocumentModel document = null;
    /**
     * Totals across all threads; a nested acquire by the same thread counts again, so each acquire
     * needs its own release.
     */
    int readLockCount = 0;
    int writeLockCount = 0;
    int updateLockCount = 0;
    /**
     * Thread that last acquired the write lock, cleared when the write count falls back to zero;
     * ownsWriteLock and ownsUpdateLock compare the caller against it.
     */
    Thread owner = null;
    /**
     * Stack captured at write acquisition, printed by the deadlock detector as the place where the
     * owner took the lock.
     */
    private StackTraceElement[] ownerStack = null;
    /**
     * Once false, acquireLock returns false for this lock and threads already waiting give up at
     * their next poll; releases still proceed.
     */
    boolean enabled = true;

    /**
     * Per-thread read counts; weak keys let the entry of an ended thread be dropped by the garbage
     * collector. WeakHashMap is not synchronized, and every access in this class happens inside a
     * monitor block.
     */
    private Map<Thread, LockCounter> readLockMap = new WeakHashMap<>();
    /**
     * When true, the event dispatch thread passes the owner tests in ownsWriteLock and
     * ownsUpdateLock, and canLock grants a fresh write lock only on that thread.
     */
    private boolean delegateToEventQueue = false;

    /**
     * Static switch read by every lock instance.
     */
    public static void enableReadCounter(boolean enable) {
        ENABLE_READ_COUNTER = enable;
    }

    public static void enableDeadlockExceptions(boolean throwExceptionOnDeadlock) {
        WmiModelLock.throwExceptionOnDeadlock = throwExceptionOnDeadlock;
    }
    
    public WmiModelLock(WmiMathDocumentModel document) {
        this.document = document;
    }

    protected void delegateToEventQueue(boolean delegateToEventQueue) {
        this.delegateToEventQueue = delegateToEventQueue;
    }

    /**
     * True only while a write is held and the caller is the owner, or the lock is delegating and
     * the caller is the event dispatch thread.
     */
    protected boolean ownsWriteLock() {
        boolean result = false;
        if (this.writeLockCount > 0) {
            result = Thread.currentThread() == this.owner || (this.delegateToEventQueue && EventQueue.isDispatchThread());
        }
        return result;
    }
    
    /**
     * Same owner test as ownsWriteLock but gated on the update count; owner itself is set only
     * when a write lock is acquired.
     */
    protected boolean ownsUpdateLock() {
        boolean result = false;
        if (this.updateLockCount > 0) {
            result = Thread.currentThread() == this.owner || (this.delegateToEventQueue && EventQueue.isDispatchThread());
        }
        return result;
    }

    /**
     * Takes effect at the next acquire or wait poll; existing counts are left as they are.
     */
    public void disable() {
        this.enabled = false;
    }
    
    @Override
    public String toString() {
        return "DocumentID=" + System.identityHashCode(this.document) + " : Lock[" + System.identityHashCode(this) +  "] isDelegating=" + this.delegateToEventQueue + " (" + this.readLockCount + ", " + this.writeLockCount + ", " + this.updateLockCount + "), o=" + this.owner;
    }

    /**
     * Creates and stores an empty counter on first lookup, so callers never receive null.
     */
    private LockCounter getCounter(Thread thread) {
        LockCounter counter = this.readLockMap.get(thread);
        if (counter == null) {
            counter = new LockCounter();
            this.readLockMap.put(thread, counter);
        }
        return counter;
    }

    /**
     * Removes this thread's read count from the shared total and marks its counter suspended, so
     * canLock's update check and getLock's read check stop counting those reads. The suspended
     * flag keeps a second call from subtracting twice. Example: a total of 3 with 2 held here
     * leaves 1. Waiters are notified because the total dropped.
     */
    private void suspendReadLocksForCurrentThread() {
        LockCounter counter = this.getCounter(Thread.currentThread());
        if (counter != null && ! counter.isSuspended()) {
            counter.suspend(true);
            this.readLockCount -= counter.count();
            synchronized (monitor) {
                monitor.notifyAll();
            }
        }
    }

    /**
     * Undoes suspendReadLocksForCurrentThread by adding the same count back; it uses get rather
     * than getCounter, so a thread with no counter is left alone.
     */
    private void restoreReadLocksForCurrentThread() {
        Thread thread = Thread.currentThread();
        LockCounter counter = this.readLockMap.get(thread);
        if (counter != null && counter.isSuspended()) {
            counter.suspend(false);
            this.readLockCount += counter.count();
            synchronized (monitor) {
                monitor.notifyAll();
            }
        }
    }

    //
    // Static Methods
    //

    public static void runWithRead(WmiModel model, LockSafe safe) {
        // Waits for the lock; if it still cannot be granted, the action is skipped and nothing
        // signals that.
        run(READ_LOCK, true, model, safe);
    }

    public static void runWithWrite(WmiModel model, LockSafe safe) {
        run(WRITE_LOCK, true, model, safe);
    }

    public static void runWithUpdate(WmiModel model, LockSafe safe) {
        run(UPDATE_LOCK, true, model, safe);
    }

    public static <T> Optional<T> getWithRead(WmiModel model, LockSafeReturn<T> lsr) {
        // The result is empty when the lock was not obtained, the action returned null, or the
        // action threw WmiModelLockException.
        return get(READ_LOCK, true, model, lsr);
    }

    public static <T> Optional<T> getWithWrite(WmiModel model, LockSafeReturn<T> lsr) {
        return get(WRITE_LOCK, true, model, lsr);
    }

    public static <T> Optional<T> getWithUpdate(WmiModel model, LockSafeReturn<T> lsr) {
        return get(UPDATE_LOCK, true, model, lsr);
    }

    /**
     * Adapts the void action to get's value-returning form; the null result is discarded.
     */
    public static void run(int lockLevel, boolean waitToLock, WmiModel model, LockSafe safe) {
        get(lockLevel, waitToLock, model, () -> {
            safe.run();
            return null;
        });
    }

    /**
     * Returns a CloseableLock meant for try-with-resources.
     */
    public static CloseableLock readLock(WmiModel model) {
        return readLock2(model, true);
    }

    public static CloseableLock readLock2(WmiModel model, boolean waitToLock) {
        return lock(model, READ_LOCK, waitToLock);
    }

    public static CloseableLock writeLock(WmiModel model) {
        return writeLock2(model, true);
    }

    public static CloseableLock writeLock2(WmiModel model, boolean waitToLock) {
        return lock(model, WRITE_LOCK, waitToLock);
    }

    public static CloseableLock updateLock(WmiModel model) {
        return updateLock2(model, true);
    }

    public static CloseableLock updateLock2(WmiModel model, boolean waitToLock) {
        return lock(model, UPDATE_LOCK, waitToLock);
    }

    /**
     * Returns a closeable that releases the same level it took. A null model, a refused lock or an
     * unknown level yields a no-op closeable, so callers can always close it but cannot tell that
     * no lock was taken.
     */
    public static CloseableLock lock(WmiModel model, int lockLevel, boolean waitToLock) {
        if (model != null) {
            boolean acquired = acquireLock(model, lockLevel, waitToLock);
            if (acquired) {
                switch (lockLevel) {
                    case READ_LOCK:
                        return () -> readUnlock(model);
                    case WRITE_LOCK:
                        return () -> writeUnlock(model);
                    case UPDATE_LOCK:
                        return () -> updateUnlock(model);
                    default:
                        // An unknown level reaching here was already passed to acquireLock, which
                        // changes no count for it, so nothing needs releasing.
                        WmiConsoleLog.error("Invalid lock type %d", lockLevel);
                }
            }
        }
        return () -> {};
    }

    public static <T> Optional<T> get(int lockLevel, boolean waitToLock, WmiModel model, LockSafeReturn<T> action) {
        Locker locker = null;
        Unlocker unlocker = null;
        switch (lockLevel) {
            case READ_LOCK:
                // These method references resolve to the two-argument overloads returning boolean,
                // which match Locker, not to the CloseableLock-returning readLock(WmiModel).
                locker = WmiModelLock::readLock;
                unlocker = WmiModelLock::readUnlock;
                break;
            case WRITE_LOCK:
                locker = WmiModelLock::writeLock;
                unlocker = WmiModelLock::writeUnlock;
                break;
            case UPDATE_LOCK:
                locker = WmiModelLock::updateLock;
                unlocker = WmiModelLock::updateUnlock;
                break;
            default:
                WmiConsoleLog.error("invalid lock type %d", lockLevel);
                return Optional.empty();
        }
        return get(locker, unlocker, action, model, waitToLock);
    }

    private static <T> Optional<T> get(Locker locker, Unlocker unlocker, LockSafeReturn<T> action, WmiModel model, boolean waitToLock) {
        T result = null;
        if (locker.acquire(model, waitToLock)) {
            // Releasing in the resource's close makes the unlock run even when the action throws.
            // A WmiModelLockException is logged and leaves result null, while other exceptions
            // propagate after the release.
            try (CloseableLock lock = () -> unlocker.release(model)) {
                result = action.run();
            } catch (WmiModelLockException e) {
                WmiErrorLog.log(e);
            }
        }
        return Optional.ofNullable(result);
    }

    /**
     * Returns false for a null model, a missing or disabled lock, or a wait that ended without the
     * lock.
     */
    public static boolean readLock(WmiModel model, boolean waitToLock) {
        return acquireLock(model, READ_LOCK, waitToLock);
    }

    public static void readUnlock(WmiModel model) {
        releaseLock(model, READ_LOCK);
    }

    public static boolean writeLock(WmiModel model, boolean waitToLock) {
        return acquireLock(model, WRITE_LOCK, waitToLock);
    }

    public static void writeUnlock(WmiModel model) {
        releaseLock(model, WRITE_LOCK);
    }

    public static boolean updateLock(WmiModel model, boolean waitToLock) {
        return acquireLock(model, UPDATE_LOCK, waitToLock);
    }

    public static void updateUnlock(WmiModel model) {
        releaseLock(model, UPDATE_LOCK);
    }

    /**
     * For READ_LOCK with the read counter on, only the calling thread's own unsuspended reads
     * count; for write and update any holder counts, not necessarily the caller.
     */
    public static boolean hasLock(WmiModel model, int lockType) {
        return getLock(model, lockType) != null;
    }

    /**
     * Combines the any-holder write check with the owner test, so it is true only for the owning
     * thread, or for the event dispatch thread while delegating.
     */
    public static boolean ownsWriteLock(WmiModel model) {
        WmiModelLock lock = getLock(model, WRITE_LOCK);
        return lock != null ? lock.ownsWriteLock() : false;
    }
    
    public static boolean ownsUpdateLock(WmiModel model) {
        // Uses the one-argument lookup and leaves the update-count check to the instance method.
        WmiModelLock lock = getLock(model);
        return lock != null ? lock.ownsUpdateLock() : false;
    }
    
    /**
     * Reads the lock under the monitor so it sees counts set by other threads.
     */
    private static WmiModelLock getLock(WmiModel model) {
        WmiModelLock lock = null;
        WmiMathDocumentModel docModel = model.getDocument();
        synchronized (WmiModelLock.monitor) {
            lock = docModel.getLock();
        }
        return lock;
    }

    /**
     * Returns null when no lock of the requested kind applies; a level outside the three named
     * ones matches no case and returns the document's lock unchanged.
     */
    private static WmiModelLock getLock(WmiModel model, int lockType) {
        WmiModelLock lock = null;
        WmiMathDocumentModel docModel = model.getDocument();
        synchronized (WmiModelLock.monitor) {
            lock = docModel.getLock();
            switch (lockType) {
                case READ_LOCK:
                    // Example: with the counter on, thread A holding 1 read makes the total 1, but
                    // for thread B, whose count is 0, null is returned.
                    if (lock.readLockCount == 0) {
                        lock = null;
                    } else if (ENABLE_READ_COUNTER) {
                        LockCounter counter = lock.readLockMap.get(Thread.currentThread());
                        if (counter == null || counter.isSuspended() || counter.count() == 0) {
                            lock = null;
                        }
                    }
                    break;
                case WRITE_LOCK:
                    if (lock.writeLockCount == 0) {
                        lock = null;
                    }
                    break;
                case UPDATE_LOCK:
                    if (lock.updateLockCount == 0) {
                        lock = null;
                    }
                    break;
            }
        }
        return lock;
    }

    /**
     * Decides one grant without waiting; acquireLock calls it first and on each poll, and its
     * synchronized block re-enters the monitor the caller already holds. An update lock in place
     * admits only its owner. A write lock admits reads from any thread, further writes from the
     * owner and, for the owner, an update once other threads' reads are gone. With neither in
     * place, reads are always admitted, and writes are admitted unless the lock is delegating and
     * the caller is off the event dispatch thread. An update is never admitted unless a write or
     * update is already held.
     */
    protected static boolean canLock(WmiModel model, int waitForLockType) {
        if (model == null) {
            return false;
        }
        boolean canLock = false;
        synchronized (WmiModelLock.monitor) {
            WmiMathDocumentModel document = null;
            WmiModelLock lock = null;
            document = model.getDocument();
            lock = document.getLock();
            if (lock.updateLockCount > 0) {
                // An update lock will preclude all other locks except for the current thread
                canLock = lock.ownsUpdateLock();
            } else if (lock.writeLockCount > 0) {
                // A write lock will preclude all other locks except for the current thread
                canLock = (waitForLockType == READ_LOCK) || (lock.ownsWriteLock());
                if (canLock && (waitForLockType == UPDATE_LOCK)) {
                    // when waiting for an update lock, all read accessing threads must be done
                    LockCounter counter = lock.getCounter(Thread.currentThread());
                    if (counter.suspended) {
                        canLock = lock.readLockCount == 0;
                    } else {
                        canLock = lock.readLockCount == counter.count;
                    } 
                } 
            } else {
                // Other threads' reads never block a read or a write in this branch; an update is
                // always refused here.
                canLock = (waitForLockType == READ_LOCK) 
                          || (waitForLockType == WRITE_LOCK && (!lock.delegateToEventQueue || EventQueue.isDispatchThread()));
            }
        }
        return canLock;
    }

    /**
     * Returns false at once for a null model or a missing or disabled lock. With waitToLock false,
     * a refused lock returns false. Otherwise it loops until canLock passes, the thread is
     * interrupted or the lock is disabled. All of this happens inside the monitor, which wait
     * releases for up to 10 ms per poll.
     */
    private static boolean acquireLock(WmiModel model, int lockType, boolean waitToLock) {
        boolean success = false;
        if (model == null) {
            success = false;
        } else {
            synchronized (WmiModelLock.monitor) {
                WmiMathDocumentModel document = model.getDocument();
                WmiModelLock lock = document.getLock();
                if (lock != null && lock.enabled == true) {
                    if (canLock(model, lockType)) {
                        WmiModelLock.incrementLockCount(lock, lockType);
                        success = true;
                        // falls through to dumpLockTime, below
                    } else if (waitToLock) {
                        long localStartTime;
                        boolean waitForLock = true;
                        // suspend the current thread's read locks and wait for the write lock
                        if (lockType == WRITE_LOCK && ENABLE_READ_COUNTER) {
                            lock.suspendReadLocksForCurrentThread();
                        }
                        if (VERBOSE_DEBUG) {
                            localStartTime = System.currentTimeMillis();
                        }
                        while (canLock(model, lockType) == false) {
                            try {
                                if (VERBOSE_DEBUG) {
                                    localStartTime = System.currentTimeMillis();
                                }
                                WmiModelLock.dumpLockTime(document, lockType, true, true);
                                // wait(10) releases the monitor so holders can release; the 10 ms
                                // cap bounds each poll even if a notify is missed.
                                WmiModelLock.monitor.wait(10);  
                                Thread.yield();
                                if (VERBOSE_DEBUG) {
                                    long intervalTime = (System.currentTimeMillis() - localStartTime);
                                    if (intervalTime > LOCK_WAIT_TIMEOUT && noWait == false) {
                                        localStartTime = 0;
                                        waitForLock = false;
                                        break;
                                    }
                                }
                            } catch (InterruptedException e) {
                                WmiErrorLog.log(e);
                                waitForLock = false;
                                WmiModelLock.monitor.notifyAll();
                                break;
                            } catch (WmiLockTimeoutException lte) {
                                WmiErrorLog.log(lte);
                                waitForLock = false;
                                WmiModelLock.monitor.notifyAll();
                                break;
                            }
                            // eagerly check to see if we are already disabled
                            if (!lock.enabled) {
                                waitForLock = false;
                                monitor.notifyAll();
                                break;
                            }
                        }
                        success = waitForLock;
                        if (waitForLock) {
                            // lock the desired level
                            WmiModelLock.incrementLockCount(lock, lockType);
                        }
                        // restore the current thread's read locks
                        if (lockType == WRITE_LOCK && ENABLE_READ_COUNTER) {
                            lock.restoreReadLocksForCurrentThread();
                        }
                    }
                    if (success) {
                        WmiModelLock.dumpLockTime(document, lockType, true, false);
                    }
                }
                return success;
            }
        }
        return success;
    }

    /**
     * Read locks also raise the caller's per-thread counter, write locks record the caller as
     * owner together with its stack, and update locks change only the total. Then any pending
     * deadlock-detector request for this thread is dropped, since it is no longer blocked.
     */
    private static void incrementLockCount(WmiModelLock lock, int lockType) {
        if (lock != null) {
            // increment lock counts
            Thread thread = Thread.currentThread();
            switch (lockType) {
                case READ_LOCK:
                    lock.readLockCount++;
                    lock.getCounter(thread).increment();
                    break;
                case WRITE_LOCK:
                    lock.writeLockCount++;
                    lock.owner = thread;
                    lock.ownerStack = thread.getStackTrace();
                    break;
                case UPDATE_LOCK:
                    lock.updateLockCount++;
                    break;
            }
            // the lock was acquired, so clear any pending lock request for this thread
            if (DeadlockDetector._instance != null) {
                LockRequest request = DeadlockDetector._instance.requestMap.get(thread);
                if (request != null) {
                    DeadlockDetector._instance.requestMap.remove(thread);
                }
            }
        }
    }

    /**
     * Runs the runnable on the event dispatch thread and blocks the caller until it finishes.
     * Ownership passes through Runner only when the caller is the owner of an enabled lock;
     * otherwise the runnable runs with no lock transfer. Interrupts and execution failures are
     * logged, not rethrown.
     */
    public static void runOnEventQueueWithCurrentLocks(Runnable runnable, WmiMathDocumentModel document) {
        if (EventQueue.isDispatchThread()) {
            // we're already on the EQ thread, just run the code
            runnable.run();
        } else {
            Runnable doThis = runnable;
            WmiModelLock lock = document == null ? null : document.getLock();
            if (lock != null && lock.enabled && lock.owner == Thread.currentThread()) {
                // create a special runnable to temporarily transfer ownership to the EQ thread
                doThis = new Runner(runnable, lock);
                // Set before scheduling, so ownsWriteLock and canLock already accept the event
                // thread when the runnable starts; Runner clears it afterwards.
                lock.delegateToEventQueue(true);
            }
            FutureTask<Object> task = new FutureTask<>(doThis, null);
            SwingUtilities.invokeLater(task);
            try {
                // The caller keeps its counts while blocked here, so other threads still see the
                // locks as held.
                task.get();
            } catch (InterruptedException | ExecutionException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Reverses one acquire at the given level for the document's lock; it does not check that the
     * caller is the thread that acquired it. Every call ends with notifyAll, so waiting threads
     * recheck canLock at once.
     */
    private static void releaseLock(WmiModel model, int lockType) {
        if (model == null) {
            WmiErrorLog.log(new IllegalArgumentException("null model!"));
            return;
        }
        WmiMathDocumentModel document = null;
        synchronized (WmiModelLock.monitor) {
            try {
                document = model.getDocument();
                WmiModelLock lock = document.getLock();
                if (lock != null) {
                    switch (lockType) {
                        case READ_LOCK:
                            if (lock.readLockCount > 0) {
                                lock.readLockCount--;
                                if (ENABLE_READ_COUNTER) {
                                    LockCounter counter = lock.readLockMap.get(Thread.currentThread());
                                    if (counter != null) {
                                        counter.decrement();
                                    }
                                }
                            } else {
                                throw new WmiCorruptedModelLockException(model);
                            }
                            break;
                        case WRITE_LOCK:
                            if (lock.writeLockCount > 0) {
                                lock.writeLockCount--;
                                // The owner is kept through nested writes and cleared only when
                                // the last one is released; e.g. two writes and one release leave
                                // the owner set.
                                if (lock.writeLockCount == 0) {
                                    lock.owner = null;
                                    lock.ownerStack = null;
                                }
                            } else {
                                throw new WmiCorruptedModelLockException(model);
                            }
                            break;
                        case UPDATE_LOCK:
                            if (lock.updateLockCount > 0) {
                                lock.updateLockCount--;
                            } else {
                                throw new WmiCorruptedModelLockException(model);
                            }
                            break;
                    }
                } else {
                    throw new WmiMissingModelLockException(model);
                }
            } catch (WmiMissingModelLockException e) {
                WmiErrorLog.log(new Exception("Missing model lock"));
            } catch (WmiCorruptedModelLockException e) {
                WmiErrorLog.log(new Exception("Corrupted model lock"));
            }
            WmiModelLock.dumpLockTime(document, lockType, false, false);
            monitor.notifyAll();
        }
    }

    /**
     * Has an empty body, so the calls made on each grant, wait poll and release have no effect.
     */
    private static void dumpLockTime(WmiMathDocumentModel document, int lockType, boolean isLocking, boolean isWaiting) {
    }

    @FunctionalInterface
    public static interface LockSafeReturn<T> {
        T run() throws WmiModelLockException;
    }

    @FunctionalInterface
    public static interface LockSafe {
        void run() throws WmiModelLockException;
    }

    @FunctionalInterface
    public static interface CloseableLock extends AutoCloseable {
        /**
         * Narrows AutoCloseable's close to throw only WmiModelLockException, so try-with-resources
         * callers need not catch Exception.
         */
        @Override
        void close() throws WmiModelLockException;
    }

    /**
     * Shape of the boolean acquire overloads, chosen per level in get alongside a matching
     * Unlocker.
     */
    @FunctionalInterface
    private static interface Locker {
        boolean acquire(WmiModel model, boolean waitToLock);
    }

    @FunctionalInterface
    private static interface Unlocker {
        void release(WmiModel model);
    }

    /**
     * Per-thread read count, plus a flag marking that count as taken out of the lock's total while
     * its thread waits for a write.
     */
    public static class LockCounter implements Cloneable {
        // need to expand this class to take into account how long each lock
        // has been in place
        // would also be useful to add trace code to see who made the lock
        // request
        // maybe pass in the Runnable instance, store as a WeakReference
        private boolean suspended = false;
        private int count = 0;
        
        /**
         * Increments the read lock counter
         */
        public void increment() {
            this.count++;
        }

        /**
         * Never goes below zero, so an extra release leaves 0.
         */
        public void decrement() {
            this.count--;
            if (this.count < 0) {
                this.count = 0;
            }
        }

        public int count() {
            return this.count;
        }

        public void suspend(boolean suspended) {
            this.suspended = suspended;
        }

        public boolean isSuspended() {
            return this.suspended;
        }

        @Override
        public String toString() {
            return "LockCounter[count=" + this.count + ", suspended=" + this.suspended + "]";
        }

        /**
         * Shallow copy of both fields; because the class implements Cloneable, the null branch
         * cannot be reached.
         */
        @Override
        public LockCounter clone() {
            try {
                return (LockCounter) super.clone();
            } catch (CloneNotSupportedException e) {
                return null;
            }
        }
    }

    /**
     * Background poller that reports threads whose recorded lock request has waited longer than
     * the threshold for its level. Requests are stored by reportBlockedAccess and dropped by
     * incrementLockCount once the thread gets its lock.
     */
    private static class DeadlockDetector implements Runnable {

        /**
         * Milliseconds a pending read, write or update request may wait before it is reported.
         */
        private static final long READ_REPORT_THRESHOLD = 4000;
        private static final long WRITE_REPORT_THRESHOLD = 6000;
        private static final long UPDATE_REPORT_THRESHOLD = 8000;
        private static final boolean clearReportedLocks = true;
        /**
         * Shared instance that incrementLockCount looks up; while it is null, no requests are
         * cleared there.
         */
        private static DeadlockDetector _instance = null;
        private Map<Thread, LockRequest> requestMap = new WeakHashMap<>();

        private void dumpThreadInfo(String threadReporter, StackTraceElement[] trace) {
            this.logWarning(threadReporter);
            for (StackTraceElement e : trace) {
                this.logWarning(e.toString());
            }
        }

        private void logWarning(String warning) {
            WmiConsoleLog.warning(warning);
        }

        private void logInfo(String info) {
            WmiConsoleLog.info(info);
        }

        private void logError(String errors) {
            WmiConsoleLog.error(errors);
        }

        /**
         * Wakes every 100 ms, ignoring interrupts, and checks each pending request's age against
         * its level's threshold; the loop ends only by throwing. Example: a write request made at
         * time 0 is reported at the first poll after 6000 ms.
         */
        @Override
        public void run() {
            synchronized (this) {
                while (true) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                    long reportTime = System.currentTimeMillis();
                    Set<Thread> keys = requestMap.keySet();
                    for (Iterator<Thread> it = keys.iterator(); it.hasNext();) {
                        Thread reporter = it.next();
                        LockRequest req = requestMap.get(reporter);
                        if (req == null) {
                            continue;
                        }
                        long tmp = (reportTime - req.time);
                        // Any type other than read or write, update included, uses the update
                        // threshold.
                        long threshold = req.type == READ_LOCK ? READ_REPORT_THRESHOLD : (req.type == WRITE_LOCK ? WRITE_REPORT_THRESHOLD : UPDATE_REPORT_THRESHOLD);
                        if (tmp > threshold) {
                            String lockType = TYPE[req.type];
                            logWarning("Potential " + lockType + " deadlock detected");
                            logWarning("-------------------------------------------------");
                            logWarning("Requesting thread: " + reporter);
                            dumpThreadInfo(reporter.toString(), reporter.getStackTrace());
                            logWarning("Owner thread: ");
                            // Prints the owner's stack as captured when it took the write lock,
                            // then its stack now, so the two can be compared.
                            dumpThreadInfo(req.lock.owner.toString(), req.lock.ownerStack);
                            logWarning("Owner threads current stack:");
                            dumpThreadInfo(req.lock.owner.toString(), req.lock.owner.getStackTrace());
                            logWarning("-------------------------------------------------");
                            // Removing through the iterator avoids
                            // ConcurrentModificationException, and each request is reported once.
                            if (clearReportedLocks) {
                                it.remove();
                            }
                            // Throwing leaves the loop and ends run, so reporting stops.
                            if (throwExceptionOnDeadlock) {
                                RuntimeException runtimeException = new RuntimeException("Potential " + lockType + " deadlock detected");
                                runtimeException.setStackTrace(req.lock.ownerStack);
                                throw runtimeException;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Records when this thread first became blocked; a later call for the same thread keeps
         * the first request and its time, even for a different level.
         */
        private void reportBlockedAccess(WmiMathDocumentModel document, int lockType) {
            WmiModelLock lock = document.getLock();
            Thread reporter = Thread.currentThread();
            LockRequest req = null;
            synchronized (requestMap) {
                req = requestMap.get(reporter);
            }
            if (req == null) {
                req = new LockRequest(document.getLock(), lockType);
                synchronized (requestMap) {
                    requestMap.put(reporter, req);
                }
            } else if (req.type != lockType) {
                // upgrade to a more severe lock level
            }
        }
    }

    /**
     * Pending request: its level, its start time in milliseconds, and the lock whose owner is
     * reported.
     */
    static class LockRequest {

        private int type;
        private long time;
        private WmiModelLock lock;

        public LockRequest(WmiModelLock lock, int type) {
            this.type = type;
            this.lock = lock;
            this.time = System.currentTimeMillis();
        }
    }

    /**
     * Runs on the event dispatch thread as the lock's temporary owner. The previous owner is
     * captured at construction, on the calling thread, so it can be restored. The old owner's read
     * counter moves to the event thread's key for the run and back afterwards, so read checks on
     * the event thread see the caller's reads.
     */
    private static class Runner implements Runnable {

        private Runnable runnable = null;
        private WmiModelLock lock = null;
        private Thread oldOwner = null;

        public Runner(Runnable runnable, WmiModelLock lock) {
            this.runnable = runnable;
            this.lock = lock;
            this.oldOwner = lock.owner;
        }

        @Override
        public void run() {
            boolean switched = false;
            synchronized (monitor) {
                this.lock.owner = Thread.currentThread();
                if (this.lock.readLockMap.containsKey(this.oldOwner)) {
                    LockCounter counter = this.lock.readLockMap.get(this.oldOwner);
                    if (counter != null) {
                        this.lock.readLockMap.remove(this.oldOwner);
                        this.lock.readLockMap.put(Thread.currentThread(), counter);
                        switched = true;
                    }
                }
            }
            try {
                this.runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Restores ownership under the monitor and notifies, so waiters recheck now that
                // the event thread is no longer accepted as owner.
                synchronized (monitor) {
                    this.lock.delegateToEventQueue(false);
                    this.lock.owner = this.oldOwner;
                    if (switched) {
                        LockCounter counter = this.lock.readLockMap.get(Thread.currentThread());
                        this.lock.readLockMap.remove(Thread.currentThread());
                        this.lock.readLockMap.put(oldOwner, counter);
                    }
                    monitor.notifyAll();
                }
            }
        }
    }
}
