package com.tallezo.plot.controller;

import com.tallezo.plot.PlotManager;

import java.util.Iterator;
import java.util.Observer;
import java.util.Vector;

/**
 * The main control logic for a plot.
 *
 */
public abstract class PlotController implements Observer {
    /**
     * Untyped so one base class serves all controllers; subclasses cast each element to their own
     * listener interface when dispatching.
     */
    private PlotManager     model = null;
    private Vector          listeners = new Vector();
    
    protected PlotController(PlotManager manager) {
        this.setModel(manager);
    }
    
    /**
     * Drops listeners and the model reference; observer registrations on the model are left as
     * they are.
     */
    public void finalize() {
        this.listeners.clear();
        this.model = null;
    }
    
    public PlotManager getModel() {
        return this.model;
    }

    /**
     * This method is used to add listeners to this controller.
     * For example, add the visualization panel to the controller so they
     * can be updated when the model changes.
     */
    public void addCtrListener(Object listener) {
        // Duplicates are skipped, so a listener receives each notification once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
    
    /**
     * Retrieve the Iterator for the listener vector
     */
    protected Iterator getListeners() {
        // The iterator is fail-fast: adding or removing listeners during dispatch throws
        // ConcurrentModificationException.
        return this.listeners.iterator();
    }
    
    public void removeCtrListener(Object listener) {
        this.listeners.remove(listener);
    }

    public void removeCtrListeners() {
        this.listeners.removeAllElements();
    }
    
    /**
     * The old model is detached only when it differs from the new one; setting the same model
     * again skips removal and registers again.
     */
    public void setModel(PlotManager model) {
        if (this.model != null &&
                !this.model.equals(model) &&
                this.model != null) {
            this.model.deletePlotObserver(this);
            this.model.deleteAnimationObserver(this);
        }
        this.model = model;
        if (this.model != null) {
            this.model.addPlotObserver(this);
            this.model.addAnimationObserver(this);
        }
    }
}
