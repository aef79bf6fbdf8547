/*
 * Translates an axes style label, read from the first child of the option Dag's second child, into
 * a code from 1 to 4 and stores it on the build context with setPlotCount. Unrecognized labels are
 * reported to the context and then treated as NONE.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;

public class AxesStyleOptionParser implements PlotOption2 {
    
    
    public AxesStyleOptionParser() {
    }
    
    public void apply(Dag dag, AbstractPlotModel model, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {
        
        
        // Stays -1 only when no known label matched, which the check below relies on.
        int plotCount = -1;
        
        String style = dag.getChild(1).getChild(0).getLabel();
        if (style.equals("NORMAL")) {
            plotCount = 1;
        }
        else if (style.equals("BOX")) {
            plotCount = 2;
        }
        else if (style.equals("FRAME")) {
            plotCount = 3;
        }
        else if (style.equals("NONE")) {
            plotCount = 4;
        }
        if (plotCount < 0) {
            context.addOption((Object) ("Axes style " + style + " is not a valid style. Ignoring."));
            plotCount = 4;
        }
        context.setPlotCount(plotCount);
    }
    
    public boolean isDeferred() {
        return true;
    }
}
