package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class WmiNonStretchyResizeDecorator extends WmiResizeDecorator {
    // A resize decorator that ignores all mouse interaction, so the view cannot be resized.

    // The width of the border surrounding the view.
    public static final int BORDER_THICKNESS = 1;

    public WmiNonStretchyResizeDecorator(WmiMathDocumentView view) {
      super(view);
    }

    /**
     * Offers no cursor for any point.
     */
    public Cursor getCursorForPoint(int x, int y) {
        return null;
    }

    public Dimension onMouseDragged(MouseEvent event) {
        return null;
    }

    /**
     * Always reports the press as not handled.
     */
    public boolean onMousePressed(MouseEvent event) {
        return false;
    }

    public Cursor onMouseMoved(MouseEvent event) {
        return null;
    }

    public void onMouseReleased(MouseEvent event) {
    }

    @Override
    protected int selectedHotspot(int x, int y, Rectangle rect) {
        // Every point maps to hotspot 0, whatever the rectangle.
        return 0;
    }
}
