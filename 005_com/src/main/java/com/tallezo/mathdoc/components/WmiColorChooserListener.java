package com.tallezo.mathdoc.components;

import java.awt.Color;

/**
 * Follows the choice of a colour in a colour chooser, including one picked with the eyedropper.
 */
public interface WmiColorChooserListener
{
    /**
     * A colour has been chosen; while the eyedropper moves this is told for each colour passed.
     */
    public void colorSelected(Color color);

    /**
     * The choosing of a colour has begun.
     */
    public void colorSelectionStarted();

    /**
     * The colour last told through colorSelected is the one chosen.
     */
    public void colorSelectionFinished();

    /**
     * The choosing was given up; the colour from before it began stays.
     */
    public void colorSelectionCanceled();
}
