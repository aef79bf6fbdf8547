package com.tallezo.mathdoc.dialog;

/**
 * Told when the value of a dialog control that it listens to has been changed through its
 * update link, so that the dialog can bring its other controls and its preview in step.
 */
public interface WmiDialogUpdateListener
{
    public void update();
}
