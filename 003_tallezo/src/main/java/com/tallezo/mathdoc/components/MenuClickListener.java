package com.tallezo.mathdoc.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * When the menu's main button is pressed while its popup is hidden,
 * the selected button is clicked.
 */
class MenuClickListener implements ActionListener
{
	private final CommandMenu owner;

	MenuClickListener( CommandMenu owner )
	{
		this.owner = owner;
	}

    public void actionPerformed( ActionEvent e )
    {
		// Pressing while the popup is showing does not also click.
		if ( !owner.popupMenu.isVisible() )
		{
			owner.clickButton( owner.getSelectedIndex() );
		}
	}
    
}
