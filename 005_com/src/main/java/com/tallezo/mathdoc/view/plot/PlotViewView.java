/*
 * Plot view that is also a composite of child views, giving access to its axis view per dimension,
 * axis invalidation and its view number.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.view.WmiCompositeView;

/**
 * <code>PlotViewView</code>
 */
public interface PlotViewView extends PlotView, WmiCompositeView
{
    //
    // Methods
    //
	
	public PlotAxisView getAxisView(GfxDimension dimension) throws WmiNoReadAccessException;
        public void invalidateAxes();

    public int getViewNumber();
}
