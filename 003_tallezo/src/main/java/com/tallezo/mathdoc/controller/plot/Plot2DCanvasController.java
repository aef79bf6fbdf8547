package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiController;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Hands one shared Plot2DCanvasMouseListener out as the mouse, motion and wheel listener. No key
 * listener is supplied.
 */
public class Plot2DCanvasController implements WmiController {

    private Plot2DCanvasMouseListener listener;
    
    
	public Plot2DCanvasController() {       
        this.listener = new Plot2DCanvasMouseListener();
	}

	/**
	 * Always null, so this canvas takes no keyboard input.
	 */
	public KeyListener getKeyListener() {
        return null;
	}


    public MouseListener getMouseListener() {
        return listener;
    }

    
    public MouseMotionListener getMouseMotionListener() {
        return listener;
    }


    public MouseWheelListener getMouseWheelListener() {
        return listener;
    }

}
