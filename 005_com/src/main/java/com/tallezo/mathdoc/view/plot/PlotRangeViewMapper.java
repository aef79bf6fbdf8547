/*
 * Reads plot extents through the parent plot view and maps values onto a logarithmic scale. Both
 * extent getters fetch the parent's model on every call and cast it to PlotViewModel, so the
 * parent must be backed by that model type.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.plot.PlotViewModel;

public class PlotRangeViewMapper
{
    private PlotViewView parentView;
    
    public PlotRangeViewMapper(PlotViewView parentView) 
    {
        this.parentView = parentView;
    }
    
    public double[] getCartesianExtents() throws WmiNoReadAccessException
    {
        PlotViewModel model = (PlotViewModel)this.parentView.getModel();
        return model.getCartesianExtents();
    }
    
    public double[] getCoordinateExtents() throws WmiNoReadAccessException
    {
        PlotViewModel model = (PlotViewModel)this.parentView.getModel();
        return model.getCoordinateExtents();
    }
    
    protected PlotViewView getParentView() 
    {
        return parentView;
    }

    
    /**
     * Maps cart so that its logarithmic position between min and max becomes the same linear
     * position in that range. Example: min 1, max 100, cart 10 gives 0.5 * 99 + 1 = 50.5. An
     * all-negative range is mirrored, so min -100, max -1, cart -10 gives -50.5. Zero returns 0
     * before the range is checked. NaN or infinite input returns NaN, a negative cart in a
     * positive range returns min, and a range spanning zero throws.
     */
    protected double convertToLog(double cart, double min, double max)
    {
        double answer;
        boolean negate = false;

	if (cart == 0.0)
	    return 0.0;
		
        if (max < min) 
        { throw new IllegalArgumentException("Range max is less than min."); }
		
        if (cart == min) 
        { return min; }
		
        if (cart == max)
        { return max; }
		
        answer = Double.NaN;
		
        // The value cannot be NaN or infinity, and the range cannot span zero.
        if (!Double.isInfinite(cart) && !Double.isNaN(cart))
        {
            if (min < 0) 
            {
                if (max < 0) 
                {
                    negate = true;
                    cart = -cart;
                    double temp = min;
                    min = -max;
                    max = -temp;
                }
                else
                { throw new IllegalArgumentException("Log range must not span zero."); }
            }
            
            if (cart < 0)
            { answer = min; }
            else
            {
                answer = (Math.log(cart) - Math.log(min)) / (Math.log(max) - Math.log(min)) * (max - min) + min;
            }
	
            if (negate) 
            { answer = -answer; }
        }
        
        return answer;
    }
}
