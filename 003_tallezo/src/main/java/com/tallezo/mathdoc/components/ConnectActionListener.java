package com.tallezo.mathdoc.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConnectActionListener implements ActionListener {
    /**
     * The ColorWheelPanel being acted on
     */
    private final ColorWheelPanel panel;
    
    /**
     * Creates a new listener acting on the given ColorWheelPanel
     * 
     * @param panel The ColorWheelPanel
     */
    ConnectActionListener(ColorWheelPanel panel) {
        this.panel = panel;
    }
    
    /**
     * When the connect button is actioned, the panel should register itself with the selection model.
     * 
     * @param e The ActionEvent triggering the call
     */
    public void actionPerformed(ActionEvent e) {
        // Each click registers a new Themeable with the model.
        panel.registerWithModel();
    }
}
