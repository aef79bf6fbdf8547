package com.tallezo.plot.view;

import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Observable;
import java.util.Vector;

/**
 * Forwards the LIGHTS attribute to the owning plot node; create and update do the same work.
 */
public class LightingOVImp extends PlotNodeOVImp {

    /**
     * @param val lighting tree node
     */
    public LightingOVImp(PlotDataNode val) {
        super(val);
    }      

    /**
     * Update the lighting using the current peer state.
     *
     * @param o The observed object
     * @param arg The modification object
     * @param planeWrapper The plot view.
     */
    public void update(Observable o, Object arg, OVPlotView planeWrapper) {
        updateLights((Vector) getPeer().getAttribute(AttributeKeyEnum.LIGHTS), planeWrapper);

    }

    /**
     * Create the lighting for this plot widget
     * @param o
     * @param arg
     * @param planeWrapper
     */
    public void create(Observable o, Object arg, OVPlotView planeWrapper) {
        updateLights((Vector) getPeer().getAttribute(AttributeKeyEnum.LIGHTS), planeWrapper);

    }

    /**
     * Does nothing when the peer has no lights or no plot node is attached.
     */
    private void updateLights(Vector lights, OVPlotView planeWrapper) {
        if( lights != null ) {
            PlotOVImp plotOVImp=getViewPlotNode();
            if (plotOVImp!=null){
                plotOVImp.updateLights(lights);
            }
        }
    }
}
