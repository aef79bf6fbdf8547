/*
 * Base controller for embedded components: each instance hands out its own default key listener
 * and returns null for both mouse listeners, so a subclass that needs clicks overrides
 * getMouseListener.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class WmiEmbeddedComponentController extends WmiWorksheetContainerController
{
    private WmiDefaultKeyListener keyListener = new WmiDefaultKeyListener();

    /**
     * Return the default key listener for this controller
     */
    public KeyListener getKeyListener()
    {
        return keyListener;
    }

    
    /**
     * @see com.tallezo.mathdoc.controller.WmiDocumentController#getMouseListener()
     */
    public MouseListener getMouseListener()
    {
        // Null means this controller supplies no mouse handling of its own.
        return null;
    }
 
    
    /**
     * @see com.tallezo.mathdoc.controller.WmiDocumentController#getMouseMotionListener()
     */
    public MouseMotionListener getMouseMotionListener()
    {
        return null;
    }
}
