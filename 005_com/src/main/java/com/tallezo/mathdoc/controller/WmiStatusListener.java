package com.tallezo.mathdoc.controller;

/**
 * Is told by the <code>WmiTaskMonitor</code> when a queued command starts and
 * when it has completed, for example to show progress in a status bar.
 */
public interface WmiStatusListener
{

    /**
     * Called before the task's command runs.
     */
    public void processTaskStart(WmiTask task);

    /**
     * Called after the task's command has run and left its queue.
     */
    public void processTaskCompletion(WmiTask task);

}
