package com.tallezo.worksheet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Delegates arrow button actions.
 *
 */
class ActionDispatcher implements ActionListener
{

	/**
	 * Reference to the owning MenuButtonBar
	 */
	private final MenuButtonBar owner;

	/**
	 * Constructor
	 * 
	 * @param owner The owning MenuButtonBar
	 */
    ActionDispatcher(MenuButtonBar owner) {
    	this.owner = owner;
    }

	/**
     * Actually toggles dropdown.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Each action flips the dropdown between open and closed. The event contents are ignored.
        MenuButtonBar.toggleDropdown(this.owner);
    }
    
}
