/*
 * Top-level Recognition menu, built at construction from the same resource package that the
 * recognition commands use.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * Top level Recognition menu.
 *
 */
public class PenRecognitionMenu extends WmiMenu {

    private static final long serialVersionUID = 0L;

    public PenRecognitionMenu() {
        super("Recognition", "com.tallezo.pen.controller.recognition.resources.Recognition");
        buildMenu();
    }
}
