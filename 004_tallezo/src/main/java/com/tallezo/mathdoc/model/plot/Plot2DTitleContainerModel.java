package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Container model for the title of a 2-D plot.
 *
 */
public class Plot2DTitleContainerModel extends AbstractPlotModel {

    /**
     * Adds nothing beyond its tag, PLOT_2D_TITLE_CONTAINER, which identifies it in the model tree.
     */
    public Plot2DTitleContainerModel( WmiMathDocumentModel document ) {
        super( document );
    }
    
    /**
     *  getTag
     *  @return the tag of this model
     */   
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_TITLE_CONTAINER;
    }
}
