package com.tallezo.worksheet.controller.insert;

/**
 * Inserts a two-dimensional plot after the cursor location
 *
 */
public class WmiWorksheetInsertPlot2D extends WmiWorksheetInsertPlot {

    /**
     * Constructs a new WmiWorksheetInsertPlot2D command.
     */
    public WmiWorksheetInsertPlot2D() {
        super("Insert.Plot.2D");
    }
    
    /**
     * Selects default plot data and the TwoDimensionalBuilder path, unless plotdevice is "avs".
     */
    protected boolean isTwoDimensional() {
        return true;
    }
}
