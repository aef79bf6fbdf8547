/*
 * Action listener that forwards every event to the held libraries panel's removeSelected, ignoring
 * the event's contents.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibrariesPanel$3
implements ActionListener {
    private LibrariesPanel$MiscelaneousPanel panel;

    LibrariesPanel$3(LibrariesPanel$MiscelaneousPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent buttonEvent) {
        this.panel.removeSelected();
    }
}
