/*
 * Lays out a plot's tickmark set like any plot container, then takes its parent's full width and
 * height as its own size.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;

/**
 * Extension of {@link AbstractPlotContainerView} for the container view of the tickmark set.
 */
public class Plot2DTickmarkContainerView extends AbstractPlotContainerView
{
    public Plot2DTickmarkContainerView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent)
    {
        super(model, view, parent);
    }

    public Plot2DTickmarkContainerView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    public void layoutView() throws WmiNoReadAccessException {
        // The base layout runs first, so the parent's size set below replaces whatever size it
        // computed.
        super.layoutView();
        // The parent must be a WmiPositionedView here, or this cast throws a ClassCastException.
        WmiPositionedView parentView = (WmiPositionedView) this.getParentView();
        this.height = parentView.getHeight();
        this.width = parentView.getWidth();
    }
}
