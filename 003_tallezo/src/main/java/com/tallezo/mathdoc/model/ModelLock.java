/*
 * Counts read, write and exclusive locks for each document, with every count changed under one
 * static monitor shared by all documents. The static methods find the lock through the node's
 * owner document. An acquire either succeeds at once or waits on the monitor until canLock allows
 * it or the lock is closed. Each unlock wakes all waiters so they check again. Only a write lock
 * records the thread that holds it, and the owner checks compare against that thread.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.BaseModelException;
import com.tallezo.mathdoc.exception.CorruptedModelLockException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.MissingModelLockException;

public final class ModelLock {

    /**
     * Guards the counts of every document's lock. Waiters sleep on it, so unlock must call
     * notifyAll on this same object.
     */
    private static Object lockMonitor = new Object();
    private static boolean lockInitialized = false;

    DocumentModel model = null;
    int readLocks = 0;
    int writeLocks = 0;
    int exclusiveLocks = 0;
    /**
     * Set when a write lock is taken and cleared when the last write lock is released.
     */
    Thread owner = null;
    /**
     * Cleared by close; lock then refuses new acquires, and waiting threads give up when they
     * wake.
     */
    boolean open = true;


    public ModelLock(DocumentModel model) {
        this.model = model;
    }


    public void close() {
        open = false;
    }


    public static boolean acquireRead(ModelNode model, boolean wait) {
        return lock(model, 0, wait);
    }


    public static void releaseRead(ModelNode model) {
        unlock(model, 0);
    }


    public static boolean acquireWrite(ModelNode model, boolean wait) {
        return lock(model, 1, wait);
    }


    public static void releaseWrite(ModelNode model) {
        unlock(model, 1);
    }


    public static boolean acquireExclusive(ModelNode model, boolean wait) {
        return lock(model, 2, wait);
    }


    public static void releaseExclusive(ModelNode model) {
        unlock(model, 2);
    }


    /**
     * Reports whether any lock of the given kind is held by any thread. It acquires nothing.
     */
    public static boolean tryLock(ModelNode model, int lock) {
        return getLockOwnerState(model, lock) != null;
    }


    /**
     * True only when a write lock is held and the current thread took the most recent write lock.
     */
    public static boolean isWriteLockedByCurrent(ModelNode model) {
        boolean err = false;
        ModelLock state = getLockOwnerState(model, 1);
        if (state != null && state.writeLocks > 0) {
            err = state.owner == Thread.currentThread();
        }
        return err;
    }


    public static boolean isExclusiveLockedByCurrent(ModelNode model) {
        boolean err = false;
        ModelLock state = getLockState(model);
        if (state != null && state.exclusiveLocks > 0) {
            err = state.owner == Thread.currentThread();
        }
        return err;
    }


    private static ModelLock getLockState(ModelNode model) {

        DocumentModel doc = null;
        ModelLock err = null;

        doc = model.getOwner();

        synchronized (lockMonitor) {
            err = doc.getLockManager();
        }

        return err;
    }


    /**
     * Returns the manager only when the count for that kind is nonzero; any other kind code
     * returns the manager unchecked.
     */
    private static ModelLock getLockOwnerState(ModelNode model, int lock) {

        DocumentModel doc = null;
        ModelLock err = null;

        doc = model.getOwner();

        synchronized (lockMonitor) {
            err = doc.getLockManager();

            switch (lock) {
                case 0:
                    err = err.readLocks == 0 ? null : err;
                    break;

                case 1:
                    err = err.writeLocks == 0 ? null : err;
                    break;

                case 2:
                    err = err.exclusiveLocks == 0 ? null : err;
                    break;
            }
        }

        return err;
    }


    /**
     * Rules: while an exclusive lock is held, only the recorded owner thread may lock. While a
     * write lock is held, any thread may read, but only the owner may write or take an exclusive
     * lock, and an exclusive lock also needs zero readers. With neither held, reads and writes are
     * granted and an exclusive lock is refused. Example: the owner holds one write lock and there
     * are no readers, so its exclusive request succeeds.
     */
    protected static boolean canLock(ModelNode model, int lock) {

        DocumentModel doc = null;
        ModelLock state = null;
        boolean err = false;

        if (model == null) {
            return false;
        }

        synchronized (lockMonitor) {
            doc = model.getOwner();
            state = doc.getLockManager();

            if (state.exclusiveLocks > 0) {
                err = state.owner == Thread.currentThread();

            } else if (state.writeLocks > 0) {
                err = (lock == 0 || state.owner == Thread.currentThread());
                if (err && lock == 2) {
                    err = (state.readLocks == 0);
                }

            } else {
                err = (lock != 2);
            }
        }

        return err;
    }


    /**
     * Returns true only when a count was incremented. A null model or a closed or missing manager
     * gives false, and wait=false refuses at once when canLock fails.
     */
    private static boolean lock(ModelNode model, int lock, boolean wait) {
        DocumentModel doc = null;
        ModelLock state = null;
        boolean err = false;

        if (model != null) {

            synchronized (lockMonitor) {
                doc = model.getOwner();
                state = doc.getLockManager();

                if (state != null && state.open) {
                    if (canLock(model, lock)) {
                        err = true;
                        incrementLock(state, lock);

                    } else if (wait) {
                        boolean acquired = true;
                        System.currentTimeMillis();

                        // wait until the lock can be taken or the lock is closed
                        while (!canLock(model, lock)) {
                            try {
                                if (false) {
                                    throw (BaseModelException) null;
                                }
                                System.currentTimeMillis();
                                // Waiting releases the monitor so unlock on another thread can run
                                // and call notifyAll. Each wait is capped at 10,000,000 ms before
                                // the loop checks again.
                                lockMonitor.wait(10000 * 1000);

                            } catch (InterruptedException ie) {
                                ExceptionDialog.report(ie);
                                acquired = false;
                                lockMonitor.notifyAll();
                                break;
                            } catch (BaseModelException fe) {
                                ExceptionDialog.report(fe);
                                acquired = false;
                                lockMonitor.notifyAll();
                                break;
                            }

                            // The closed flag is checked only after a wake-up, so close alone does
                            // not wake a waiter.
                            if (!state.open) {
                                acquired = false;
                                lockMonitor.notifyAll();
                                break;
                            }
                        }

                        if (acquired) {
                            incrementLock(state, lock);
                            err = true;
                        }
                    }
                }
            }
        }

        return err;
    }


    /**
     * Only a write lock sets the owner; read and exclusive locks leave it unchanged.
     */
    private static void incrementLock(ModelLock state, int lock) {
        if (state != null) {
            switch (lock) {
                case 0:
                    state.readLocks++;
                    break;

                case 1:
                    state.writeLocks++;
                    state.owner = Thread.currentThread();
                    break;

                case 2:
                    state.exclusiveLocks++;
                    break;
            }
        }
    }


    /**
     * Never throws to the caller. A null model, a missing manager or a count already at zero is
     * reported through ExceptionDialog. notifyAll runs in every case so waiters check again.
     * Example: writeLocks 2 becomes 1 and the owner is kept; 1 becomes 0 and the owner is cleared.
     */
    private static void unlock(ModelNode model, int lock) {
        if (model == null) {
            ExceptionDialog.report(new IllegalArgumentException("null model!"));
            return;
        }
        DocumentModel doc = null;
        doc = model.getOwner();

        synchronized (lockMonitor) {
            try {
                ModelLock state = doc.getLockManager();

                if (state == null) {
                    throw new MissingModelLockException(model);
                }

                switch (lock) {
                    case 0:
                        if (state.readLocks > 0) {
                            state.readLocks--;
                        } else {
                            throw new CorruptedModelLockException(model);
                        }
                        break;

                    case 1:
                        if (state.writeLocks == 1) {
                            state.writeLocks = 0;
                            state.owner = null;

                        } else if (state.writeLocks > 0) {
                            state.writeLocks--;

                        } else {
                            throw new CorruptedModelLockException(model);
                        }
                        break;

                    case 2:
                        if (state.exclusiveLocks > 0) {
                            state.exclusiveLocks--;

                        } else {
                            throw new CorruptedModelLockException(model);
                        }
                        break;
                }
            } catch (MissingModelLockException me) {
                ExceptionDialog.report(new Exception("Missing model lock"));
            } catch (CorruptedModelLockException ce) {
                ExceptionDialog.report(new Exception("Corrupted model lock"));
            }

            lockMonitor.notifyAll();
        }
    }

}
