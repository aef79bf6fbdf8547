/*
 * Timer task that asks its owning AutosaveThread to save once per firing.
 */
package com.tallezo.worksheet.application;

import java.util.TimerTask;

class AutosaveTask extends TimerTask
{
    private final AutosaveThread owner;

    AutosaveTask(AutosaveThread owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        // Swallowing exceptions keeps one failure from ending the Timer's thread and cancelling
        // later autosaves.
        try {
            AutosaveThread.triggerSave(owner);
        } catch(Exception e) {}
    }
}
