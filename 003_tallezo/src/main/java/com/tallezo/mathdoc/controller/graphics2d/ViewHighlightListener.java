package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

/**
 * An interface that announces the user has a view highlighted.
 */
public interface ViewHighlightListener {
    /**
     * Called when a view is highlighted.
     */
    void highlightView( G2DViewHighlighter router, G2DMutableView highlightedView, Rectangle2D viewBounds ) throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
