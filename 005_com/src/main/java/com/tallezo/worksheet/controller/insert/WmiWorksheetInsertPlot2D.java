package com.tallezo.worksheet.controller.insert;

/**
 *
 * Inserts a Maple 2D Plot Composite at the location of the current position marker.
 */
public class WmiWorksheetInsertPlot2D extends WmiWorksheetInsertPlot {

    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "Insert.Plot.2D";

    public WmiWorksheetInsertPlot2D() {
        super(COMMAND_NAME);
    }

    protected boolean creates2D() {
        // true makes createGroup build the plot with a Plot2DContext.
        return true;
    }

}
