package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.controller.view.palettes.PaletteButtonHandler;

/**
 * This class is responsible for initiating a drag and
 * drop operation from a palette button.
 */
public class PaletteDragSupport extends PaletteButtonHandler
{

    /**
     * Creates the handler with the palette drag gesture listener
     */
    public PaletteDragSupport()
    {
        // Each handler gets its own listener. The drag state itself lives in static fields of
        // PaletteButtonHandler and is shared.
        super(new PaletteDragGestureListener());
    }

}
