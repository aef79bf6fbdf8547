package com.tallezo.worksheet.controller.drawing;

/**
 * This class is used to create the commands used to bring up the Drawing Properties viewer
 */
public class WmiDrawingPropertiesCommand extends WmiDrawingPaletteCommand
{

    /**
     * Constructs a Drawing Properties palette command.
     */
    public WmiDrawingPropertiesCommand()
    {
        // Resource strings for this command come from the Drawing bundle set in WmiDrawingCommand.
        super("Drawing.DrawingProperties");
    }

    /**
     * Returns the name of the palette to be shown.
     *
     * @return The name of the palette
     */
    @Override
    protected String getPaletteName()
    {
        // This name is passed to WmiShowPaletteCommand.showPalette when the command executes.
        return "DrawingProperties";
    }

}
