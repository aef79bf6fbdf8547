/*
 * Turns selection, orientation and point-probe requests into plot options passed to
 * PlotManager.changePlotOption, and does nothing with the notifications it receives as an
 * observer.
 */
package com.tallezo.plot.controller;

import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PointProbeOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Spherical;

import java.util.Observable;

/**
 * Controller that changes selection, orientation and point probe options of the plot.
 */
public class OVController extends PlotController {
    public OVController(PlotManager manager) {
        super(manager);
    }
    
    /**
     * The flag is selected != null, so passing null produces a SelectedOption marked as not
     * selected.
     */
    public void changeSelection(PlotComponentNode selected) {
        if (PlotManager._debug) System.out.println("OVController.changeSelection ...");
        this.getModel().changePlotOption(new SelectedOption(
                selected, selected != null));
    }

    /**
     * Wraps the angles in a Spherical in phi, theta order and delegates to the Spherical overload.
     */
    public void changeOrientation(float phi, float theta) {
        this.changeOrientation(new Spherical(phi,theta));
    }

    public void changeOrientation(Spherical spherical) {
        this.getModel().changePlotOption(new OrientationOption(spherical));
    }    

    /**
     * Wraps the coordinates in a Point and delegates to the Point overload.
     */
    public void changePointProbe(float a,float b) {
        this.changePointProbe(new Point(a,b));
    }
    
    public void changePointProbe(Point point) {
        this.getModel().changePlotOption(
                new PointProbeOption(point));
    }
    
    // @see Observer#update
    public void update(Observable observable,Object obj) {
    }
    
}
