/*
 * Exposes the label of a PlotTick as the "ticklabel" attribute, in both string and object form.
 * Applicability is stored as a flag bit on the store.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TypedProperty;
import com.tallezo.mathdoc.model.graphics.AttributeSet2;

class TickTextDescriptor extends TypedProperty
{
    private TickTextDescriptor()
    {
        super("ticklabel", "", nextFlag());
    }

    public String getStringValue (AttributeSet3 store)
    {
        String result = null;
        Object res = ((PlotTick) store).getTickText();
        String resultStr = null;
        // A Dag label is printed through DagBuilder; anything else goes through String.valueOf, so
        // a null label reads as "null".
        if( res instanceof Dag ){
            resultStr = DagBuilder.printDag((Dag)res);
        }
        else resultStr = String.valueOf(res);
        return resultStr;
    }

    /**
     * The plain string is stored, replacing any Dag label held before.
     */
    public void setStringValue(AttributeSet3 store, String value)
    {
        ((PlotTick)store).setTickText(value);
    }

    /**
     * Applicability is the store's bit for getFlag(); setApplicable sets or clears that same bit.
     */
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
        return ((PlotTick)store).getTickText();
    }

    public void setObjectValue(AttributeSet3 store, Object value)
    {
        ((PlotTick)store).setTickText(value);
    }

    TickTextDescriptor(PlotTickConstructorTag tag)
    {
        this();
    }
}
