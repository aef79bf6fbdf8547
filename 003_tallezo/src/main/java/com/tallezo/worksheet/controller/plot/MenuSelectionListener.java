/*
 * Routes Swing menu events from the plot menu holder to the listeners of one of two plot menu
 * builders. It picks the main or the alternate builder from the holder's current view state on
 * every event. The first selection seen by an instance also loads the plot commands before the
 * event is forwarded.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.controller.plot.PlotMenu;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuSelectionListener implements MenuListener
{
	final private PlotMenu mainCommand;
	final private PlotMenu alternateCommand;
	final private PlotMenuHolder menuHolder;
	/**
	 * Kept per instance, so each listener loads commands at most once.
	 */
	private boolean firstSelection;
	
	MenuSelectionListener(PlotMenuHolder menuHolder, PlotMenu menu1, PlotMenu menu2)
	{
		this.menuHolder = menuHolder;
		this.mainCommand = menu1;
		this.alternateCommand = menu2;
		this.firstSelection = true;
	}

	public void menuSelected(MenuEvent e)
	{
		if (firstSelection)
		{
			firstSelection = false;
		    PlotCommand.loadCommands();
		}

		PlotMenu command;
		// The state is read again on each event, so a deselect or cancel that comes after a view
		// change goes to the other builder's listeners.
		if (PlotMenuHolder.isMainMenuActive(this.menuHolder))
		{
			command = this.mainCommand;
		}
		else
		{
			command = this.alternateCommand;
		}
		
		MenuListener listeners[] = command.getMenuListeners();
		if (listeners != null)
		{
			for (int i=0; i<listeners.length; i++)
			{
				listeners[i].menuSelected(e);
			}
		}
	}

	public void menuDeselected(MenuEvent e)
	{
		PlotMenu command;
		if (PlotMenuHolder.isMainMenuActive(this.menuHolder))
		{
			command = this.mainCommand;
		}
		else
		{
			command = this.alternateCommand;
		}
		
		MenuListener listeners[] = command.getMenuListeners();
		if (listeners != null)
		{
			for (int i=0; i<listeners.length; i++)
			{
				listeners[i].menuDeselected(e);
			}
		}
	}

	public void menuCanceled(MenuEvent e)
	{
		PlotMenu command;
		if (PlotMenuHolder.isMainMenuActive(this.menuHolder))
		{
			command = this.mainCommand;
		}
		else
		{
			command = this.alternateCommand;
		}
		
		MenuListener listeners[] = command.getMenuListeners();
		if (listeners != null)
		{
			for (int i=0; i<listeners.length; i++)
			{
				listeners[i].menuCanceled(e);
			}
		}
	}
	
}
