package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.dialog.DialogUpdateHook;

import javax.swing.JPanel;

/**
 * Abstract class used to display properties in a given dialog.
 */
public abstract class AbstractPropertyPanel extends JPanel implements DialogUpdateHook {
    
    /**
     * Updates the displayed aspects of the property.
     */
    abstract void update();
    
    /**
     * Updates the state of the property panel.
     */
    abstract void updateControls();
}
