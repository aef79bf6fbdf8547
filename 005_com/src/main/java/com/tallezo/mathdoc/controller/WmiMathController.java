/*
 * Supplies the key and mouse listeners for math content. Two resource packages are loaded and
 * instantiated once, when the class loads, and each instance then builds its own listeners.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Controller for math content, supplying its key and mouse listeners.
 */
public class WmiMathController implements WmiController {
    
    static {
        WmiResourcePackage tallezoFormatPkg = WmiResourcePackage
                                   .getResourcePackage(
                                       "com.tallezo.mathdoc.controller.resources.MathControllerFormat");
        tallezoFormatPkg.instantiateClasses();
        
        tallezoFormatPkg = WmiResourcePackage
        .getResourcePackage(
            "com.tallezo.mathdoc.controller.resources.MathControllerNav");
        tallezoFormatPkg.instantiateClasses();
    }
    
    private WmiMouseInputAdapter mouseListener = null;
    private KeyListener keyListener = null;
    
    public WmiMathController() {
        this.mouseListener = new WmiMathMouseListener();
        // createKeyListener runs inside the constructor, so a subclass override executes before
        // that subclass's own fields are initialised.
        this.keyListener = createKeyListener();
    }
    
    protected KeyListener createKeyListener() {
        return new WmiMathKeyListener();
    }
    
    public KeyListener getKeyListener() {
        return this.keyListener;
    }
    
    public MouseListener getMouseListener() {
        return this.mouseListener;
    }
    
    public MouseMotionListener getMouseMotionListener() {
        // The same adapter object serves as both mouse listener and motion listener, so both kinds
        // of event share its state.
        return this.mouseListener;
    }
    
    public MouseWheelListener getMouseWheelListener()
    {
        // No wheel handling is supplied; callers receive null.
        return null;
    }
    
}
