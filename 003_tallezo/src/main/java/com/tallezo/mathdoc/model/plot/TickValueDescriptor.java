/*
 * Exposes the numeric value of a PlotTick as the "tickvalue" attribute. It converts the value to
 * and from strings, Numbers and Dags, and stores applicability as a flag bit on the store.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;

class TickValueDescriptor extends TypedProperty
{
    private TickValueDescriptor()
    {
        super("tickvalue", "", nextFlag());
    }

    /**
     * This uses Java's double formatting, so an unset tick reads "NaN" and a value of 2 reads
     * "2.0".
     */
    public String getStringValue (AttributeSet3 store)
    {
        return String.valueOf(((PlotTick) store).getTickValue());
    }

    public void setStringValue(AttributeSet3 store, String value)
    {
        double oldValue = Double.NaN;
        // If the text does not parse, the error is reported and NaN is stored, clearing any
        // earlier value; for example, "abc" leaves the tick at NaN.
        try
        {
            oldValue = Double.parseDouble( value);
        }
        catch (NumberFormatException e)
        {
            ExceptionDialog.report(e);
        }
        ((PlotTick)store).setTickValue(oldValue);
    }

    public boolean isApplicable(AttributeSet2 store)
    {
        return ((PlotAttributes)store).hasFlag(getFlag());
    }

    public void setApplicable(AttributeSet2 store, boolean set)
    {
        ((PlotAttributes)store).setFlag(getFlag(), set);
    }

    public Object getObjectValue(AttributeSet3 store)
    {
        return new Double(((PlotTick)store).getTickValue());
    }

    public void setObjectValue(AttributeSet3 store, Object value)
    {
        // NaN marks that no usable value was found; it stays NaN for types other than Number,
        // String or Dag, and after a failed parse.
        double newValue = Double.NaN;

        if (value instanceof Number)
        {
             newValue = ((Number)value).doubleValue();
        }
        else if (value instanceof String)
        {
            try
            {
                newValue = Double.parseDouble(value.toString());
            }
            catch (NumberFormatException e)
            {
                ExceptionDialog.report(e);
            }
        }
        else if (value instanceof Dag)
        {
            newValue = DagUtil.toDouble((Dag)value);
        }

        // Unlike setStringValue, a NaN result leaves the stored value unchanged, so
        // setObjectValue(store, Boolean.TRUE) has no effect.
        if (!Double.isNaN(newValue))
        {
            ((PlotTick)store).setTickValue(newValue);
        }
    }

    TickValueDescriptor(PlotTickConstructorTag tag)
    {
        this();
    }
}
