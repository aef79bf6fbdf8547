package com.tallezo.worksheet.application;

import com.tallezo.client.MapleExpression;
import com.tallezo.worksheet.connection.KernelConnection;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Kernel connection that notifies the application once
 * the kernel reports "DONE".
 */
class DoneStateConnection
    extends KernelConnection
{
    private final WorksheetApplication owner;

    public DoneStateConnection(WorksheetApplication owner, WmiWorksheetModel model, boolean active)
    {
        super(model, active);
        this.owner = owner;
    }

    public boolean handleInput(MapleExpression expr)
    {
        if (expr.getFormat().equals("DONE")) {
            // We are done
            synchronized (WorksheetApplication.getDoneLock(this.owner)) {
                if (!WorksheetApplication.isDone(this.owner) ) {
                    WorksheetApplication.setDone(this.owner, true);
                    WorksheetApplication.getDoneLock(this.owner).notifyAll();
                }
            }
        }
        // Every expression, DONE included, is still passed to the superclass.
        return super.handleInput(expr);
    }
}
