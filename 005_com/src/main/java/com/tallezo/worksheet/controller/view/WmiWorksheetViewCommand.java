/*
 * Base for view commands; it points resource lookups at the View resource path, and its static
 * block registers the show-palette commands when the class first loads.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

public abstract class WmiWorksheetViewCommand extends WmiCommand {

    public static final String RESOURCES = "com.tallezo.worksheet.controller.view.resources.View";

    public WmiWorksheetViewCommand(String commandName) {
        super(commandName);
    }

    static {
        // Load the View Show Palette commands
        WmiShowPaletteCommand.loadShowPaletteCommands();
    }

    /**
     * @see WmiCommand#getResourcePath()
     */
    protected String getResourcePath() {
        return RESOURCES;
    }

}
