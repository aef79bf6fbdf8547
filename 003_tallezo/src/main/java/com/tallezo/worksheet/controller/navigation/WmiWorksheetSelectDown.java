/*
 * Steps a worksheet table selection down: the base command hands this class the interval
 * selection, and enables the command only while a table is selected.
 */
package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

/**
 * Moves the worksheet selection down.
 */
public class WmiWorksheetSelectDown extends WmiWorksheetNavigationCommand
{
    public WmiWorksheetSelectDown()
    {
        super("select.down");
    }

    protected void applyToInterval(WmiWorksheetInterval interval) throws NoReadAccessException
    {
        // Dirty regions are repainted only when moveDown returns true.
        if (interval.moveDown()) {
            interval.repaintDirtyRegions();
        }
    }
}
