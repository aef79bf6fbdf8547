package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiInputProcessCompletionListener;

/**
 * Ignores the content of each notification; it only records whether a
 * notification has arrived since the flag was last cleared.
 *
 */
public class DirtyFlagListener implements WmiInputProcessCompletionListener
{
    /**
     * The flag starts dirty, so the first check reports a change before any notification arrives.
     */
    boolean dirty = true;
    
    public void notifyProcessComplete(WmiModel node)
    {
        // This uses the same monitor as isDirty and clearDirty, so all three see each other's
        // writes.
        synchronized(this)
        {
            dirty = true;
        }
    }
    
    synchronized public boolean isDirty()
    {
        return dirty;
    }

    synchronized public void clearDirty()
    {
        dirty = false;
    }
}
