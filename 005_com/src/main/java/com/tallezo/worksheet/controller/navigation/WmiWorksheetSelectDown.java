package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * This subclass of worksheet navigation command will widen the current interval
 * by moving the last component down the current column.  If there is no currently
 * selected interval or if we are at the end of a row, a new, singleton interval
 * will be created.
 */

public class WmiWorksheetSelectDown extends WmiWorksheetNavigationCommand
{
	public WmiWorksheetSelectDown()
	{
		this("select.down");
	}
	
	
	protected WmiWorksheetSelectDown(String name)
	{
		super(name);
	}
	
	
	protected void updateInterval(WmiWorksheetInterval interval) throws WmiNoReadAccessException
	{
		// moveDown reports whether the interval changed. The repaint happens only then, so a
		// blocked move redraws nothing.
		if (interval.moveDown())
		{
			interval.repaintDirtyRegions();
		}
	}

}
