/*
 * One class serves the three float options of PlotOptions. It picks the field by the attribute
 * name given at construction: "plot-scale", "plot-xtrans" or "plot-ytrans".
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

class FloatPlotDescriptor extends GraphicsAttributeSet.FloatProperty
{


    public FloatPlotDescriptor(String name, float defaultValue)
    {
        super(name, defaultValue);
    }

    public float getValue(AttributeSet3 store)
    {
        float result = 0.0f;

        // A store that is not a PlotOptions, or a name outside the three, gives 0.0f rather than
        // an error; for example, a descriptor named "plot-zoom" always reads 0.0f.
        if (store instanceof PlotOptions)
        {
            PlotOptions ps = (PlotOptions) store;
            String attname = getAttributeName();

            if ("plot-scale".equals(attname))
            {
                result = ps.getScale();
            }
            else if ("plot-xtrans".equals(attname))
            {
                result = ps.getXTranslation();
            }
            else if ("plot-ytrans".equals(attname))
            {
                result = ps.getYTranslation();
            }

        }

        return result;
    }

    public void setValue(AttributeSet3 store, float value)
    {

        // This uses the same dispatch as getValue; an unmatched name or store is ignored without
        // notice, so the written value is lost.
        if (store instanceof PlotOptions)
        {
            PlotOptions ps = (PlotOptions) store;
            String attname = getAttributeName();

            if ("plot-scale".equals(attname))
            {
                ps.setScale(value);
            }
            else if ("plot-xtrans".equals(attname))
            {
                ps.setXTranslation(value);
            }
            else if ("plot-ytrans".equals(attname))
            {
                ps.setYTranslation(value);
            }

        }
    }
}
