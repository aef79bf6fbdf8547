package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.IntProperty;

public class LowerBoundAttribute extends IntProperty {

    public LowerBoundAttribute(int value) {
        super("lower-bound", value);
    }
    public LowerBoundAttribute() {
        this(0);
    }
    public int getIntValue(AttributeSet3 attr) {
        return ((ComponentModel)attr).getLowerBound();
    }
    /**
     * Stored as given without comparing it to the upper bound. ControlPositionAttribute reads both
     * bounds when it clamps.
     */
    public void setIntValue(AttributeSet3 attr, int value) {
        ((ComponentModel)attr).setLowerBound(value);
    }
}
