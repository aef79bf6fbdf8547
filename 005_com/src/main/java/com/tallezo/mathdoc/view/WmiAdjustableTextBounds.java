package com.tallezo.mathdoc.view;

/**
 * A view whose ink does not fill its bounds: its neighbours may be kerned closer to it, and the
 * space left empty above and below its ink may be used by the views around it.
 */
public interface WmiAdjustableTextBounds
{
    /**
     * @return the number of pixels that the left neighbour may move closer
     */
    public int computePreKernAdjustment();

    /**
     * @return the number of pixels that the right neighbour may move closer
     */
    public int computePostKernAdjustment();

    /**
     * @return the distance in pixels from the top of the view to the top of its ink
     */
    public int computeSpaceAbove();

    /**
     * @return the distance in pixels from the bottom of its ink to the bottom of the view
     */
    public int computeSpaceBelow();
}
