package com.tallezo.mathdoc.components;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listen for the popup menu being displayed, so we can sync
 * the enabled/disabled state of the menu items with the 
 * enabled/disabled state of their commands.
 */
class PopupMenuSync implements PopupMenuListener
{
	private final CommandMenu owner;

	PopupMenuSync( CommandMenu owner )
	{
		this.owner = owner;
	}
	
	public void popupMenuCanceled( PopupMenuEvent e )
	{
		owner.repaint();
	}

    public void popupMenuWillBecomeInvisible( PopupMenuEvent e )
    {
        owner.repaint();
    }

    public void popupMenuWillBecomeVisible( PopupMenuEvent e )
    {
		// Only menus built from command names have proxies to sync from.
		if ( 
			owner.menu != null && 
			owner.commandProxies != null 
		)
		{
			// Assumes at least as many proxies as menu items. Items without a proxy keep their
			// current state.
			for ( int i = 0; i < owner.menu.getItemCount(); i++ ) 
			{
				if ( owner.commandProxies[i] == null )
				{
					continue;
				}
	
				owner.menu.getItem(i).setEnabled( 
					owner.commandProxies[i].isEnabled() 
				);
			}
		}
	}

}
