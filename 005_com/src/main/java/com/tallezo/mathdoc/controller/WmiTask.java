package com.tallezo.mathdoc.controller;

import java.awt.event.ActionEvent;

/**
 * One unit of work reported to the <code>WmiStatusListener</code>s: either a
 * command queued in the <code>WmiTaskMonitor</code> with its event, or a task
 * that is only described by its status text.
 */
public class WmiTask
{

    private WmiCommand command = null;

    private ActionEvent event = null;

    /**
     * The source of the event when the command was queued; the monitor may
     * replace the event's source while the command runs.
     */
    private Object originalSource = null;

    private String statusString = null;

    /**
     * Creates the task of a queued command.
     *
     * @param command the command to run
     * @param event the event the command runs with
     * @param originalSource the source of the event when it was queued
     */
    public WmiTask(WmiCommand command, ActionEvent event, Object originalSource)
    {
        this.command = command;
        this.event = event;
        this.originalSource = originalSource;
    }

    /**
     * Creates a task that is not a command, such as a kernel evaluation.
     *
     * @param statusString the text that describes the task
     */
    public WmiTask(String statusString)
    {
        this.statusString = statusString;
    }

    public WmiCommand getCommand()
    {
        return this.command;
    }

    public ActionEvent getEvent()
    {
        return this.event;
    }

    public Object getOriginalSource()
    {
        return this.originalSource;
    }

    /**
     * @return the text that describes the task: the given text, else the
     *         command's status resource, else <code>null</code>
     */
    public String getStatusString()
    {
        String status = this.statusString;
        if (status == null && this.command != null)
        {
            status = this.command.getResource(WmiCommand.EDIT_KEY);
        }
        return status;
    }

}
