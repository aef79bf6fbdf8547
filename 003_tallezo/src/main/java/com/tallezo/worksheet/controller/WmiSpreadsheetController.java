package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public class WmiSpreadsheetController implements InputListenerProvider {

    private KeyListener keyListener;


    /**
     * Constructs a WmiSpreadsheetController object.
     **/
    public WmiSpreadsheetController() {
        keyListener = new SpreadsheetDeleteKeyListener();
    }


    /**
     * Gets the keyListener attribute of the WmiSpreadsheetController object
     *
     * @return The keyListener value
     **/
    public KeyListener getKeyListener() {
        return keyListener;
    }


    /**
     * Gets the mouseListener attribute of the WmiSpreadsheetController object
     *
     * @return The mouseListener value
     **/
    public MouseListener getMouseListener() {
        return null;
    }


    /**
     * Gets the mouseMotionListener attribute of the WmiSpreadsheetController object
     *
     * @return The mouseMotionListener value
     **/
    public MouseMotionListener getMouseMotionListener() {
        return null;
    }


	public MouseWheelListener getMouseWheelListener() {
		return null;
	}

}
