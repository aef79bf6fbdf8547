package com.tallezo.worksheet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Handles the item selecting, delegating to the owner's selectItem.
 *
 */
class SelectItemListener implements ActionListener
{
	
    /**
     * Reference to the owning WmiTabDropDownPanel
     */
    private final WmiTabDropDownPanel owner;
    
    SelectItemListener(WmiTabDropDownPanel owner) {
    	this.owner = owner;
    }

    /**
     * Delegate select to the owner.
     */
    public void actionPerformed(ActionEvent evt)
    {
    	// Uses the owner's current index at the time of the action. The event carries no index.
    	WmiTabDropDownPanel.selectItem(this.owner, WmiTabDropDownPanel.getCurrentIndex(this.owner));
    }
    
}
