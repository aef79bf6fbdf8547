/*
 * Exposes PlotAttributes' gridline visibility int as attribute "gridlinevisibility" with default
 * 1, and keeps its applicable state as the flag bit at this property's id.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.IntProperty;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;

class GridlineVisibilityProperty extends IntProperty {

    public GridlineVisibilityProperty() {
        super("gridlinevisibility", 1, getDefaultFlags());
    }

    public int getIntValue(AttributeSet3 attrs) {
        return ((PlotAttributes) attrs).getGridlineVisibility();
    }
    public void setIntValue(AttributeSet3 attrs, int value) {
        ((PlotAttributes) attrs).setGridlineVisibility(value);
    }
    /**
     * Reads the bit at getId(); ids outside the range filled by setAllFlags read false until
     * setFlag sets them.
     */
    public boolean isApplicable(AttributeSet2 attrs) {
        return ((PlotAttributes) attrs).hasFlag(getId());
    }
    public void setApplicable(AttributeSet2 attrs, boolean set) {
        ((PlotAttributes) attrs).setFlag(getId(), set);
    }
}
