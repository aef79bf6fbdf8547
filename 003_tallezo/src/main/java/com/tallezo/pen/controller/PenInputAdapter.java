package com.tallezo.pen.controller;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenStroke;

import java.awt.Point;
import java.awt.Shape;

/**
 * Default PenInputHandler implementation that does nothing.
 * 
 */
public abstract class PenInputAdapter implements PenInputHandler {
    /**
     * Ignored
     */
    public void onStrokeContinued(WmiView view, PenStroke stroke, Point point) {
    }

    /**
     * Ignored
     */
    public void onStrokeCancelled(WmiView view, PenStroke stroke, Point point) {
    }

    /**
     * Ignored
     */
    public void onStrokeStarted(WmiView view, PenStroke stroke, Point point) {
    }

    /**
     * Ignored
     */
    public void onStrokeEnded(WmiView view, PenStroke stroke, Point point) {
    }

    /**
     * Ignored
     */
    public void onPointReleased(WmiView view, Point point) {
    }

    /**
     * Ignored
     */
    public void onPointSelected(WmiView view, Point point) {
    }

    /**
     * Ignored
     */
    public void onShapeSelected(WmiView view, Shape shape) {
    }

}
