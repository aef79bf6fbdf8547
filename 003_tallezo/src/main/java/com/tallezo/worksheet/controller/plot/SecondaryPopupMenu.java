package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.plot.PlotResourceCommand;

class SecondaryPopupMenu extends PlotResourceCommand
{
	/**
	 * Static, so the initialized state is shared by every SecondaryPopupMenu.
	 */
	private static boolean enabled = false;
	
	@Override
	protected String initialize()
	{
		// The worksheet plot bundle, not the mathdoc one used by the main menu.
		return "com.tallezo.worksheet.controller.plot.resources.Plot";
	}
	
	@Override
	protected String getResourceKey()
	{
		return "Plot";
	}
	
	@Override
	protected boolean isInitialized()
	{
		return SecondaryPopupMenu.enabled;
	}
	
	@Override
	protected void setInitialized(boolean initialized)
	{
		SecondaryPopupMenu.enabled = initialized;
	}
	
}
