package com.tallezo.pen.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *
 * Forwards action events of the reset button to the owning «StylePanel».
 *
 */
class ResetActionListener implements ActionListener {

    private final StylePanel owner;

    ResetActionListener(StylePanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Runs the owner's delete handler; the action event itself is not used.
        StylePanel.onDeleteClicked(owner);
    }

}
