package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * A single tickmark of a plot axis. The position and label setters declare write-access failures,
 * and the label operations also declare read-access failures. The custom flag, format mask and
 * notation setters declare none.
 */
public interface PlotTickmarkModel extends WmiModel
{
    /**
     * Sets the position of this tickmark along the axis
     */
    public void setPosition(double pos) throws WmiNoWriteAccessException;

    /**
     * Explicitly sets the value to be displayed as mark.
     * @param value a new value to be placed at this tick
     */
    public void setExplicitLabel(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Tests whether this tickmark is drawn using custom parameters instead of the
     * default parameters.
     * @return true if the tickmark uses custom parameters.
     */
    public boolean isCustomTickmark();

    /**
     * Sets whether this tickmark uses custom parameters.
     * @param didByHand sets whether the tickmark gets its parameters by hand
     * (<code>true</code> value) or uses the default parameters (<code>false</code>).
     */
    public void setCustomTickmark(boolean didByHand);

    /**
     * Sets the format mask for the tickmark labels.
     * @param maskString the string representing the formatting to be applied to the tickmark labels
     * @param isLabel flag selecting which label the mask applies to.
     */
    public void setFormatMask(java.lang.String maskString, boolean isLabel);

    /**
     * Sets the engineering notation of the tick labels.
     */
    public void setEngineeringNotation(boolean isEng);

    /**
     * Creates the label in the model.
     */
    public void createLabel() throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
