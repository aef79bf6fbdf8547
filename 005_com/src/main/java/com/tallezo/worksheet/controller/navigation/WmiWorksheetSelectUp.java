package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * This subclass of worksheet navigation command will widen the current interval
 * by moving the first component up within the current column.  If there is no currently
 * selected interval or if we are at the start of a row, a new, singleton interval
 * will be created.
 */

public class WmiWorksheetSelectUp extends WmiWorksheetNavigationCommand
{
	
	public WmiWorksheetSelectUp()
	{
		this("select.up");
	}
	
	
	protected WmiWorksheetSelectUp(String name)
	{
		super(name);
	}
	
	
	@Override
	protected void updateInterval(WmiWorksheetInterval interval) throws WmiNoReadAccessException
	{
		// moveUp reports whether the interval changed. The repaint happens only then, so a blocked
		// move redraws nothing.
		if (interval.moveUp())
		{
			interval.repaintDirtyRegions();
		}
	}

}
