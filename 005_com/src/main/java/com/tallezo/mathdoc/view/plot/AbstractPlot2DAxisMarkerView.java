/*
 * Abstract 2D plot component for axis markers whose only added behaviour is to set up render state
 * through its plot children; both constructors only forward to the 2D component base.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Abstract view for markers drawn on a 2D axis.  
 */
public abstract  class AbstractPlot2DAxisMarkerView extends AbstractPlot2DComponentView
{
    public AbstractPlot2DAxisMarkerView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(model, documentView, parentView);
    }

    public AbstractPlot2DAxisMarkerView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public void setupAllStates() throws WmiNoReadAccessException
    {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            WmiView child = getChild(i);
            
            // Children that are not AbstractPlotView are skipped. Each plot child reads its own
            // render state from its model attributes before its descendants are set up
            // recursively, so the whole subtree is prepared in one pass.
            if (child instanceof AbstractPlotView) {
                ((AbstractPlotView)child).setRenderState();
                ((AbstractPlotView)child).setupAllStates();
            }
        }
    }

}
