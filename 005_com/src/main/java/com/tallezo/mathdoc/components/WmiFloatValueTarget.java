package com.tallezo.mathdoc.components;

/**
 * Told when the value of a float value control (a slider with a text field) that it listens to
 * changes.
 */
public interface WmiFloatValueTarget
{
    /**
     * @param controlId the identifier of the control
     * @param value the new value
     */
    public void valueChangeNotify(int controlId, double value);
}
