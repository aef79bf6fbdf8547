/*
 * Converts the axes style kept in PlotAttributes between stored ints and the names NORMAL (1), BOX
 * (2), FRAME (3) and NONE (4), as attribute "axesstyle" with default 1. Every accessor casts its
 * AttributeSet3 to PlotAttributes, so any other set type fails with ClassCastException, and names
 * not matched here go to the superclass.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsIntProperty;

class AxesStyleProperty extends GraphicsIntProperty {
    private AxesStyleProperty() {
        super("axesstyle", 1, getDefaultFlags());
    }

    /**
     * Negative stored values are replaced by getDefaultValue() on read; zero and values above 4
     * pass through unchanged.
     */
    public int getIntValue(AttributeSet3 attrs) {
        int value = ((PlotAttributes) attrs).getAxesStyle();
        if (value < 0) {
            value = getDefaultValue();
        }
        return value;
    }

    public void setIntValue(AttributeSet3 attrs, int value) {
        ((PlotAttributes) attrs).setAxesStyle(value);
    }

    /**
     * Reads the raw field rather than getIntValue, so negative or unknown values, such as -1 or 7,
     * come out as NORMAL.
     */
    public String getStringValue(AttributeSet3 attrs) {
        String str = "NORMAL";
        switch (((PlotAttributes) attrs).getAxesStyle()) {
            case 1:
                str = "NORMAL";
                break;
            case 2:
                str = "BOX";
                break;
            case 3:
                str = "FRAME";
                break;
            case 4:
                str = "NONE";
                break;
        }
        return str;
    }

    public void setStringValue(AttributeSet3 attrs, String value) {
        PlotAttributes attributes = (PlotAttributes) attrs;

        // Matching is exact and case-sensitive; DEFAULT stores 1, so it reads back as NORMAL.
        if ("BOX".equals(value)) {
            attributes.setAxesStyle(2);
        } else if ("FRAME".equals(value)) {
            attributes.setAxesStyle(3);
        } else if ("NORMAL".equals(value) ||
                "DEFAULT".equals(value)) {
            attributes.setAxesStyle(1);
        } else if ("NONE".equals(value)) {
            attributes.setAxesStyle(4);
        } else {
            super.setStringValue(attrs, value);
        }
    }

    AxesStyleProperty(PropertyAccessTag tag) {
        this();
    }
}
