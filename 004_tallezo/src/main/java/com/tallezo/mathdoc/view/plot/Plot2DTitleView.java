package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Point;

/**
 * Base interface for a title for a 2D plot.
 *
 * We have a base interface so that there can be differences on the title, based on how the title is also
 * an element in a title container view that makes animation titles. This level of abstraction
 * provides a simple way for any implementing views, like the animation title and the static title to
 * all have functionality that this base view expects a title to have.
 */
public interface Plot2DTitleView extends WmiPositionedView
{
    /**
     * Caps the height the title may take during layout.
     */
    public void setMaximumHeight(int maximumHeight);
    
    /**
     * Sets the width the title lays out to.
     */
    public void setWidth(int width);

    /**
     * Returns, if possible, the editable text view under the given point.
     *
     * @param candidatePoint the point to look up
     * @return G2DDrawingContainerView containing the text at the point, if any
     */
    public G2DDrawingContainerView findEditableTextView(Point candidatePoint);
}
