/*
 * Records the time of each worksheet position change and wakes the PositionUpdater that waits on
 * the dock's updater object, which then waits for 100 ms of quiet before looking up the position.
 */
package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;

public class PositionUpdateNotifier implements WmiPositionUpdateHandler
{
    private final PaletteDock dock;
    
    protected PositionUpdateNotifier(final PaletteDock dock) {
        this.dock = dock;
    }
    
    public void updatePosition() throws WmiNoReadAccessException {
        synchronized (this.dock.positionUpdater) {
            this.dock.lastUpdateTime = System.currentTimeMillis();
            this.dock.positionUpdater.notifyAll();
        }
    }
}
