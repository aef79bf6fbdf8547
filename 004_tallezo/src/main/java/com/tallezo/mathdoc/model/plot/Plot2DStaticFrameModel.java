package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DStaticFrameModel extends AbstractPlotModel {

    public Plot2DStaticFrameModel( WmiMathDocumentModel document ) {
        super( document );
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_STATIC_FRAME;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        // static frames are always drawable
        return true;
    }

    /**
     * Returns a indication of the complexity of this plot, which is generally proportional to the number of coordinates represented
     * @return the number of coordinates represented by this plot
     * @throws WmiNoReadAccessException
     */
    public int calculateDrawingComplexity() throws WmiNoReadAccessException {
        // Sums only the direct PlotModel children; other children add nothing, and deeper models
        // count only through their parent's own method.
        int complexity = 0;
        for ( int i = 0; i < getChildCount(); i ++ ) {
            WmiModel child = getChild( i );
            if ( child instanceof PlotModel ) {
                complexity += ((PlotModel)child).calculateDrawingComplexity();
            }
        }
        return complexity;
    }
}
