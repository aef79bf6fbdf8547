/*
 * Highlighter whose bounds changes are written into the view's model data as a position and an
 * extent. The new data is then handed to the view as pending data.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;

import java.awt.geom.Rectangle2D;

public class G2DBoundedObjectHighlighter extends G2DSingleViewHighlighter {
    public G2DBoundedObjectHighlighter(G2DMutableView view, G2DCanvasView canvas) {
        super(view, canvas);
    }

    /**
     * Runs from setBounds before the new bounds are stored, and only when repainting. The old
     * bounds are not read here.
     */
    protected void handleBoundsUpdate(Rectangle2D oldBounds, Rectangle2D newBounds) {
        // Entry 0 holds the position, entry 1 the extents
        modelData.setValue(0, newBounds.getX(), newBounds.getY());
        modelData.setValue(1, newBounds.getWidth(), newBounds.getHeight());

        view.setPendingData(modelData);
    }

    public void setContainerBounds(Rectangle2D containerBounds) {
	}
}
