package com.tallezo.mathdoc.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * When a menu item is selected, its button should be clicked.
 */
class MenuItemListener implements ActionListener
{
	private int index;
	private final CommandMenu owner;
	
	MenuItemListener( CommandMenu owner, int index )
	{
		this.owner = owner;
		this.index = index;
	}

    /**
     * The index is fixed at creation and matches the item's position in the menu and the buttons
     * array.
     */
    public void actionPerformed( ActionEvent e )
    {
		owner.clickButton( index );			
	}
    
}
