package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiTextMouseListener;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Controller for a code line; the key and mouse listeners are created once per controller and
 * returned on every call.
 */
public class WmiCodeLineController extends WmiWorksheetContainerController
{
    private WmiCodeLineKeyListener keyListener = new WmiCodeLineKeyListener();
    private WmiTextMouseListener mouseListener = new WmiTextMouseListener();

    /**
     * Returns a keyListener suitable for adding to this controller's view
     * @return a key listener
     */
    public KeyListener getKeyListener()
    {
        return this.keyListener;
    }

    /**
     * Returns a mouseListener suitable for adding to this controller's view
     * @return a WmiMouseListener
     */
    public MouseListener getMouseListener()
    {
        return this.mouseListener;
    }

    /**
     * Returns the same listener object as getMouseListener, so one instance receives both button
     * and motion events.
     */
    public MouseMotionListener getMouseMotionListener() {
        return mouseListener;
    }
}
