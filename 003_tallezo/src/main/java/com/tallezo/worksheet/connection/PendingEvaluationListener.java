/*
 * Work queued by KernelConnection.addPendingProcessor; queued items that are equal to one already
 * queued are skipped.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.worksheet.controller.DirtyFlagListener;

public interface PendingEvaluationListener {

    public void process( DirtyFlagListener dirtyFlagListener );


    public boolean equals( Object o );

    public int hashCode();
}
