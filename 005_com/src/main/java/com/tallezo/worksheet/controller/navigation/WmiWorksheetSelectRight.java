package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * This subclass of worksheet navigation command will widen the current interval
 * by moving the last component right within the current row.  If there is no currently
 * selected interval or if we are at the end of a column, a new, singleton interval
 * will be created.
 */

public class WmiWorksheetSelectRight extends WmiWorksheetNavigationCommand
{
	public WmiWorksheetSelectRight()
	{
		this("select.right");
	}
	
	
	protected WmiWorksheetSelectRight(String name)
	{
		super(name);
	}
	
	
	@Override
	protected void updateInterval(WmiWorksheetInterval interval) throws WmiNoReadAccessException
	{
		// moveRight reports whether the interval changed. The repaint happens only then, so a
		// blocked move redraws nothing.
		if (interval.moveRight())
		{
			interval.repaintDirtyRegions();
		}
	}
}
