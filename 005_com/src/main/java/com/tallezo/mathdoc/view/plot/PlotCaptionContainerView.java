/*
 * Caption container view for plots that overrides nothing, so it lays out and draws exactly as
 * PlotTitleContainerView does, with both constructors passing their arguments straight through.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * The Caption View for the 
 * AbstractPlotView
 * 
*/
public class PlotCaptionContainerView extends PlotTitleContainerView
{
    /**
     * Constructor, calls super.
     */
    public PlotCaptionContainerView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        super(model,documentView,parent);
    }

    /**
     * Constructor, calls super.
     */
    public PlotCaptionContainerView(WmiModel model, WmiMathDocumentView documentView)
    {
        // Chosen when the caller has no parent view to pass in.
        super(model,documentView);
    }

}
