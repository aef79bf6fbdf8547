package com.tallezo.mathdoc.components;

/**
 * The bounds listener interface. Interested classes implement the boundsChanged method to be notified of bounds
 * changes.
 */
public interface BoundsListener {

    /**
     * Called when the bounds change.
     * <p>
     *
     * @param newWidth the new width
     * @param newHeight the new height
     */
    public void boundsChanged(int newWidth, int newHeight);

}
