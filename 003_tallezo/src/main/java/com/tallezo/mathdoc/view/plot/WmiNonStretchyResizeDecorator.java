package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

// A resize decorator that ignores all mouse interaction, so the component
// cannot be resized by dragging its handles.
public class WmiNonStretchyResizeDecorator extends WmiResizeDecorator {

    /**
     * Only the view is passed on; every mouse hook below is overridden.
     */
    public WmiNonStretchyResizeDecorator(WmiMathDocumentView view) {
        super(view);
    }

    // Do absolutly nothing
    public Dimension onMouseDragged(MouseEvent event) {
        // Returns no new size, so dragging a handle never resizes the component.
        return null;
    } 

    // Do absolutly nothing
    public Cursor onMouseMoved(MouseEvent event) {
        return null;
    } 
    
    // Do absolutly nothing
    public Cursor getCursorForPoint(int x, int y) {
        return null;
    } 

    // Do absolutly nothing
    public boolean onMousePressed(MouseEvent event) {
        // The press is reported as not handled, so no resize starts.
        return false;
    } 

    // Do absolutly nothing
    public void onMouseReleased(MouseEvent event) {
        
    } 

    // Do absolutly nothing
    protected int selectedHotspot(int x, int y, Rectangle bounds) {
        // Reports hotspot 0 for every point, whatever the bounds.
        return 0;
    }
}
