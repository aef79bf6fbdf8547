package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;

/**
 * Container view for the plotting tickmarks for 2D plots.
 *
 */
public class Plot2DTickmarkContainerView extends AbstractPlotContainerView {

    /**
     * Public constructor that instantiates a view with the supplied parent view and model instance.
     */
    public Plot2DTickmarkContainerView(WmiModel model, WmiMathDocumentView documentView,
                                       WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    /**
     * Public constructor that instantiates a view with the supplied model instance.
     */
    public Plot2DTickmarkContainerView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }


    /**
     * Layout the view. This sizes the view to match its parent container.
     *
     */
    public void layoutView() throws WmiNoReadAccessException {
        super.layoutView();
        // Runs after super.layoutView, so the parent's size replaces whatever size that call set.
        // The parent must be a WmiPositionedView.
        WmiPositionedView parent = (WmiPositionedView) getParentView();
        height = parent.getHeight();
        width = parent.getWidth();
    }

}
