/*
 * Converts the grid style kept in PlotAttributes between ints and the names TRIANGULAR (0) and
 * RECTANGULAR (1), as attribute "gridstyle" with default 1; names not matched here go to the
 * superclass.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsIntProperty;

class GridStyleProperty extends GraphicsIntProperty {
    private GridStyleProperty() {
        super("gridstyle", 1, getDefaultFlags());
    }

    /**
     * Returns the stored value as is, with no fallback for negatives.
     */
    public int getIntValue(AttributeSet3 attrs) {
        return ((PlotAttributes) attrs).getGridStyle();
    }

    public void setIntValue(AttributeSet3 attrs, int value) {
        ((PlotAttributes) attrs).setGridStyle(value);
    }

    public String getStringValue(AttributeSet3 attrs) {
        String str = null;
        // Anything that isn't triangular is rectangular
        switch (((PlotAttributes) attrs).getGridStyle()) {
        case 0:
            str = "TRIANGULAR";
            break;
        default:
            str = "RECTANGULAR";
            break;
        }
        return str;
    }

    public void setStringValue(AttributeSet3 attrs, String value) {
        // Writes through setIntValue; DEFAULT stores 1, so it reads back as RECTANGULAR, while a
        // lower-case "triangular" reaches the superclass.
        if ("TRIANGULAR".equals(value)) {
            setIntValue(attrs, 0);
        } else if ("RECTANGULAR".equals(value) || "DEFAULT".equals(value)) {
            setIntValue(attrs, 1);
        } else {
            super.setStringValue(attrs, value);
        }
    }

    GridStyleProperty(PropertyAccessTag tag) {
        this();
    }
}
