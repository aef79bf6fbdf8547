/*
 * Holds the ready flag that queued render tasks wait for, guarded by this object's monitor.
 */
package com.tallezo.worksheet.controller.tools.rtable;

public class RenderGate
{
    public boolean ready;

    private final RTableBrowserPanel owner;
    
    protected RenderGate(RTableBrowserPanel owner) {
        this.owner = owner;
        ready = false;
    }

}
