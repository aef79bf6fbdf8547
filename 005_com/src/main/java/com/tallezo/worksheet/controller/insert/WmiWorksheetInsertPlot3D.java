package com.tallezo.worksheet.controller.insert;

/**
 * Inserts a Maple 3D Plot Composite at the location of the current position marker.
 */
public class WmiWorksheetInsertPlot3D extends WmiWorksheetInsertPlot {

    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "Insert.Plot.3D";

    public WmiWorksheetInsertPlot3D() {
        super(COMMAND_NAME);
    }

    boolean creates2D() {
        // false makes createGroup build the plot with a Plot3DContext.
        return false;
    }

}
