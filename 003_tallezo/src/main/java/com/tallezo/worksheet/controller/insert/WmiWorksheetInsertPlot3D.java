package com.tallezo.worksheet.controller.insert;

/**
 * Inserts a three-dimensional plot after the cursor location
 *
 */
public class WmiWorksheetInsertPlot3D extends WmiWorksheetInsertPlot {

    /**
     * Constructs a new WmiWorksheetInsertPlot3D command.
     */
    public WmiWorksheetInsertPlot3D() {
        super("Insert.Plot.3D");
    }
    
    /**
     * Selects empty plot data and a PlotModel of type "three-dimensional".
     */
    boolean isTwoDimensional() {
        return false;
    }
}
