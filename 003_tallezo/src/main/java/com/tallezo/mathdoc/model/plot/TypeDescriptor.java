/*
 * Read-only "type" attribute: reads return "two-dimensional" whatever the store holds, and writes
 * are dropped.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.StringProperty;

class TypeDescriptor extends StringProperty
{
    public TypeDescriptor(String attribName, String defaultValue)
    {
        super(attribName, defaultValue);
    }

    /**
     * Neither the store nor the default passed to the constructor is consulted here.
     */
    public String getStringValue(AttributeSet3 store)
    {
        return "two-dimensional";
    }

    public void setStringValue(AttributeSet3 store, String value)
    {
        // This is a read-only property, ignore sets.
    }
}
