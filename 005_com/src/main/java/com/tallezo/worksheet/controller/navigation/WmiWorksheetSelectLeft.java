package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * This subclass of worksheet navigation command will widen the current interval
 * by moving the first component left within the current row.  If there is no currently
 * selected interval or if we are at the start of a column, a new, singleton interval
 * will be created.
 */

public class WmiWorksheetSelectLeft extends WmiWorksheetNavigationCommand
{
	public WmiWorksheetSelectLeft()
	{
		this("select.left");
	}
	
	
	protected WmiWorksheetSelectLeft(String name)
	{
		super(name);
	}
	
	
	protected void updateInterval(WmiWorksheetInterval interval) throws WmiNoReadAccessException
	{
		// moveLeft reports whether the interval changed. The repaint happens only then, so a
		// blocked move redraws nothing.
		if (interval.moveLeft())
		{
			interval.repaintDirtyRegions();
		}
	}

}
