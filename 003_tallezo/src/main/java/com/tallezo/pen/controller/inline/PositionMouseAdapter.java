package com.tallezo.pen.controller.inline;

import com.tallezo.pen.view.PenCanvasView;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A mouse adapter to implement the correct positional behaviour when
 * clicking on the empty controls.
 */
public class PositionMouseAdapter extends MouseAdapter {

    /**
     * Outside this package only subclasses can create one; empty controls share a single instance.
     */
    protected PositionMouseAdapter() {
        super();
    }
    
    /**
     * Responds to a press in the sensitive region at the left edge by placing 
     * the position marker.
     */
    public void mousePressed(MouseEvent e) {
        // Only presses within 20 pixels of the source's left edge are handled. Other presses, and
        // all clicks and releases, pass on unconsumed.
        if (e.getX() < 20) {
            if (e.getSource() instanceof PenCanvasView) {
                ((PenCanvasView)e.getSource()).setPositionMarker(0);
            }
            // Consuming the event keeps the default click behaviour from running.
            e.consume();
        }
    }

}
