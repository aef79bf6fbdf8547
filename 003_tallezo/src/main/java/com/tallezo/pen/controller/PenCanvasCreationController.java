/*
 * Gives a view a click handler: every mouse click runs the "Insert.Page" command. The key, motion
 * and wheel getters return null, so this controller supplies only the mouse listener.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Input provider whose mouse clicks run the page insertion command.
 */
public class PenCanvasCreationController
    implements WmiController
{

    /**
     * A single adapter is made with each controller and returned on every getMouseListener call.
     * Only mouseClicked is overridden, so presses, releases, enters and exits do nothing.
     */
    private MouseListener clickListener = new MouseAdapter()
        {
            public void mouseClicked( MouseEvent e )
            {
                // The command is invoked by its name only; the event's position and source view do
                // not affect it.
                WmiCommand.invokeCommand( "Insert.Page" );
                WmiView sender = (WmiView)e.getSource();
            }
        };


    public MouseListener getMouseListener()
    {
        return this.clickListener;
    }


    public KeyListener getKeyListener()
    {
        return null;
    }


    public MouseMotionListener getMouseMotionListener()
    {
        return null;
    }
    public MouseWheelListener getMouseWheelListener()
    {
        return null;
    }
}
