/*
 * Maps the animation direction of a PlotOptions store to the integer attribute
 * "animationdirection", default 1 (FORWARD). It also converts the direction to and from the names
 * FORWARD, BACKWARD and OSCILLATE for text form. Value and text access both cast the store to
 * PlotOptions, so another store type fails with a ClassCastException.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

class AnimationDirectionDescriptor extends GraphicsAttributeSet.IntegerProperty
{

    /**
     * These are the three direction codes; getText and setText each map them to the matching
     * upper-case name, so a new code needs a case in both.
     */
    public static final int FORWARD = 1;
    public static final int BACKWARD = 2;
    public static final int OSCILLATE = 3;

    private AnimationDirectionDescriptor()
    {
        super("animationdirection", 1, nextFlag());
    }

    public int getValue(AttributeSet3 store)
    {
        return ( (PlotOptions) store).getAnimationDirection();
    }

    public void setValue(AttributeSet3 store, int value)
    {
        ( (PlotOptions) store).setAnimationDirection(value);
    }

    public String getText(AttributeSet3 store)
    {

        PlotOptions options = (PlotOptions) store;

        String value = null;
        switch (options.getAnimationDirection())
        {
            case FORWARD:
                value = "FORWARD";
                break;
            case BACKWARD:
                value = "BACKWARD";
                break;
            case OSCILLATE:
                value = "OSCILLATE";
                break;
            default:
                super.getText(store);
        }
        return value;
    }

    public void setText(AttributeSet3 store, String value)
    {

        // Names are matched exactly and case-sensitively, so "forward" is not recognised here and
        // goes to the inherited setText.
        if ("FORWARD".equals(value))
        {
            ((PlotOptions)store).setAnimationDirection(FORWARD);
        }
        else if ("BACKWARD".equals(value))
        {
            ((PlotOptions)store).setAnimationDirection(BACKWARD);
        }
        else if ("OSCILLATE".equals(value))
        {
            ((PlotOptions)store).setAnimationDirection(OSCILLATE);
        }
        else
        {
            super.setText(store, value);
        }
    }

    /**
     * The tag argument is never read; PlotOptions passes null.
     */
    AnimationDirectionDescriptor(PlotOptionsConstructorTag tag)
    {
        this();
    }
}
