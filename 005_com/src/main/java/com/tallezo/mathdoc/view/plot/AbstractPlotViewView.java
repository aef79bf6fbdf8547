/*
 * Base for plot view containers that carry a view number and can find their axis view for a given
 * dimension. The two-argument constructor reads the view number from the model's attributes under
 * a read lock. The three-argument constructor leaves it at its default. getAxisView walks this
 * view's subtree and returns the first axis view whose model reports the requested dimension.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModelInterface;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

/**
 * View View base class.
 */
abstract public class AbstractPlotViewView extends AbstractPlotContainerView implements PlotViewView
{
    /**
     * Defaults to 0; only the two-argument constructor replaces it, with the model's view number
     * attribute.
     */
    int viewNumber = 0;

    public AbstractPlotViewView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
        
        if (model != null) {
            // Attributes are read only when the read lock is obtained. If it is not obtained, or
            // the read is refused and logged, viewNumber stays 0. The unlock in finally sits
            // inside the locked branch, so it always pairs with a successful lock.
            if (WmiModelLock.readLock(model, true)) {
                try {
                    viewNumber = ((PlotAttributeSet)model.getAttributesForRead()).getViewNumber();
                } catch (WmiNoReadAccessException wmi_no_access) {
                    WmiErrorLog.log(wmi_no_access);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
        }
    }
    
    /**
     * @param model
     * @param documentView
     * @param parentView
     */
    public AbstractPlotViewView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView) 
    {
        // No attributes are read here, so views built this way report view number 0.
        super (model, documentView, parentView);
    }
    
    

        
    /**
     * Fetch the axis view for the specified orientation.
     * Returns null if no such axis view is found.
     */
    public PlotAxisView getAxisView(GfxDimension dimension) throws WmiNoReadAccessException {
        PlotAxisView aview = null;

        // Depth-first forward search of this view's subtree for axis views. If two axes share a
        // dimension, the one met first in that order is returned.
        for (WmiView view : WmiViewSearcher.searchDepthFirstForward(this, WmiViewSearcher.matchViewClass(Plot2DAxisViewInterface.class))) {

            Plot2DAxisViewInterface plot_axis_v = (Plot2DAxisViewInterface)view;
            
            // Down cast for a common interface method
            Plot2DAxisModelInterface axis_model = (Plot2DAxisModelInterface)plot_axis_v.getModel();
            // Each axis view's model must implement Plot2DAxisModelInterface, or this cast fails.
            GfxDimension view_dimension = axis_model.getAxis();
            
            if (view_dimension == dimension) {
                aview = (PlotAxisView)plot_axis_v;
                break;
            }
        }
    
        return aview;
    }
    
    public int getViewNumber() {
        return viewNumber;
    }

}
