package com.tallezo.mathdoc.model.plot;

/**
 * A range class for 3D plots.
 */
public final class Plot3DRange extends AbstractPlotRange {

    /**
     * Constructor for the 3-dimensional plot range.
     *
     * @param plotModel
     */
    public Plot3DRange(Plot3DViewModel plotModel) {
        // Adds no state of its own. All range behaviour comes from AbstractPlotRange.
        super(plotModel);
    }
    
    /**
     * Constructor for the 3-dimensional plot range.
     *
     * @param plotModel
     * @param userRange
     */
    public Plot3DRange(Plot3DViewModel plotModel, Plot3DRange userRange) {
        // The user range is handed unchanged to the parent constructor.
        super(plotModel, userRange);
    }
}
