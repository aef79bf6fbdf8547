package com.tallezo.mathdoc.components;

/**
 * Lets the owner of a spin control keep the values typed or stepped into it within a range.
 */
public interface WmiNumFormatDelegate
{
    /**
     * @param value a value entered in the control
     * @return the nearest value that the control may hold
     */
    public float rangeClamp(float value);
}
