/*
 * Mouse motion listener that ignores both drag and move events.
 */
package com.tallezo.pen.controller.recognition.inline;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragListener implements MouseMotionListener {
    public void mouseDragged(MouseEvent e) {}

    public void mouseMoved(MouseEvent e) {}
}
