/*
 * Passes the owning document to the superclass and reports a fixed title-container tag, adding no
 * state of its own.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Model for the container holding a plot title.
 */

public class PlotTitleContainerModel extends AbstractPlotModel
{
    public PlotTitleContainerModel(WmiMathDocumentModel doc)
    {
        super(doc);
    }

    public WmiModelTag getTag()
    {
        // Every instance returns this same tag, whatever its document.
        return PlotModelTag.PLOT_TITLE_CONTAINER;
    }
}
