/*
 * Exposes the slider's lower bound as an int property keyed "lower-bound", default 0. Setting it
 * stores the value directly and does not re-clamp the current control position.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

public class LowerBoundAttribute extends IntProperty {

    public LowerBoundAttribute(int value) {
        super("lower-bound", value);
    }
    public LowerBoundAttribute() {
        this(0);
    }
    public int getIntValue(WmiAttributeSet attr) {
        return ((ComponentModel)attr).getLowerBound();
    }
    public void setIntValue(WmiAttributeSet attr, int value) {
        ((ComponentModel)attr).setLowerBound(value);
    }
}
