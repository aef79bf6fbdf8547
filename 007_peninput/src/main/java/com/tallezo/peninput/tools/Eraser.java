package com.tallezo.peninput.tools;

import com.tallezo.peninput.Stroke;

import java.awt.event.MouseEvent;

/**
 * Erases the stroke under the pointer on press and on every drag event, so dragging removes each
 * stroke it crosses.
 */
public class Eraser
extends PenTool {
    protected Eraser() {
	super("Eraser");
    }

    // if the event should be processed, find the stroke (if any)
    // at the current mouse position and
    // send erase event (if found)
    public void mousePressed(MouseEvent me) {
        // This check also guarantees the collector is non-null below.
        if (!this.shouldProcessMouseEvent(me)) {
            return;
        }
        final Stroke foundStroke = this.collector.findStrokeAt(me.getX(), me.getY());
        if (foundStroke != null) {
            this.collector.dispatchEraseEvent(foundStroke);
        }
    }

    public void mouseDragged(MouseEvent me) {
        if (!this.shouldProcessMouseEvent(me)) {
            return;
        }
        final Stroke foundStroke = this.collector.findStrokeAt(me.getX(), me.getY());
        if (foundStroke != null) {
            this.collector.dispatchEraseEvent(foundStroke);
        }
    }
}
