package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.awt.geom.Point2D;

/**
 * A plot axis model is the data structure which holds the information required
 * to draw and label an axis of a 2D plot.
 */
public interface Plot2DAxisModelInterface extends PlotAxisModel {

    /**
     * Gets a measure indicating the direction the tick marks on the axis should
     * be drawn in.
     * 
     * @return The direction in which the marks should be drawn.
     */
    public int getTickmarkDirection() throws WmiNoReadAccessException;
     
    /**
     * Gives the tick mark direction as an angle, computed for the supplied parameter size. Throws
     * when the model cannot be read.
     */
    public double getAngularTickmarkDirection(double parameterSize) throws WmiNoReadAccessException;

    /**
     * Gets the view model for this axis.
     * 
     * @return The view model for this axis.
     * @throws WmiNoReadAccessException
     */
    public Plot2DViewModel get2DViewModel() throws WmiNoReadAccessException;

    /**
     * Gets the position for the label part of the axis model.
     * 
     * @return The position of the axis label.
     */
    public Point2D getLabelPosition() throws WmiNoReadAccessException;

}
