/*
 * An ArrayList of pending ActionContexts with a locked flag, read and written under the queue's
 * own monitor, which CommandDispatcher also locks for list changes. Static accessors expose the
 * private flag methods.
 */
package com.tallezo.mathdoc.controller;

import java.util.ArrayList;

class CommandQueue extends ArrayList
{
    CommandQueue()
    {
        super();
    }

    private boolean locked = false;

    private void setLocked(boolean lock)
    {
        synchronized (this)
        {
            locked = lock;
        }
    }

    private boolean isLocked()
    {
        boolean flag = false;
        synchronized (this)
        {
            flag = locked;
        }
        return flag;
    }

    static boolean isLocked(CommandQueue queue)
    {
        return queue.isLocked();
    }

    static void setLocked(CommandQueue queue, boolean flag)
    {
        queue.setLocked(flag);
    }
}
