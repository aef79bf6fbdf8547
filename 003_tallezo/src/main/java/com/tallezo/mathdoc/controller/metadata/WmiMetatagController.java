package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.controller.WmiController;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Supplies the mouse listeners that show metatag details while hovering over a metatag.
 */
public class WmiMetatagController implements WmiController
{
    /**
     * One handler serves both the mouse and mouse-motion roles, so enter, exit, move and click
     * events all share one hover timer and one pending popup.
     */
    private WmiMetatagMouseListener mouseHandler = null;

    public WmiMetatagController()
    {
        mouseHandler = new WmiMetatagMouseListener();
    }

    /**
     * In some cases, special keyboard input is desired when in a particular context e.g., BackTab when in table.
     * Default is null.
     */
    public KeyListener getKeyListener()
    {
        return null;
    }

    /**
     * In some cases, special mouse input is desired when in a particular context e.g., right click menu when in
     * graphic.  Default is null
     */
    public MouseListener getMouseListener()
    {
        // Returns the shared hover handler, which is also returned by getMouseMotionListener.
        return mouseHandler;
    }

    /**
     * In some cases, special mouse-over input is desired when in a particular context e.g., highlighting when in graph.
     * Default is null.
     */
    public MouseMotionListener getMouseMotionListener()
    {
        return mouseHandler;
    }

    /**
     * No mouse wheel listener is provided; returns null.
     */
    public MouseWheelListener getMouseWheelListener()
    {
        return null;
    }

}
