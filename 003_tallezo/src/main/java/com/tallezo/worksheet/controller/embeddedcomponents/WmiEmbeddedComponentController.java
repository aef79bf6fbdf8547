/*
 * Gives embedded components a keyboard shortcut listener but no mouse or motion listener; both
 * mouse getters return null, and a subclass such as the plot controller overrides them to supply
 * one.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.KeyboardShortcutListener;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class WmiEmbeddedComponentController extends WmiWorksheetContainerController {

    private KeyboardShortcutListener keyListener = new KeyboardShortcutListener();
    
    public KeyListener getKeyListener() {
        return keyListener;
    }
    
    public MouseListener getMouseListener() {
        return null;
    }

    public MouseMotionListener getMouseMotionListener() {
        return null;
    }

}
