/*
 * Pairs a plot data node with the option to be updated on it, and gives a text form made of the
 * node's id followed by the option.
 */
package com.tallezo.plot.view.event;

import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotUtil;

/**
 * This class stores information about the state to be updated.
 */
public class UpdateEvent {
    PlotDataNode source;
    PlotOption option;

    /**
     * Constructor.
     */
    public UpdateEvent(PlotDataNode source, PlotOption option) {
        this.source = source;
        this.option = option;
    }

    public PlotDataNode getSource() {
        return source;
    }

    public PlotOption getOption() {
        return option;
    }
    
    public String toString() {
        // The option must be non-null here, because its toString is called directly.
        return PlotUtil.id(source)+" "+option.toString();
    }

}
