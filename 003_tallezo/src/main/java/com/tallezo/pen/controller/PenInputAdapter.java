package com.tallezo.pen.controller;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenStrokeModel;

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
    public void onStrokeContinued(WmiView view, PenStrokeModel stroke, Point point) {
    }

    /**
     * Ignored
     */
    public void onStrokeCancelled(WmiView view, PenStrokeModel stroke, Point point) {
    }

    /**
     * Ignored
     */
    public void onStrokeStarted(WmiView view, PenStrokeModel stroke, Point point) {
    }

    /**
     * Ignored
     */
    public void onStrokeEnded(WmiView view, PenStrokeModel stroke, Point point) {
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
