package com.tallezo.worksheet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Handles the item selecting, delegating to MenuModel.selectItem.
 *
 */
class SelectItemListener implements ActionListener
{
	
    /**
     * Reference to the owning MenuButtonBar
     */
    private final MenuButtonBar owner;
    
    SelectItemListener(MenuButtonBar owner) {
    	this.owner = owner;
    }

    /**
     * Delegate select to the MenuModel.
     */
    public void actionPerformed(ActionEvent evt)
    {
    	// Uses the owner's current index at the time of the action. The event carries no index.
    	MenuButtonBar.getMenuModel(this.owner).selectItem(MenuButtonBar.getCurrentIndex(this.owner));
    }
    
}
