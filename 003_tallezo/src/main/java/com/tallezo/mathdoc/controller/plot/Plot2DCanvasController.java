package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.controller.WmiController;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Hands one shared MouseInputHelper out as the mouse, motion and wheel listener. No key listener
 * is supplied.
 */
public class Plot2DCanvasController implements WmiController {

    private MouseInputHelper listener;
    
    
	public Plot2DCanvasController() {       
        this.listener = new MouseInputHelper();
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
