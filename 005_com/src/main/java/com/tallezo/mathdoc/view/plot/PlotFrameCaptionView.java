package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * The Caption View for the 
 * AbstractPlotView
 * 
*/
public class PlotFrameCaptionView extends PlotFrameTitleView
{
    /**
     * Constructor.
     * @param model The AbstractPlotModel for this view.
     * @param documentView The WmiMathDocumentView. 
     */
    public PlotFrameCaptionView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        // Adds no behaviour of its own, so a frame caption lays out, draws and edits like a
        // PlotFrameTitleView.
        super(model, documentView, parent);
    }

    /**
     * Constructor without a parent view.
     * @param model The AbstractPlotModel for this view.
     * @param documentView The WmiMathDocumentView.
     */
    public PlotFrameCaptionView(WmiModel model, WmiMathDocumentView documentView)
    {
        // The title view passes a null parent on.
        super(model, documentView);
    }


}
