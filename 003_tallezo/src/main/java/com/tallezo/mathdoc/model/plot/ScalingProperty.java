/*
 * Converts PlotAttributes' scaling between ints and the names UNCONSTRAINED (0) and CONSTRAINED
 * (1), as attribute "scaling" with default 0; other values and names go to the superclass.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsIntProperty;

class ScalingProperty extends GraphicsIntProperty {

    public ScalingProperty() {
        super("scaling", 0, getDefaultFlags());
    }

    /**
     * Returns the stored value unchanged, including negatives.
     */
    public int getIntValue(AttributeSet3 attrs) {
        return ((PlotAttributes) attrs).getScaling();
    }

    /**
     * Values other than 0 and 1, such as 2, are named by the superclass.
     */
    public String getStringValue(AttributeSet3 attrs) {
        PlotAttributes pAttrs = (PlotAttributes) attrs;
        String value = null;
        switch (pAttrs.getScaling()) {
        case 1:
            value = "CONSTRAINED";
            break;
        case 0:
            value = "UNCONSTRAINED";
            break;
        default:
            value = super.getStringValue(attrs);
            break;
        }
        return value;
    }

    public void setIntValue(AttributeSet3 attrs, int value) {
        ((PlotAttributes) attrs).setScaling(value);
    }

    public void setStringValue(AttributeSet3 attrs, String value) {
        // Unlike the grid and axes style properties there is no DEFAULT alias, so DEFAULT is left
        // to the superclass.
        if ("CONSTRAINED".equals(value)) {
            ((PlotAttributes) attrs).setScaling(1);
        } else if ("UNCONSTRAINED".equals(value)) {
            ((PlotAttributes) attrs).setScaling(0);
        } else {
            super.setStringValue(attrs, value);
        }
    }
}
