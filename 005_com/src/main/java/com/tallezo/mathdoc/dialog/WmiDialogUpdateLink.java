package com.tallezo.mathdoc.dialog;

/**
 * A dialog control whose value other controls may set, such as a text field filled from the
 * choice made in a list. Setting the value tells the control's update listeners.
 */
public interface WmiDialogUpdateLink
{
    /**
     * Adds a listener to tell when the value is set.
     */
    public void addDialogUpdateListener(WmiDialogUpdateListener listener);

    /**
     * Sets the value of the control and tells its listeners.
     */
    public void updateValue(Object value);
}
