package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * An invisible control that does nothing
 *
 */
public class EmptyInlineControl implements InlineControl {

    /**
     * Shared by every empty control; neither object holds per-instance state.
     */
    private static NullControlListener nullControlListener = new NullControlListener();
    private static PositionMouseAdapter positionMouseAdapter = new PositionMouseAdapter();
    
    /**
     * The reference to the container view that owns this control
     */
    private PenInlineControlContainerView containerView = null;
    
    public void setContainerView(PenInlineControlContainerView containerView) {
        this.containerView = containerView;
    }
    
    public void dispose() {
        // Do nothing
    }

    public void setBounds(Rectangle bounds) {
        // Do nothing
    }

    public InputListenerProvider getControlListener() {
        return nullControlListener;
    }
    
    public void setVisible(boolean vis) {
        // do nothing
    }
    
    public boolean isVisible() {
        // invisible, but always visible
        return true;
    }

    public void paint(Graphics g, int x, int y, Rectangle bounds) {
        // paints nothing
    }
    
    /**
     * Returns the shared mouse adapter that sets the position marker
     * for clicks that hit empty controls.
     */
    static PositionMouseAdapter getMouseAdapter() {
        return positionMouseAdapter;
    }

}
