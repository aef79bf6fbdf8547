/*
 * Action listener that forwards every event to the held libraries panel's moveSelectedUp, ignoring
 * the event's contents.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibrariesPanel$2
implements ActionListener {
    private LibrariesPanel$MiscelaneousPanel panel;

    LibrariesPanel$2(LibrariesPanel$MiscelaneousPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent buttonEvent) {
        this.panel.moveSelectedUp();
    }
}
