/*
 * Triggers the given context panel updater's update each time the component it is attached to
 * loses focus; gaining focus does nothing.
 */
package com.tallezo.worksheet.controller;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class WmiContextPanelFieldFocusListener extends FocusAdapter {

    private final WmiContextPanelUpdater updater;

    public WmiContextPanelFieldFocusListener(WmiContextPanelUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void focusLost(FocusEvent e) {
        updater.update();
    }
}
