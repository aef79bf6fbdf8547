/*
 * Runs on the dock's daemon thread and turns bursts of position notifications into one marker
 * lookup once 100 ms pass without a new one. It pushes a changed position to the palettes of both
 * dock sides. While waiting for quiet it sleeps, and when idle it blocks on its own monitor until
 * PositionUpdateNotifier or stop calls notifyAll.
 */
package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteContentInsertionController;

public class PositionUpdater implements Runnable
{
    /**
     * Set by stop under this object's monitor, which also wakes a waiting loop so it can exit.
     */
    private boolean stopRequested;
    private final PaletteDock dock;
    
    protected PositionUpdater(final PaletteDock dock) {
        this.dock = dock;
        this.stopRequested = false;
    }
    
    public void stop() {
        synchronized (this) {
            this.stopRequested = true;
            this.notifyAll();
        }
    }
    
    public void run() {
        try {
            Thread.sleep(100L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        // An InterruptedException from a sleep or from wait is printed and the loop goes on, so
        // only stop ends it.
        while (!this.stopRequested) {
            try {
                if (System.currentTimeMillis() - this.dock.lastUpdateTime > 100L && this.dock.worksheetView != null) {
                    final long seenUpdateTime = this.dock.lastUpdateTime;
                    final WmiModel rootNode = this.dock.worksheetView.getModel();
                    int currentPosition = 0;
                    // The non-blocking lock leaves currentPosition at 0 when it is not acquired,
                    // and a failed lookup also leaves 0.
                    if (WmiModelLock.readLock(rootNode, false)) {
                        try {
                            currentPosition = WmiPaletteContentInsertionController.getMarkerState(this.dock.worksheetView);
                        }
                        catch (WmiNoReadAccessException e3) {
                            e3.printStackTrace();
                        }
                        finally {
                            WmiModelLock.readUnlock(rootNode);
                        }
                    }
                    if (currentPosition != this.dock.lastPosition) {
                        this.dock.setHandlePalettesState(this.dock.westHandle, currentPosition);
                        this.dock.setHandlePalettesState(this.dock.eastHandle, currentPosition);
                        this.dock.lastPosition = currentPosition;
                    }
                    // Example: notifications at 0, 50 and 120 ms produce one lookup, at about 220
                    // ms or later.
                    // sleep until the next position update or a stop request
                    synchronized (this) {
                        // PositionUpdateNotifier takes this same monitor, so a notification cannot
                        // slip in unseen between this check and wait. If one has already arrived,
                        // the loop runs again to debounce it.
                        if (!this.stopRequested && this.dock.lastUpdateTime == seenUpdateTime) {
                            this.dock.lastUpdateTime = System.currentTimeMillis();
                            this.wait();
                        }
                        // Continuing skips the 100 ms sleep, which only the not-yet-quiet branch
                        // needs.
                        continue;
                    }
                }
                Thread.sleep(100L);
            }
            catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
    }
}
