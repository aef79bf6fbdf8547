package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;

/**
 * API for the multi-curve node.
 */
public class MultiCurveNode extends MultiNode {

    /**
     * Defaults to a primary node, so curve options are parsed.
     */
    public MultiCurveNode(Dag dag, PlotDataNode parent) {
        this(dag, parent, true);
    }

    /**
     * Gives the same array as getComponents.
     */
    public int[] getCurves() {
        return super.getComponents();
    }

    public MultiCurveNode(Dag dag, PlotDataNode parent, boolean primaryNode) {
        super(dag, parent, primaryNode);
    }

    protected boolean isEmptyPlot() {
        return false;  // never just remove a multi-curve node.
    }


}
