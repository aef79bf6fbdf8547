/*
 * Steps a worksheet table selection right: the base command hands this class the interval
 * selection, and enables the command only while a table is selected.
 */
package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * Moves the worksheet selection right.
 */
public class WmiWorksheetSelectRight extends WmiWorksheetNavigationCommand
{
    public WmiWorksheetSelectRight()
    {
        super("select.right");
    }

    protected void applyToInterval(WmiWorksheetInterval interval) throws NoReadAccessException
    {
        // Dirty regions are repainted only when moveRight returns true.
        if (interval.moveRight()) {
            interval.repaintDirtyRegions();
        }
    }
}
