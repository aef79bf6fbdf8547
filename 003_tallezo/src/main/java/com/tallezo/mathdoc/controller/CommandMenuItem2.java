package com.tallezo.mathdoc.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class represents a menu item that is associated with a WmiCommand.
 * When it belongs to a <code>ResourceMenu</code>, its action events are
 * retargeted through that menu.
 */
public class CommandMenuItem2 extends JMenuItem implements MenuContributor
{

	// the menu item's parent menu
	private JMenu parentMenu = null;

	// For when the menu item is associated with a command
	private WmiCommand command = null;

	public CommandMenuItem2(String label)
	{
		super(label);
	}
	
	public CommandMenuItem2(String label, WmiCommand command)
	{
		this(label);
		this.command = command;
	}


	/**
	 * Indicates to the item which menu it is added to.  This causes the menu
	 * item to retarget its actionEvents through the parent menu.
	 *
	 * @param menu The menu that this item will be added to
	 */
    public void attachToMenu(JMenu menu) {

    	parentMenu = menu;
    	
    }

	/**
	 * Overrides JMenuItem's fireActionPerformed method so that the parent
	 * menu will retarget the event.  In the case where the item is not
	 * in a <code>ResourceMenu</code>, we can just allow the super's method
	 * to do the work.
	 *
	 * @param e action event that is the source of this invocation
	 */
    protected void fireActionPerformed(ActionEvent e) {
		// Outside a ResourceMenu, plain JMenuItem dispatch is used with the untouched event.
		if (!(parentMenu instanceof ResourceMenu))
		{
			super.fireActionPerformed(e);
			return;
		}

		ResourceMenu menu = (ResourceMenu) parentMenu;
		ActionEvent actionEvent = null;

		// Guaranteed to have even length
		Object[] listeners = listenerList.getListenerList();

		// The array holds (class, listener) pairs. Walking from the end notifies the most recently
		// added listener first, as Swing's own dispatch does.
		for (int i = listeners.length - 2; i >= 0; i-=2)
		{
			if (listeners[i] == ActionListener.class)
			{
				// create the retargeted event lazily, only once
				if(actionEvent == null) 
				{
					// All listeners receive the same retargeted event, built once.
					actionEvent = menu.retargetEvent(this, e);
				}
				((ActionListener) listeners[i+1]).actionPerformed(actionEvent);
			}
		}
    }

    public String getToolTipText()
    {

        String toolTip = null;

        // tooltips are only shown when commands allow it
        if (WmiCommand.getMenuTipsEnabled())
            toolTip = super.getToolTipText();

        return toolTip;
    }

}
