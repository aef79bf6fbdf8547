package com.tallezo.worksheet.view.spreadsheet;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Flags the component as resizing while the mouse is down; the model resync runs only on release
 * after a drag.
 */
public class WmiSpreadsheetColumnResizeListener implements MouseListener, MouseMotionListener {

    private WmiSpreadsheetComponent component;
    private boolean armResync = false;

    public WmiSpreadsheetColumnResizeListener(WmiSpreadsheetComponent component){
        this.component = component;
    }

    public void mouseClicked(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    public void mousePressed(MouseEvent e) {
        // Cleared on press so a click without dragging never triggers a resync.
        this.armResync = false;
        this.component.setResizing(true);
    }

    public void mouseReleased(MouseEvent e) {
        this.component.setResizing(false);

        // want to only kick off a model resync if the mouse was actually dragged
        if(armResync){
            this.component.forceModelResync();
            this.armResync = false;
        }
    }

    public void mouseDragged(MouseEvent e) {
        // arm the resync to fire off when the mouse is released
        this.armResync = true;
    }

    public void mouseMoved(MouseEvent e) {}

}
