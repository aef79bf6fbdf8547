/*
 * Exposes the slider's upper bound as an int property keyed "upper-bound", default 100. Setting it
 * stores the value directly without moving the current control position.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

public class UpperBoundAttribute extends IntProperty {

    public UpperBoundAttribute(int value) {
        super("upper-bound", value);
    }
    public UpperBoundAttribute() {
        this(100);
    }
    public int getIntValue(WmiAttributeSet attr) {
        return ((ComponentModel)attr).getUpperBound();
    }
    public void setIntValue(WmiAttributeSet attr, int value) {
        ((ComponentModel)attr).setUpperBound(value);
    }
}
