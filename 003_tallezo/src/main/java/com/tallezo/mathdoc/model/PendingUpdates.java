package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.util.Stack;

/**
 * PendingUpdates.java
 *
 * A pending item is for something that needs updated when flush is called.
 * The update is done by the view of the pending composite model.
 */
public class PendingUpdates {

    /**
     * the composite models waiting for an update
     */
    private Stack pending;


    /**
     * Neither clear nor flush resets this; it keeps its value until set again.
     */
    private NodeLocation currentLocation = null;

    public PendingUpdates() {
        this.pending = new Stack();
    }

    /**
     * schedule
     *
     * @param impacted CompositeModel
     */
    public void schedule(CompositeModel impacted) {
        // Each composite is queued at most once, compared with equals.
        if (!this.pending.contains(impacted)) {
            this.pending.push(impacted);
        }
    }

    /**
     * unschedule
     *
     * @param impacted CompositeModel
     */
    public void unschedule(CompositeModel impacted){
        this.pending.removeElement(impacted);
    }

    /**
     * clear
     */
    public void clear() {
        this.pending.clear();
    }

    /**
     * flush
     */
    public void flush()
      throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        // The last scheduled composite runs first. Emptiness is rechecked after each view runs, so
        // composites scheduled during execute are flushed too. An exception leaves the remaining
        // entries queued.
        while (!this.pending.isEmpty()) {
            Object test = this.pending.pop();
            if (test instanceof CompositeModel){
                CompositeModel impacted = (CompositeModel)test;
                // Composites without a view are dropped with no update.
                Executable peer = impacted.getView();
                if (peer != null) {
                    peer.execute(this);
                }
            }
        }
    }

    /**
     * getCurrentLocation
     *
     * @return NodeLocation
     */
    public NodeLocation getCurrentLocation() {
        return currentLocation;
    }

    /**
     * setCurrentLocation
     *
     * @param location NodeLocation
     */
    public void setCurrentLocation(NodeLocation location) {
        currentLocation = location;
    }

}
