/*
 * Exposes the PlotOptions frame rate as the integer attribute "framerate", default 10. Writes go
 * through setFrameRate, which raises values below 1 to 1.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

class FrameRateDescriptor extends GraphicsAttributeSet.IntegerProperty
{

    private FrameRateDescriptor()
    {
        super("framerate", 10, nextFlag());
    }

    public int getValue(AttributeSet3 store)
    {
        return ( (PlotOptions) store).getFrameRate();
    }

    public void setValue(AttributeSet3 store, int value)
    {
        ( (PlotOptions) store).setFrameRate(value);
    }

    /**
     * The tag argument is never read; PlotOptions passes null.
     */
    FrameRateDescriptor(PlotOptionsConstructorTag tag)
    {
        this();
    }

}
