package com.tallezo.pen.controller;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Point;
import java.awt.Shape;

/**
 * The pen-specific handler which receives input and pen-derived information
 * about it.
 */
public interface PenInputHandler
{

    /**
     * Cancels the stroke currently being drawn.
     *
     * @param view the view that produced the pen event; may be <code>null</code>.
     * @param model the current stroke that is being drawn as part of an in-progress gesture; may be <code>null</code>.
     * @param location the location of the pen in device space; may not be <code>null</code>.
     */
    public void onStrokeCancelled(WmiView view, PenStrokeModel model, Point location);

    /**
     * Continues any current stroke in progress and move the stroke model's insertion point to
     * <code>location</code>.
     *
     * @param view the view that produced the pen event; may be <code>null</code>.
     * @param model the current stroke that is being drawn as part of an in-progress gesture; may be <code>null</code>.
     * @param location the location of the pen in device space; may not be <code>null</code>.
     */
    public void onStrokeContinued(WmiView view, PenStrokeModel model, Point location);

    /**
     * Finishes the current stroke being drawn.
     *
     * @param view the view that produced the pen event; may be <code>null</code>.
     * @param model the current stroke that is being drawn as part of an in-progress gesture; may be <code>null</code>.
     * @param location the location of the pen in device space; may not be <code>null</code>.
     */
    public void onStrokeEnded(WmiView view, PenStrokeModel model, Point location);

    /**
     * Begins a new stroke.
     *
     * @param view the view that produced the pen down event; may be <code>null</code>.
     * @param model a new stroke that will be continued until it is finished or cancelled; may not be <code>null</code>.
     * @param location the location of the pen in device space, used to set the initial point of the stroke; may not be <code>null</code>.
     */
    public void onStrokeStarted(WmiView view, PenStrokeModel model, Point location);

    /**
     * Called when a point is selected by the pen.
     */
    public void onPointSelected(WmiView view, Point penLocation);

    /**
     * Called when a point is released by the pen.
     */
    public void onPointReleased(WmiView view, Point penLocation);

    /**
     * Called when a shape is selected by the pen.
     */
    public void onShapeSelected(WmiView view, Shape lassoArea);

}
