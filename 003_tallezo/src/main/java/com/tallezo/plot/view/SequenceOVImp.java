package com.tallezo.plot.view;

import com.tallezo.plot.model.PlotDataNode;

/**
 * Adds nothing to the base, whose setOption ignores every option.
 */
public class SequenceOVImp extends PlotNodeOVImp
{

    /**
     * construct the view parts
     * 
     * @param aPlot
     *            reference back to the data struture for this node
     */
    public SequenceOVImp(PlotDataNode aPlot)
    {

        // pass this down to the base
        super(aPlot);
    }

}
