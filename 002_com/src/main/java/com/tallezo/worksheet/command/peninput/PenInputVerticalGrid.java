/*
 * Toggles the vertical grid on the pen component of the focused worksheet ink view, the same way
 * PenInputHorizontalGrid handles the horizontal one: doCommand flips the state reported by
 * isSelected, sets the button from the new state and repaints.
 */
package com.tallezo.worksheet.command.peninput;

import com.tallezo.peninput.PenComponent;

import java.awt.event.ActionEvent;

public class PenInputVerticalGrid extends PenInputCommand {
    
    public PenInputVerticalGrid() {
        super("^PenInput.Draw Vertical Grid", "grid_v");
    }
    
    public String getActionName() {
        return "Toggle Vertical Grid";
    }
    
    public int getCommandType() {
        return 1;
    }
    
    public void doCommand(ActionEvent e) {
        PenComponent pc = PenInputCommand.getSelectedPenComponent();
        pc.setVerticalGridDrawn(!this.isSelected());
        this.getButton().setSelected(this.isSelected());
        pc.repaint();
    }
    
    /**
     * False when no ink view with a pen component is focused.
     */
    public boolean isSelected() {
        PenComponent pc = PenInputCommand.getSelectedPenComponent();
        boolean state = false;
        if (pc != null) {
            state = pc.isVerticalGridDrawn();
        }
        return state;
    }
}
