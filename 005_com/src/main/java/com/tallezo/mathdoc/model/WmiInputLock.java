/*
 * Counts nested holds of a lock on a document model under one private monitor: each lock call adds
 * one, each unlock call takes one away but never below zero and wakes threads waiting on the
 * monitor, and isLocked reports whether the count is nonzero.
 */
package com.tallezo.mathdoc.model;

public final class WmiInputLock
{
    protected WmiMathDocumentModel model = null;
    protected boolean active = true;

    protected Object lock = new Object();
    protected int lockCount = 0;

    public WmiInputLock(WmiMathDocumentModel m)
    {
        model = m;
    }

    public void disable()
    {
        active = false;
    }

    public void lock()
    {
        synchronized(lock)
        {
            lockCount++;
        }
    }

    public void unlock()
    {
        synchronized (lock)
        {
            if(lockCount > 0)
            {
                lockCount--;
            }
            // Waiting threads are woken even when the count was already zero.
            lock.notifyAll();
        }
    }

    /**
     * isLocked
     * @return whether the lock is currently held at least once
     */
    public boolean isLocked()
    {
        boolean locked = false;
        synchronized(lock)
        {
            locked = lockCount != 0;
        }
        return locked;
        
    }

}
