/*
 * Text controller for page-break views whose only change is building a KeyboardShortcutListener as
 * its key handler.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.KeyboardShortcutListener;
import com.tallezo.mathdoc.controller.WmiTextController;

import java.awt.event.KeyListener;

public class WmiPagebreakController extends WmiTextController {
    protected KeyListener createKeyHandler() {
        return new KeyboardShortcutListener();
    }


}
