/*
 * Records whether a started command has finished: startExecution clears the flag and
 * notifyProcessComplete sets it again, all under the instance lock so threads see a consistent
 * value.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.model.WmiInputProcessCompletionListener;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * A class to monitor whether the execution of a command has occurred
 */
public class WmiExecutionMonitor implements WmiInputProcessCompletionListener
{
    boolean executionComplete;
    
    public WmiExecutionMonitor()
    {
        // Starts true, so a monitor whose execution was never started reports complete.
        this.executionComplete = true;
    }

    public void notifyProcessComplete(WmiModel parentGroup)
    {
        synchronized (this) {
            this.executionComplete = true;
        }
    }
    
    public synchronized boolean isExecutionComplete()
    {
        return this.executionComplete;
    }
    
    public synchronized void startExecution()
    {
        this.executionComplete = false;
    }
}
