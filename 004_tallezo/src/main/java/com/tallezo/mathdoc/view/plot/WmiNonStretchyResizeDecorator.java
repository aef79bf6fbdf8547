/*
 * Overrides the resize decorator's mouse and hotspot hooks with fixed results: hotspot 0, a null
 * cursor on hover, a null size on drag, false on press and no action on release.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * A resize decorator that ignores all mouse interaction, so the view cannot be resized.
 */
public class WmiNonStretchyResizeDecorator extends WmiResizeDecorator {

    public static final int BORDER_THICKNESS = 1;

    public WmiNonStretchyResizeDecorator(WmiMathDocumentView view) {
        super(view);
    }

    /**
     * The position and boundary are ignored, so every point maps to hotspot 0.
     */
    protected int selectedHotspot(int xPos, int yPos, Rectangle boundary) {
        return 0;
    }

    public Cursor getCursorForPoint(final int xPos, final int yPos) {
        return null;
    }

    /**
     * Every drag returns null instead of a Dimension, so no new size is produced.
     */
    public Dimension onMouseDragged(final MouseEvent e) {
        return null;
    }

    public Cursor onMouseMoved(final MouseEvent e) {
        return null;
    }

    public boolean onMousePressed(final MouseEvent e) {
        return false;
    }

    public void onMouseReleased(final MouseEvent e) {
    }
}
