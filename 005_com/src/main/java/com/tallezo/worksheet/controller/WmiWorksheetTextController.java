package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiTextController;

import java.awt.event.KeyListener;

/**
 * This is the controller for text parts of the worksheet.  It supplies
 * the worksheet specific key listener for text views.
 */
public class WmiWorksheetTextController extends WmiTextController {

    /**
     * Each call returns a fresh listener, so per-listener state such as the skip-next-typed flag
     * is never shared between controllers.
     */
    protected KeyListener createKeyListener() {
        return new WmiWorksheetTextKeyListener();
    }
    
}
