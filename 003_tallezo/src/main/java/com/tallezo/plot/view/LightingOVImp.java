/*
 * Passes the peer's lights vector to the enclosing plot view node, on creation and on every update
 * alike. Both paths reread the attribute, so the view always takes the peer's current lights.
 */
package com.tallezo.plot.view;

import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Observable;
import java.util.Vector;

public class LightingOVImp extends PlotNodeOVImp {

    /**
     * Constructor
     * @param peer the plot model node that this node mirrors
     */
    public LightingOVImp(PlotDataNode peer){
        super(peer);
    }

    public void update(Observable sub, Object arg, OVPlotView plotView){
	Vector lights = (Vector)getPeer().getAttribute(AttributeKeyEnum.lights);
	updateLights(lights, plotView);
    }

    public void create(Observable sub, Object arg, OVPlotView plotView){
	Vector lights = (Vector)getPeer().getAttribute(AttributeKeyEnum.lights);
	updateLights(lights, plotView);
    }
    
    /**
     * Does nothing when the peer has no lights attribute or when no plot view node is found.
     */
    private void updateLights(Vector lights, OVPlotView plotView){
	if (lights != null) {
            PlotOVImp viewPlot = getViewPlotNode();
            if (viewPlot != null){
		viewPlot.updateLights(lights);
	    }
	}
    }
}
