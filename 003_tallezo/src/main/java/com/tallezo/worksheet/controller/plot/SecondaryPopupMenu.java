/*
 * A plot menu built from the worksheet plot resources, whose command-initialization flag is a
 * static shared by every instance of this class.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.plot.PlotMenu;

class SecondaryPopupMenu extends PlotMenu
{
	private static boolean enabled = false;
	
	@Override
	protected String getResourceLocation()
	{
		return "com.tallezo.worksheet.controller.plot.resources.Plot";
	}
	
	@Override
	protected String getMenuBuilderName()
	{
		return "Plot";
	}
	
	@Override
	protected boolean getCommandInitializationComplete()
	{
		return SecondaryPopupMenu.enabled;
	}
	
	@Override
	protected void setCommandInitializationComplete(boolean initialized)
	{
		SecondaryPopupMenu.enabled = initialized;
	}
	
}
