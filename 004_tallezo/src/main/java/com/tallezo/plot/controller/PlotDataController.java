/*
 * Forwards plot data requests to the model from getModel(): axes range, 3D orientation, legend
 * entries, plot options, selection clearing and component updates. It also turns the model's
 * notifications into calls on registered PlotDataCtrListener objects. The notification argument's
 * type selects which listener method runs, and arguments of any other type are ignored.
 */
package com.tallezo.plot.controller;

import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PointProbeOption;
import com.tallezo.plot.model.option.SelectedOption;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

/**
 * Maplet's controller for executing data instructions on 
 * <code>PlotModel</code>.
 */
public class PlotDataController extends PlotController
{

    public PlotDataController()
    {
        this(null);
    }
    
    //Contructor
    public PlotDataController(PlotManager manager)
    {
        super(manager);
    }
    
    //Axes
    public HashMap changeAxesRange(AxesRangeOption option)
    {
        return getModel().changeAxesRange(option);
    }
    public void change3dRotation(int theta, int phi)
    {
        // The option's constructor takes phi before theta, so the order here is reversed from this
        // method's parameter order.
        getModel().changePlotOption(new OrientationOption(phi,theta));
    }
    
    //Legends
    public void changeLegendEntries(Vector legends)
    {
        getModel().changeLegendEntries(legends);
    }
    
    public void changePlotOption(PlotOption option)
    {
    	getModel().changePlotOption(option);
    }
    //Selections
    public void clearSelection()
    {
        getModel().clearSelection(true);
    }
    
    //Getting Info
    public Vector getLegendEntries()
    {
        return getModel().getLegendEntries();
    }
    
    public void updatePlotComponents(HashMap map)
    {
    	getModel().updatePlotComponents(map);
    }

    
    public void update(Observable observable, Object arg)
    {
        Iterator ite = getListeners();
        
        if(arg instanceof SelectedOption)
        {
            while(ite.hasNext())
                ((PlotDataCtrListener)ite.next()).updateSelection(observable);
        }
        else if(arg instanceof PointProbeOption)
        {
            // The probed point comes from the option's get(). Whether to show an error on a probe
            // is not carried in the notification but is read from the model when the notification
            // arrives.
            while(ite.hasNext())
                ((PlotDataCtrListener)ite.next()).update2dPoint(((PointProbeOption)arg).get().getX(),((PointProbeOption)arg).get().getY(), getModel().getShowErrorOnPointProbe());
    }
        else if(arg instanceof OrientationOption)
        {
            // Listeners receive phi before theta, matching the option's constructor order rather
            // than change3dRotation's parameter order.
            while(ite.hasNext())
                ((PlotDataCtrListener)ite.next()).update3dRotation(((OrientationOption)arg).getPhi(),((OrientationOption)arg).getTheta());
        }
        
    }
    
}
