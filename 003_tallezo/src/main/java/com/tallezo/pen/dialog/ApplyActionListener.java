package com.tallezo.pen.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *
 * Forwards action events of the apply button to the owning «StylePanel».
 *
 */
class ApplyActionListener implements ActionListener{

    private final StylePanel owner;

    ApplyActionListener(StylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Runs the owner's new-item handler; the action event itself is not used.
        StylePanel.onNewClicked(owner);
    }

}
