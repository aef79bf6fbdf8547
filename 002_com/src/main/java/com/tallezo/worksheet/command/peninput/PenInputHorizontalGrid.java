/*
 * Toggles the horizontal grid on the pen component of the focused worksheet ink view. isSelected
 * reads the grid state, giving false when no such component is focused, and doCommand writes the
 * opposite state, syncs the button and repaints.
 */
package com.tallezo.worksheet.command.peninput;

import com.tallezo.peninput.PenComponent;

import java.awt.event.ActionEvent;

public class PenInputHorizontalGrid extends PenInputCommand {
    
            
    public PenInputHorizontalGrid() {
        super("^PenInput.Draw Horizontal Grid", "grid_h");
    }
                    
    /**
     * Lets a caller register the same toggle under another key and command name.
     */
    public PenInputHorizontalGrid(String key, String command) {
        super(key, command);
    }
    
    public String getActionName() {
        return "Toggle Horizontal Grid";
    }
    
    public int getCommandType() {
        return 1;
    }
    
    /**
     * Example: grid off, so isSelected is false and the grid is turned on; the second isSelected
     * call then reads true for the button.
     */
    public void doCommand(ActionEvent e) {
        PenComponent pc = PenInputCommand.getSelectedPenComponent();
        pc.setHorizontalGridDrawn(!this.isSelected());
        this.getButton().setSelected(this.isSelected());
        pc.repaint();
    }
    
    public boolean isSelected() {
        PenComponent pc = PenInputCommand.getSelectedPenComponent();
        boolean state = false;
        if (pc != null) {
            state = pc.isHorizontalGridDrawn();
        }
        return state;
    }
}
