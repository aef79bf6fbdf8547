/*
 * Steps a worksheet table selection up: the base command hands this class the interval selection,
 * and enables the command only while a table is selected.
 */
package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * Moves the worksheet selection up.
 */
public class WmiWorksheetSelectUp extends WmiWorksheetNavigationCommand
{
    public WmiWorksheetSelectUp()
    {
        super("select.up");
    }

    protected void applyToInterval(WmiWorksheetInterval interval) throws NoReadAccessException
    {
        // Dirty regions are repainted only when moveUp returns true.
        if (interval.moveUp()) {
            interval.repaintDirtyRegions();
        }
    }
}
