package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.KeyEvent;

/*
 * Interface type for a keyboard event handler
 */
public interface KeyHandler {

    /*
     * Handle the key event for the given view
     */
    public boolean handleKey( KeyEvent ke, WmiView view );
    
}
