package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.controller.Wmi2DEntryMode;

/**
 * Enters Greek mode in the current math container. 
 * If already in Greek mode in the container, it switches back to standard mode.
 */
public class WmiToggleGreekMode extends WmiToggleEntryModeCommand {
    
    public WmiToggleGreekMode() {
        super("edit.greek.toggle");
    }

    @Override
    protected Wmi2DEntryMode getEntryMode() {
        // doCommand compares against this mode, so a second invocation returns to standard mode.
        return WmiContextManager.EM_GREEK;
    }
}
