/*
 * Converts the plot style in PlotAttributes between ints and the names LINE (1), PATCH (2),
 * PATCHNOGRID (3) and POINT (4), as attribute "plotstyle" with default 2. Values and names outside
 * these go to the superclass in both directions.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsIntProperty;

class PlotStyleProperty extends GraphicsIntProperty {
    private PlotStyleProperty() {
        super("plotstyle", 2, getDefaultFlags());
    }

    /**
     * Negative stored values read as getDefaultValue(); other values pass through.
     */
    public int getIntValue(AttributeSet3 attrs) {
        int value = ((PlotAttributes) attrs).getPlotStyle();
        if (value < 0) {
            value = getDefaultValue();
        }
        return value;
    }

    public void setIntValue(AttributeSet3 attrs, int value) {
        ((PlotAttributes) attrs).setPlotStyle(value);
    }

    /**
     * Reads the raw field, so a stored -1 is handed to the superclass here even though getIntValue
     * reports the default.
     */
    public String getStringValue(AttributeSet3 attrs) {
        String str = null;
        switch (((PlotAttributes) attrs).getPlotStyle()) {
        case 1:
            str = "LINE";
            break;
        case 2:
            str = "PATCH";
            break;
        case 3:
            str = "PATCHNOGRID";
            break;
        case 4:
            str = "POINT";
            break;
        default:
            str = super.getStringValue(attrs);
            break;
        }
        return str;
    }

    public void setStringValue(AttributeSet3 attrs, String value) {
        PlotAttributes attributes = (PlotAttributes) attrs;

        // Exact, case-sensitive match with no DEFAULT alias, so DEFAULT reaches the superclass.
        if ("LINE".equals(value)) {
            attributes.setPlotStyle(1);
        } else if ("PATCH".equals(value)) {
            attributes.setPlotStyle(2);
        } else if ("PATCHNOGRID".equals(value)) {
            attributes.setPlotStyle(3);
        } else if ("POINT".equals(value)) {
            attributes.setPlotStyle(4);
        } else {
            super.setStringValue(attrs, value);
        }
    }

    PlotStyleProperty(PropertyAccessTag tag) {
        this();
    }
}
