package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.InputListenerProvider;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * A listener that just hands out the position mouse adapter
 * to implement the correct positional clicking behaviour
 */
class NullControlListener implements InputListenerProvider {

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.InputListenerProvider#getKeyListener()
     */
    public KeyListener getKeyListener() {
        // Only mouse button events reach empty controls. The dispatcher skips null key and motion
        // listeners.
        return null;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.InputListenerProvider#getMouseListener()
     */
    public MouseListener getMouseListener() {
        // Every empty control hands out the same adapter instance.
        return EmptyInlineControl.getMouseAdapter();
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.InputListenerProvider#getMouseMotionListener()
     */
    public MouseMotionListener getMouseMotionListener() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.InputListenerProvider#getMouseWheelListener()
     */
    public MouseWheelListener getMouseWheelListener() {
        return null;
    }

}
