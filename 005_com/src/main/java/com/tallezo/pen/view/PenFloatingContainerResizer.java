package com.tallezo.pen.view;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiThickResizer;

import java.awt.Rectangle;

/**
 * Defines a resize object for the <code>PenFloatingContainerView</code>.
 * @deprecated
 */
@Deprecated
public class PenFloatingContainerResizer extends WmiThickResizer {

    /**
     * The canvas argument is not passed on; only the document view is.
     */
    public PenFloatingContainerResizer(WmiMathDocumentView view, PenCanvasView canvasView) {
        super(view);
    }
    
    /**
     * @deprecated
     */
    @Deprecated
    public Rectangle getBoundsFromMouseDragged(int x, int y) {
        // Always returns null.
        return null;
    }
    
    /**
     * Stubbed out; does nothing.
     * @deprecated
     */
    @Deprecated
    public void setContentSize(int w, int h) {
    }
}
