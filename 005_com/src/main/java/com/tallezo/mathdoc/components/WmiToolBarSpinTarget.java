package com.tallezo.mathdoc.components;

/**
 * Told when the value of a tool bar spin control that it listens to changes.
 */
public interface WmiToolBarSpinTarget
{
    /**
     * @param controlId the identifier of the control
     * @param value the new value
     */
    public void valueChangeNotify(int controlId, float value);
}
