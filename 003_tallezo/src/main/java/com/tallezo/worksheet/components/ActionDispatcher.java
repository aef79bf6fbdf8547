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
	 * Reference to the owning WmiTabDropDownPanel
	 */
	private final WmiTabDropDownPanel owner;

	/**
	 * Constructor
	 * 
	 * @param owner The owning WmiTabDropDownPanel
	 */
    ActionDispatcher(WmiTabDropDownPanel owner) {
    	this.owner = owner;
    }

	/**
     * Actually toggles dropdown.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Each action flips the dropdown between open and closed. The event contents are ignored.
        WmiTabDropDownPanel.toggleDropdown(this.owner);
    }
    
}
