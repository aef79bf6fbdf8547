/*
 * Exposes the animation-continuous switch of a PlotOptions store as the boolean attribute
 * "animationcontinuous", default false, by casting the store to PlotOptions.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

class AnimationContinuousDescriptor extends GraphicsAttributeSet.BooleanPlotDescriptor
{
    private AnimationContinuousDescriptor()
    {
        super("animationcontinuous", false, nextFlag());
    }

    public boolean getValue(AttributeSet3 store)
    {
        return ((PlotOptions)store).isAnimationContinuous();
    }

    public void setValue(AttributeSet3 store, boolean value)
    {
        ((PlotOptions)store).setAnimationContinuous(value);
    }

    /**
     * The tag argument is never read; PlotOptions calls this constructor with null.
     */
    AnimationContinuousDescriptor(PlotOptionsConstructorTag tag)
    {
        this();
    }
}
