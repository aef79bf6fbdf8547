/*
 * Pushes each width spinner change into the style panel's current style and then selects the same
 * tool again.
 */
package com.tallezo.pen.component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WidthChangeListener implements ChangeListener {
    private final PenStylePanel panel;

    WidthChangeListener(PenStylePanel penStylePanel) {
        this.panel = penStylePanel;
    }

    public void stateChanged(ChangeEvent event) {
        // intValue drops any fraction; the panel's spinner model steps by 1, so its values are
        // whole numbers.
        this.panel.applyWidth(this.panel.widthModel.getNumber().intValue());
        this.panel.toolSet.setCurrentTool(this.panel.toolSet.getCurrentTool());
    }
}
