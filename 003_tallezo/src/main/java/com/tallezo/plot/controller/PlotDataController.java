/*
 * Passes plot-data edits such as axes ranges, legend entries, component updates and options to the
 * PlotManager, and relays selection, point-probe and orientation notifications from that manager
 * to registered PlotDataCtrListener objects. Change calls go out through getModel(), and the
 * resulting option objects come back through update, where the option's type picks the callback.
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

public class PlotDataController extends PlotController {

    /**
     * Leaves the controller without a model, so setModel must be called before any method that
     * uses getModel().
     */
    public PlotDataController() {
        this(null);
    }
    
    public PlotDataController(PlotManager manager) {
        super(manager);
    }
    
        
    public HashMap changeAxesRange(AxesRangeOption option) {
        return this.getModel().changeAxesRange(option);
    }
    
    /**
     * Builds the OrientationOption with theta as the first argument and phi as the second.
     */
    public void change3dRotation(int phi,int theta) {
        this.getModel().changePlotOption(new OrientationOption(theta, phi));
    }

    public void changeLegendEntries(Vector components) {
        this.getModel().changeLegendEntries(components);
    }

    public void changePlotOption(PlotOption option) {
        this.getModel().changePlotOption(option);
    }

    public void clearSelection() {
        this.getModel().clearSelection(true);
    }

    
    public Vector getLegendEntries() {
        return this.getModel().getLegendEntries();
    }
    
    public void updatePlotComponents(HashMap components) throws CloneNotSupportedException {
        this.getModel().updatePlotComponents(components);
    }
    
    /**
     * Every listener is cast to PlotDataCtrListener; null, or an object that is not one of the
     * three option types below, reaches no listener.
     */
    public void update(final Observable observable,final Object obj) {        
        Iterator listeners = this.getListeners();
        if (obj instanceof SelectedOption) {
            while (listeners.hasNext()) {
                ((PlotDataCtrListener)listeners.next()).updateSelection(
                        observable);
            }
        }  else if (obj instanceof PointProbeOption) {
            // The show-error flag is not carried by the option but read from the model again for
            // each listener.
            while (listeners.hasNext()) {
                ((PlotDataCtrListener)listeners.next()).update2dPoint( 
                        ((PointProbeOption)obj).get().getX(), 
                        ((PointProbeOption)obj).get().getY(),
                        this.getModel().getShowErrorOnPointProbe());
            }
        } else if (obj instanceof OrientationOption) {
            while (listeners.hasNext()) {
                ((PlotDataCtrListener)listeners.next()).update3dRotation( 
                        ((OrientationOption)obj).getPhi(), 
                        ((OrientationOption)obj).getTheta()); 
            }
        }
    }
}
