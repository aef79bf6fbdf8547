/*
 * Contract for plot title views: they take a width and a height cap from their container and find
 * the editable text view under a point.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Point;

/**
 * <code>PlotTitleView</code>
 */
public interface PlotTitleView extends WmiPositionedView
{
    //
    // Methods
    //

    void setMaximumHeight( int maxHeight );
    
    void setWidth( int width );
    
    G2DDrawingContainerView findEditableTextView( Point p );
}
