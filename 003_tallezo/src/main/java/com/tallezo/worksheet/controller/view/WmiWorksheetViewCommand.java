/*
 * Root of the worksheet View commands. Loading the class first registers the palette commands
 * through its static block, and subclasses read their resources from the View bundle named below.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

public abstract class WmiWorksheetViewCommand extends WmiCommand 
{
    static { WmiShowPaletteCommand.addPaletteCommands(); }

    public WmiWorksheetViewCommand(String key)
    {
        super(key);
    }

    protected String getResourceName()
    {
        return "com.tallezo.worksheet.controller.view.resources.View";
    }
}
