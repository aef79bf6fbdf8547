package com.tallezo.pen.controller;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Point;
import java.awt.Shape;

/**
 * Receives the strokes as the pen tools draw and erase them, and the progress of a selection
 * made with the selection tool. The drawing context calls every registered listener in turn.
 */
public interface PenStrokeListener {

    /**
     * A stroke was started at the given point.
     */
    public void strokeBegin(WmiView strokeView, PenStrokeModel strokeModel, Point mousePt);

    /**
     * A segment was added to the stroke being drawn.
     */
    public void strokeSegment(WmiView strokeView, PenStrokeModel strokeModel, Point mousePt);

    /**
     * The stroke being drawn was finished.
     */
    public void strokeEnd(WmiView strokeView, PenStrokeModel strokeModel, Point mousePt);

    /**
     * A stroke was erased.
     */
    public void strokeErased(WmiView strokeView, PenStrokeModel strokeModel, Point mousePt);

    public void selectionStarted(WmiView view, Point mousePt);

    public void selectionShapeChanged(WmiView view, Shape newShape);

    public void selectionFinished(WmiView view, Point mousePt);
}
