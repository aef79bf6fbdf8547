package com.tallezo.worksheet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Listener that clears the selection.
 *
 */
class ClearActionListener implements ActionListener
{

    /**
     * Reference to the owning MenuButtonBar
     */
    private final MenuButtonBar owner;

    /**
     * Constructor
     * 
     * @param owner Reference to the owning MenuButtonBar
     */
    ClearActionListener(MenuButtonBar owner)
    {
        this.owner = owner;
    }
    
    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent evt)
    {
        // The owner performs the clear. The event is ignored, so every action source triggers the
        // same clear.
        MenuButtonBar.clearSelection(this.owner);
    }
    
}
