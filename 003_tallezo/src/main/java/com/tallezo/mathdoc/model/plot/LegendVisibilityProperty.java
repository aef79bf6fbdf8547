/*
 * Exposes PlotAttributes' legend visibility as boolean graphics attribute "legendvisibility",
 * reading and writing that instance's field.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsBooleanProperty;

class LegendVisibilityProperty extends GraphicsBooleanProperty {

    /**
     * Starts from true, whereas a new PlotAttributes takes defaultFlag.
     */
    public LegendVisibilityProperty() {
        this(true);
    }

    public LegendVisibilityProperty(boolean initialValue) {
        super("legendvisibility", initialValue, getDefaultFlags());
    }

    public boolean isSetFlag(AttributeSet3 attrs) {
        return ((PlotAttributes) attrs).isLegendVisible();
    }

    public void setBooleanValue(AttributeSet3 attrs, boolean value) {
        ((PlotAttributes) attrs).setLegendVisible(value);
    }
}
