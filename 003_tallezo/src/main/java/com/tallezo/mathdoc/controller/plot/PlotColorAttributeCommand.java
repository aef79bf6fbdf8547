/*
 * Creates one color command for each named color and applies the chosen color to plots as a pair
 * of attributes. registerCommands pairs each entry of COLOR_NAMES with the value at the same index
 * of COLOR_VALUES and builds a command named "Color." plus that name; a static flag prevents a
 * second registration. applyAttribute writes the fixed color type together with the chosen value
 * in a single setProperties call. applyToPlot reports a match only when both the value and that
 * color type agree with the plot's attributes.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.Plottable;

/**
 * Associates commands with a named color and the value of that color
 */
public class PlotColorAttributeCommand extends PlotSingleAttributeCommand
{
    private static boolean initialized3 = false;

    /**
     * Both arrays must stay the same length and in the same order, because registration reads them
     * together by index.
     */
    private static final String[] COLOR_NAMES = {"BLACK", "BLUE", "CYAN", "GOLD", "GRAY", "GREEN", "ORANGE", "RED", "YELLOW"};
    private static final int[] COLOR_VALUES = {0, 255, 65535, 13401906, 8421504, 65280, 16762880, 16711680, 16776960};

    /**
     * The color type written with every color and required by applyToPlot. A plot with the same
     * color value but a different type does not match.
     */
    private static Integer defaultAttributeValue = new Integer(6);

    public static void registerCommands()
    {
        if (!initialized3)
        {
            for (int i = 0; i < COLOR_NAMES.length; i++)
            {
                new PlotColorAttributeCommand(COLOR_NAMES[i], COLOR_VALUES[i]);
            }
            initialized3 = true;
        }
    }

    public PlotColorAttributeCommand(String colorName, int colorValue)
    {
        super("Color." + colorName, GraphicsAttributeSet.COLOR, new Integer(colorValue), false, false);
        CommandDispatcher.addCommandName(this.getResourceKey());
    }

    protected boolean applyToPlot(PlotAttributes attrs)
    {
        return ((Integer) attributeValue).intValue() == attrs.getColor()
                && attrs.getColorType() == defaultAttributeValue.intValue();
    }

    protected void applyAttribute(Plottable attrs) throws NoReadAccessException, NoWriteAccessException
    {
        // Sets the color type together with the color value
        AttributeHolder[] props = new AttributeHolder[]{GraphicsAttributeSet.COLOR_TYPE, GraphicsAttributeSet.COLOR};
        Object[] vals = new Object[]{defaultAttributeValue, attributeValue};
        attrs.setProperties(props, vals);
    }

}
