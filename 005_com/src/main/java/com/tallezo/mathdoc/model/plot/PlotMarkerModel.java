package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.math.BigDecimal;

/**
 * A plot model that places markers such as tickmarks and their labels.
 */
public interface PlotMarkerModel extends PlotModel {

    /**
     * Returns the supplied label value scaled for display
     */
    public abstract BigDecimal scaleLabelValue(BigDecimal value) throws WmiNoReadAccessException;
    
    /**
     * Provides a strategy for spacing linear tickmarks
     */
    public abstract PlotTickmarkSpacing getLinearSpacingStrategy(int label, double numPixels,
            double max) throws WmiNoReadAccessException;

    /**
     * Stores explicit tickmark positions and their labels, which the two getters below return.
     */
    public abstract void setCustomTickmarkData(double xPositions[], Object[] tickLabels)
                    throws WmiNoReadAccessException;

    public abstract double[] getCustomTickmarkPositions();

    public abstract Object[] getCustomTickmarkLabels();
}
