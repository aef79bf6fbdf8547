/*
 * Watches kernel computation-state events and, on one whose stream name is "DONE", marks the
 * owning WorksheetApplication as done under its done lock and wakes all threads waiting on that
 * lock; every event is then passed to the adapter's own handling.
 */
package com.tallezo.worksheet.application;

import com.tallezo.client.KernelEvent;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Kernel connection that notifies the application once
 * the kernel reports "DONE".
 */
class DoneStateConnection
    extends WmiWorksheetKernelAdapter
{
    private final WorksheetApplication owner;

    public DoneStateConnection(WorksheetApplication owner, WmiWorksheetModel model, boolean active)
    {
        super(model, active);
        this.owner = owner;
    }

    public boolean processComputationStateChange(KernelEvent expr)
    {
        if (expr.getStreamName().equals("DONE")) {
            // We are done
            synchronized (WorksheetApplication.getDoneLock(this.owner)) {
                // The check means repeated DONE events set the flag and notify only once.
                if (!WorksheetApplication.isDone(this.owner) ) {
                    WorksheetApplication.setDone(this.owner, true);
                    WorksheetApplication.getDoneLock(this.owner).notifyAll();
                }
            }
        }
        return super.processComputationStateChange(expr);
    }
}
