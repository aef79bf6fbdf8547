/*
 * Steps a worksheet table selection left: the base command hands this class the interval
 * selection, and enables the command only while a table is selected.
 */
package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * Moves the worksheet selection left.
 */
public class WmiWorksheetSelectLeft extends WmiWorksheetNavigationCommand
{
    public WmiWorksheetSelectLeft()
    {
        super("select.left");
    }

    protected void applyToInterval(WmiWorksheetInterval interval) throws NoReadAccessException
    {
        // Dirty regions are repainted only when moveLeft returns true.
        if (interval.moveLeft()) {
            interval.repaintDirtyRegions();
        }
    }
}
