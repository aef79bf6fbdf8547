package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;

/**
 * Represents a model element that can be plotted.
 */
public interface Plottable extends CompositeModel {
    /**
     * Returns whether this plottable should be visible.
     */
    boolean isVisible() throws NoReadAccessException;

    /**
     * Returns the coordinate values of this plottable element.
     */
    double[] getValues();

    /**
     * Returns the range of this plottable.
     */
    AnimatedPlot2DModel getRange() throws NoReadAccessException;

    /**
     * Sets one attribute of this element to the given value.
     */
    void setProperty(AttributeHolder attribute, Object obj) throws NoReadAccessException, NoWriteAccessException;

    /**
     * Multi-attribute form of setProperty, with the attributes and the values passed as two
     * arrays.
     */
    void setProperties(AttributeHolder[] attributers, Object[] objects) throws NoReadAccessException, NoWriteAccessException;

    /**
     * PlotExpression returns its data length here, and GridData2 returns its cell count.
     */
    int getOrdinal() throws NoReadAccessException;
}
