/*
 * Holds one axis tick, adding a numeric tick value and a tick label to the inherited
 * PlotAttributes. The label is an Object so that it can hold plain text or a Dag expression.
 * TickValueDescriptor and TickTextDescriptor convert these two fields to and from attribute form.
 * getProperties appends those two descriptors after the inherited ones.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeAccessor;

import java.util.HashMap;

public class PlotTick extends PlotAttributes
{
    /**
     * The value is NaN until one is set; the label starts as the literal "_#_".
     */
    private double tickValue = Double.NaN;
    private Object tickText = "_#_";

    /**
     * Because this field is static, all PlotTick instances share it through the property map
     * accessors.
     */
    static HashMap propertyMap3 = null;

    protected HashMap getPropertyMap()
    {
        return PlotTick.propertyMap3;
    }

    protected void setPropertyMap(HashMap propertyMap)
    {
        PlotTick.propertyMap3 = propertyMap;
    }

    public static final AttributeAccessor tickValueDescriptor = new TickValueDescriptor(null);
    public static final AttributeAccessor tickTextDescriptor = new TickTextDescriptor(null);

    protected static final AttributeAccessor[] descriptors =
    {
        tickValueDescriptor,
        tickTextDescriptor
    };

    static
    {
        HashMap propertyMap3 = new HashMap();

        for (int i = 0; i < descriptors.length; i++)
        {
            propertyMap3.put(descriptors[i].getAttributeName(), descriptors[i]);
        }
    }


    public double getTickValue()
    {
        return tickValue;
    }

    public void setTickValue(double tickValue)
    {
        this.tickValue = tickValue;
    }

    public Object getTickText()
    {
        return tickText;
    }

    public void setTickText(Object text)
    {
        tickText = text;
    }


    /**
     * A new array is returned on each call, with the inherited descriptors first and
     * tickValueDescriptor and tickTextDescriptor last.
     */
    public AttributeAccessor[] getProperties()
    {
        AttributeAccessor[] superProps = super.getProperties();

        AttributeAccessor[] result = new AttributeAccessor[superProps.length + descriptors.length];
        System.arraycopy(superProps, 0, result, 0, superProps.length);
        System.arraycopy(descriptors, 0, result, superProps.length, descriptors.length);
        return result;
    }


}
