package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.awt.Rectangle;

/**
 * A pen model that occupies a rectangle on the canvas: a stroke, a group of strokes or a box that
 * recognition built over them. The recognizers group and order these models by their bounds and by
 * the two text lines inside them.
 */
public interface PenBoundingBoxModel extends WmiModel {

    /**
     * The rectangle that holds the model; null when it holds nothing yet.
     */
    public Rectangle getBounds() throws WmiNoReadAccessException;

    /**
     * The y-coordinate of the line the text sits on, or -1 when unknown.
     */
    public int getBaseline() throws WmiNoReadAccessException;

    /**
     * The y-coordinate of the top of the lower case letters (the x-height), or -1 when unknown.
     */
    public int getLowerCaseHeightLine() throws WmiNoReadAccessException;
}
