/*
 * Exposes the slider position as an int property keyed "control-position", default 0. Reads come
 * straight from ComponentModel, while writes are kept inside the model's current bounds.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

public class ControlPositionAttribute extends IntProperty {

    public ControlPositionAttribute(int value) {
        super("control-position", value);
    }
    public ControlPositionAttribute() {
        this(0);
    }
    public int getIntValue(WmiAttributeSet attr) {
        return ((ComponentModel)attr).getControlPosition();
    }
    /**
     * Clamps before storing: with bounds 0 and 100, 150 becomes 100 and -5 becomes 0. The lower
     * bound is checked first, so if it exceeds the upper bound it wins.
     */
    public void setIntValue(WmiAttributeSet attr, int value) {
        ComponentModel model = (ComponentModel)attr;
        if (value < model.getLowerBound()) {
            value = model.getLowerBound();
        } else if (value > model.getUpperBound()) {
            value = model.getUpperBound();
        }
        model.setControlPosition(value);
    }
}
