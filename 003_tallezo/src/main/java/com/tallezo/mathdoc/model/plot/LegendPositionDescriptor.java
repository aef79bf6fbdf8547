/*
 * Maps the legend position of a PlotOptions store to the integer attribute "legend-position",
 * default 0 (BOTTOM). It also converts between the codes and the underscore-prefixed names
 * _BOTTOM, _TOP, _LEFT and _RIGHT for text form. Every accessor casts the store to PlotOptions.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

class LegendPositionDescriptor extends GraphicsAttributeSet.IntegerProperty
{
    /**
     * The position codes run from 0 to 3. getText and setText each hold their own copy of the
     * code-to-name mapping, so both must change together.
     */
    public static final int BOTTOM = 0;
    public static final int TOP = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;
    private LegendPositionDescriptor()
    {
        super("legend-position", 0, nextFlag());
    }

    public int getValue(AttributeSet3 store)
    {
        return ( (PlotOptions) store).getLegendPosition();
    }

    public void setValue(AttributeSet3 store, int value)
    {
        ((PlotOptions)store).setLegendPosition(value);
    }

    public String getText(AttributeSet3 store)
    {
        PlotOptions options = (PlotOptions)store;
        String value = null;
        switch (options.getLegendPosition())
        {
        case BOTTOM:
            value = "_BOTTOM";
            break;
        case TOP:
            value = "_TOP";
            break;
        case LEFT:
            value = "_LEFT";
            break;
        case RIGHT:
            value = "_RIGHT";
            break;
        default:
            super.getText(store);
        }
        return value;
    }

    public void setText(AttributeSet3 store, String value)
    {
        // Only exact names with the leading underscore match; for example, "TOP" is passed on to
        // the inherited setText.
        if ("_TOP".equals(value))
        {
            ((PlotOptions)store).setLegendPosition(TOP);
        }
        else if ("_BOTTOM".equals(value))
        {
            ((PlotOptions)store).setLegendPosition(BOTTOM);
        }
        else if ("_LEFT".equals(value))
        {
            ((PlotOptions)store).setLegendPosition(LEFT);
        }
        else if ("_RIGHT".equals(value))
        {
            ((PlotOptions)store).setLegendPosition(RIGHT);
        }
        else
        {
            super.setText(store, value);
        }
    }

    /**
     * The tag argument is never read; PlotOptions passes null.
     */
    LegendPositionDescriptor(PlotOptionsConstructorTag tag)
    {
        this();
    }


}
