/*
 * Supplies the input listeners for an execution group view, and only the mouse listener is real:
 * the key, motion and wheel getters return null. Its listener acts on presses alone and consumes
 * each press it handles, so later listeners skip it.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;

import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public class WmiExecutionGroupController implements WmiController
{
    /**
     * Created once in the constructor, so every call to getMouseListener returns the same
     * instance.
     */
    private MouseListener mouseListener;
    
    public WmiExecutionGroupController() {
        this.mouseListener = new WmiExecutionGroupMouseListener();
    }
    
    public KeyListener getKeyListener() {
        return null;
    }
    
    public MouseListener getMouseListener() {
        return this.mouseListener;
    }
    
    public MouseMotionListener getMouseMotionListener() {
        return null;
    }

    public MouseWheelListener getMouseWheelListener() { return null; }

    protected static class WmiExecutionGroupMouseListener implements MouseListener
    {
        public void mouseClicked(final MouseEvent e) {
        }
        
        public void mousePressed(final MouseEvent e) {
            // Presses already consumed are left alone. Caret placing is tested first, so a press
            // that also changes the highlight snaps to the nearest view before the selection is
            // updated.
            if (WmiMouseInputAdapter.isCaretPlacingEvent(e) && !e.isConsumed()) {
                WmiMathDocumentMouseListener.snapToNearestView(e);
                WmiMathDocumentMouseListener.updateSelection(e);
                e.consume();
            }
            else if (WmiMouseInputAdapter.isHighlightChangingEvent(e) && !e.isConsumed()) {
                WmiMathDocumentMouseListener.updateSelection(e);
                e.consume();
            }
        }
        
        public void mouseReleased(final MouseEvent e) {
        }
        
        public void mouseEntered(final MouseEvent e) {
        }
        
        public void mouseExited(final MouseEvent e) {
        }
    }
}
