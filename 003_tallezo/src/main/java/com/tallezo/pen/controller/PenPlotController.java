/*
 * Supplies no input listeners: the key, mouse, motion and wheel getters all return null.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Input provider for plots; it supplies no listeners.
 */
public class PenPlotController
    implements InputListenerProvider
{
	/**
	 * The class keeps no state, so the constructor has nothing to set up.
	 */
	public PenPlotController()
	{
	}


	public KeyListener getKeyListener()
	{
		return null;
	}


	public MouseListener getMouseListener()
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
