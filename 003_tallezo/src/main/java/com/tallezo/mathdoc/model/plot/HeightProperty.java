/*
 * Exposes the height stored in PlotAttributes as integer graphics attribute "height" with default
 * 400, the field's own initial value; the set must be a PlotAttributes.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsIntProperty;

class HeightProperty extends GraphicsIntProperty {

    public HeightProperty() {
        super("height", 400, getDefaultFlags());
    }

    public int getIntValue(AttributeSet3 attrs) {
        return ((PlotAttributes) attrs).getHeight();
    }

    public void setIntValue(AttributeSet3 attrs, int value) {
        ((PlotAttributes) attrs).setHeight(value);
    }
}
